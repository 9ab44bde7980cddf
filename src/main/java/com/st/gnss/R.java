package com.st.gnss;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int gnss_icon_demo = 2131231068;

    public static int ic_gnss_gps_coordinates = 2131231160;

    public static int ic_gnss_satellite = 2131231161;

    public static int ic_gps_fixed_24 = 2131231163;

    public static int ic_gps_not_fixed_24 = 2131231165;

    private drawable() {
    }
  }
}
