package com.st.predicted_maintenance;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int predicted_maintenance_icon = 2131231406;

    public static int predictive_status_bad = 2131231408;

    public static int predictive_status_good = 2131231409;

    public static int predictive_status_unknown = 2131231410;

    public static int predictive_status_warnings = 2131231411;

    private drawable() {
    }
  }
}
