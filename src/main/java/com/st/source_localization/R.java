package com.st.source_localization;

public final class R {
  private R() {
  }

  public static final class drawable {
    private drawable() {
    }

    public static int ic_board_bluecoin_bg = 2131231118;

    public static int ic_board_nucleo_bg = 2131231120;

    public static int mic_on = 2131231290;

    public static int source_loc_needle = 2131231462;

    public static int source_localization_icon = 2131231463;
  }
}
