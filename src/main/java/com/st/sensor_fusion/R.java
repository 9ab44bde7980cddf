package com.st.sensor_fusion;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int baseline_device_unknown_24 = 2131230877;

    public static int box_pro_case_top = 2131230907;

    public static int compass_calibration_calibrated = 2131230955;

    public static int compass_calibration_uncalibrated = 2131230956;

    public static int ic_board_bluecoin_bg = 2131231118;

    public static int ic_board_bluenrgtile = 2131231119;

    public static int ic_board_nucleo_bg = 2131231120;

    public static int ic_board_sensortile_bg = 2131231121;

    public static int ic_sensortile_box = 2131231220;

    public static int sensor_fusion_icon = 2131231444;

    public static int texture_cube = 2131231476;

    public static int uncalibrated = 2131231484;

    private drawable() {
    }
  }

  public static final class raw {
    public static int per_pixel_fragment_shader = 2131886093;

    public static int per_pixel_vertex_shader = 2131886094;

    private raw() {
    }
  }
}
