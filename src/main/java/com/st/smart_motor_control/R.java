package com.st.smart_motor_control;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int ic_bus_voltage_telemetry = 2131231123;

    public static int ic_close = 2131231134;

    public static int ic_fault_running = 2131231150;

    public static int ic_motor_control = 2131231193;

    public static int ic_no_fault_running = 2131231201;

    public static int ic_settings = 2131231221;

    public static int ic_speed_telemetry = 2131231226;

    public static int ic_tags = 2131231236;

    public static int ic_temperature_telemetry = 2131231238;

    public static int neai_icon = 2131231381;

    public static int smart_motor_control_icon = 2131231461;

    private drawable() {
    }
  }

  public static final class string {
    public static int st_motor_control = 2131952225;

    public static int st_motor_control_configuration = 2131952226;

    public static int st_motor_control_datalog_stopDialogClose = 2131952227;

    public static int st_motor_control_datalog_stopDialogMessage = 2131952228;

    public static int st_motor_control_datalog_stopDialogTitle = 2131952229;

    public static int st_motor_control_logging = 2131952230;

    public static int st_motor_control_missingSdCard = 2131952231;

    public static int st_motor_control_tags = 2131952232;

    public static int st_motor_control_tags_acquisitionTitle = 2131952233;

    public static int st_motor_control_tags_description1 = 2131952234;

    public static int st_motor_control_tags_description2 = 2131952235;

    public static int st_motor_control_tags_description3 = 2131952236;

    public static int st_motor_control_tags_tagsTitle = 2131952237;

    private string() {
    }
  }
}
