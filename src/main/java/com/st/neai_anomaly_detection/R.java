package com.st.neai_anomaly_detection;

public final class R {
  private R() {}

  public static final class drawable {
    public static int ic_arrow_down=0x7f080167;

    public static int ic_arrow_up=0x7f08016b;

    public static int ic_article=0x7f08016c;

    public static int ic_gear_ai=0x7f0801b7;

    public static int neai_logo=0x7f080296;

    public static int neai_logo_white=0x7f080298;

    public static int predictive_status_good=0x7f0802b1;

    public static int predictive_status_warnings=0x7f0802b3;

    private drawable() {}
  }
}
