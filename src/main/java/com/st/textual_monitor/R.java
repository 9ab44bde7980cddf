package com.st.textual_monitor;

public final class R {
  private R() {
  }

  public static final class drawable {
    private drawable() {
    }

    public static int baseline_terminal_24 = 2131230880;

    public static int ic_play_arrow = 2131231206;

    public static int ic_stop = 2131231232;

    public static int textual_monitor_icon = 2131231475;
  }
}
