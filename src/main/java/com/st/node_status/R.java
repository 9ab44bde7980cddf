package com.st.node_status;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int battery_00=0x7f0800a1;

    public static int battery_00c=0x7f0800a2;

    public static int battery_100=0x7f0800a3;

    public static int battery_100c=0x7f0800a4;

    public static int battery_20=0x7f0800a5;

    public static int battery_20c=0x7f0800a6;

    public static int battery_40=0x7f0800a7;

    public static int battery_40c=0x7f0800a8;

    public static int battery_60=0x7f0800a9;

    public static int battery_60c=0x7f0800aa;

    public static int battery_80=0x7f0800ab;

    public static int battery_80c=0x7f0800ac;

    public static int battery_missing=0x7f0800ad;

    public static int battery_percentage=0x7f0800ae;

    public static int battery_voltage=0x7f0800af;

    public static int node_status_icon=0x7f080299;

    public static int signal_strenght=0x7f0802e4;

    private drawable() {
    }
  }
}
