package com.st.plot;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int ic_info = 2131231173;

    public static int ic_info_outline = 2131231174;

    public static int ic_photo_camera = 2131231204;

    public static int ic_settings = 2131231221;

    public static int ic_tools = 2131231239;

    public static int plot_icon = 2131231404;

    private drawable() {
    }
  }
}
