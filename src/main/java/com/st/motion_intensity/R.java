package com.st.motion_intensity;

public final class R {
  private R() {}

  public static final class drawable {
    public static int motion_intensity_background=0x7f080269;

    public static int motion_intensity_icon=0x7f08026a;

    public static int motion_intensity_needle=0x7f08026b;

    private drawable() {}
  }
}
