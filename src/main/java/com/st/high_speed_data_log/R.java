package com.st.high_speed_data_log;

public final class R {
  private R() {
  }

  public static final class array {
    public static int dataSetColor = 2130903040;

    private array() {
    }
  }

  public static final class drawable {
    public static int high_speed_data_log_icon = 2131231075;

    public static int ic_sensors = 2131231219;

    public static int ic_tags = 2131231236;

    private drawable() {
    }
  }

  public static final class string {
    public static int st_hsdl_buffering_vespucci = 2131952206;

    public static int st_hsdl_datalog_chartToggleAll = 2131952207;

    public static int st_hsdl_datalog_chartToggleSum = 2131952208;

    public static int st_hsdl_datalog_stopDialogClose = 2131952209;

    public static int st_hsdl_datalog_stopDialogMessage = 2131952210;

    public static int st_hsdl_datalog_stopDialogTitle = 2131952211;

    public static int st_hsdl_logging = 2131952212;

    public static int st_hsdl_logging_vespucci = 2131952213;

    public static int st_hsdl_missingSdCard = 2131952214;

    public static int st_hsdl_missingSensors = 2131952215;

    public static int st_hsdl_sensors = 2131952216;

    public static int st_hsdl_tags = 2131952217;

    public static int st_hsdl_tags_acquisitionTitle = 2131952218;

    public static int st_hsdl_tags_description1 = 2131952219;

    public static int st_hsdl_tags_description2 = 2131952220;

    public static int st_hsdl_tags_description3 = 2131952221;

    public static int st_hsdl_tags_tagsTitle = 2131952222;

    public static int st_hsdl_waiting_vespucci = 2131952223;

    private string() {
    }
  }
}
