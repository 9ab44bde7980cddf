package com.st.ui;

public final class R {
  private R() {
  }

  public static final class anim {
    private anim() {
    }

    public static int fade_in = 2130771996;

    public static int fade_out = 2130771997;

    public static int slide_in_from_left = 2130772018;

    public static int slide_in_from_right = 2130772019;

    public static int slide_out_to_left = 2130772020;

    public static int slide_out_to_right = 2130772021;
  }

  public static final class color {
    private color() {
    }

    public static int ErrorBackground = 2131099648;

    public static int ErrorHover = 2131099649;

    public static int ErrorPressed = 2131099650;

    public static int ErrorText = 2131099651;

    public static int Grey0 = 2131099652;

    public static int Grey1 = 2131099653;

    public static int Grey10 = 2131099654;

    public static int Grey2 = 2131099655;

    public static int Grey3 = 2131099656;

    public static int Grey5 = 2131099657;

    public static int Grey6 = 2131099658;

    public static int Grey7 = 2131099659;

    public static int Grey9 = 2131099660;

    public static int InfoBackground = 2131099661;

    public static int InfoBorder = 2131099662;

    public static int InfoHover = 2131099663;

    public static int InfoText = 2131099664;

    public static int PrimaryBlue = 2131099665;

    public static int PrimaryBlue2 = 2131099666;

    public static int PrimaryBlue3 = 2131099667;

    public static int PrimaryPink = 2131099668;

    public static int PrimaryYellow = 2131099669;

    public static int SecondaryBlue = 2131099670;

    public static int SecondaryBlue2 = 2131099671;

    public static int SuccessBackground = 2131099672;

    public static int SuccessHover = 2131099673;

    public static int SuccessPressed = 2131099674;

    public static int SuccessText = 2131099675;

    public static int WarningBackground = 2131099676;

    public static int WarningHover = 2131099677;

    public static int WarningPressed = 2131099678;

    public static int WarningText = 2131099679;

    public static int backgroundMainApp = 2131099709;

    public static int boxLoginLogo = 2131099714;

    public static int colorAccent = 2131099733;

    public static int colorGrey = 2131099734;

    public static int colorOnAccent = 2131099735;

    public static int colorPrimary = 2131099736;

    public static int colorPrimaryDark = 2131099737;

    public static int fabColorPrimaryDark = 2131099800;

    public static int green = 2131099803;

    public static int ic_launcher_background = 2131099806;

    public static int labelPlotContrast = 2131099807;

    public static int markerLoginLogo = 2131100243;
  }

  public static final class dimen {
    private dimen() {
    }

    public static int activity_horizontal_margin = 2131165265;

    public static int activity_vertical_margin = 2131165266;
  }

  public static final class drawable {
    private drawable() {
    }

    public static int actuator_type_class = 2131230864;

    public static int board_bluecoin = 2131230900;

    public static int board_bluenrg = 2131230901;

    public static int board_generic = 2131230902;

    public static int board_nucleo = 2131230903;

    public static int board_sensor_tile = 2131230904;

    public static int board_steval_wesu1 = 2131230905;

    public static int board_stm32 = 2131230906;

    public static int co_sensor_icon = 2131230933;

    public static int cornercircle = 2131230962;

    public static int demo_cloud = 2131230963;

    public static int ic_baseline_filter_1 = 2131231090;

    public static int ic_baseline_filter_2 = 2131231091;

    public static int ic_baseline_filter_3 = 2131231092;

    public static int ic_baseline_filter_4 = 2131231093;

    public static int ic_baseline_filter_5 = 2131231094;

    public static int ic_baseline_filter_6 = 2131231095;

    public static int ic_baseline_filter_7 = 2131231096;

    public static int ic_baseline_filter_8 = 2131231097;

    public static int ic_baseline_filter_9 = 2131231098;

    public static int ic_baseline_filter_9_plus = 2131231099;

    public static int ic_battery_00 = 2131231100;

    public static int ic_battery_00c = 2131231101;

    public static int ic_battery_100 = 2131231102;

    public static int ic_battery_100c = 2131231103;

    public static int ic_battery_20 = 2131231104;

    public static int ic_battery_20c = 2131231105;

    public static int ic_battery_40 = 2131231106;

    public static int ic_battery_40c = 2131231107;

    public static int ic_battery_60 = 2131231108;

    public static int ic_battery_60c = 2131231109;

    public static int ic_battery_80 = 2131231110;

    public static int ic_battery_80c = 2131231111;

    public static int ic_battery_charging_full = 2131231112;

    public static int ic_battery_missing = 2131231113;

    public static int ic_battery_saver = 2131231114;

    public static int ic_bluetooth_connected = 2131231116;

    public static int ic_bluetooth_waiting = 2131231117;

    public static int ic_cloud_done = 2131231135;

    public static int ic_cloud_off = 2131231136;

    public static int ic_cloud_upload = 2131231137;

    public static int ic_component_info = 2131231140;

    public static int ic_connectivity_ble = 2131231141;

    public static int ic_disc_full = 2131231143;

    public static int ic_dissatisfied = 2131231144;

    public static int ic_error = 2131231147;

    public static int ic_extra_gp = 2131231149;

    public static int ic_fit_screen = 2131231154;

    public static int ic_flash_off = 2131231155;

    public static int ic_flash_on = 2131231156;

    public static int ic_gps_fixed = 2131231162;

    public static int ic_gps_not_fixed = 2131231164;

    public static int ic_gps_off = 2131231166;

    public static int ic_help = 2131231169;

    public static int ic_home = 2131231170;

    public static int ic_launcher_foreground = 2131231179;

    public static int ic_link_off = 2131231180;

    public static int ic_link_on = 2131231181;

    public static int ic_lock = 2131231183;

    public static int ic_lock_open = 2131231184;

    public static int ic_log_on_going = 2131231185;

    public static int ic_message = 2131231189;

    public static int ic_mic_off = 2131231190;

    public static int ic_mic_on = 2131231191;

    public static int ic_pause = 2131231203;

    public static int ic_play = 2131231205;

    public static int ic_ready_outline = 2131231208;

    public static int ic_satisfied = 2131231215;

    public static int ic_share = 2131231222;

    public static int ic_sick = 2131231223;

    public static int ic_sleep_hotel = 2131231224;

    public static int ic_sleeping = 2131231225;

    public static int ic_splash = 2131231227;

    public static int ic_star = 2131231230;

    public static int ic_stop = 2131231232;

    public static int ic_sync_error = 2131231233;

    public static int ic_sync_off = 2131231234;

    public static int ic_sync_on = 2131231235;

    public static int ic_very_dissatisfied = 2131231244;

    public static int ic_very_satisfied = 2131231245;

    public static int ic_warning = 2131231248;

    public static int ic_wifi_off = 2131231251;

    public static int ic_wifi_on = 2131231252;

    public static int ic_wifi_tethering = 2131231253;

    public static int multiple_log_icon = 2131231378;

    public static int real_board_astra = 2131231415;

    public static int real_board_b_l475e_iot01bx = 2131231416;

    public static int real_board_b_l4s5i_iot01a = 2131231417;

    public static int real_board_bluecoin = 2131231418;

    public static int real_board_discovery_kit_wb1m = 2131231419;

    public static int real_board_discovery_kit_wb5m = 2131231420;

    public static int real_board_discovery_kit_wba = 2131231421;

    public static int real_board_generic = 2131231422;

    public static int real_board_nucleo = 2131231423;

    public static int real_board_nucleo_u5 = 2131231424;

    public static int real_board_nucleo_wb0x = 2131231425;

    public static int real_board_nucleo_wb15 = 2131231426;

    public static int real_board_nucleo_wb55 = 2131231427;

    public static int real_board_nucleo_wba5x = 2131231428;

    public static int real_board_proteus = 2131231429;

    public static int real_board_sensortile = 2131231430;

    public static int real_board_sensortilebox = 2131231431;

    public static int real_board_sensortilebox_pro = 2131231432;

    public static int real_board_stdes_cbmlorable = 2131231433;

    public static int real_board_stwinbx1 = 2131231434;

    public static int real_board_stwinkt1 = 2131231435;

    public static int real_board_stwinkt1b = 2131231436;

    public static int real_board_stysys_sbu06 = 2131231437;

    public static int real_board_usb_dongle_wb55 = 2131231438;

    public static int real_board_wesu = 2131231439;

    public static int real_image_wb55mm = 2131231440;

    public static int round_background = 2131231442;

    public static int sensor_type_accelerometer = 2131231445;

    public static int sensor_type_algorithm = 2131231446;

    public static int sensor_type_als = 2131231447;

    public static int sensor_type_compass = 2131231448;

    public static int sensor_type_gyroscope = 2131231449;

    public static int sensor_type_humidity = 2131231450;

    public static int sensor_type_ispu = 2131231451;

    public static int sensor_type_microphone = 2131231452;

    public static int sensor_type_mlc = 2131231453;

    public static int sensor_type_pow = 2131231454;

    public static int sensor_type_pressure = 2131231455;

    public static int sensor_type_temperature = 2131231456;

    public static int sensor_type_tmos = 2131231457;

    public static int sensor_type_tof = 2131231458;

    public static int sensor_type_unknown = 2131231459;
  }

  public static final class font {
    private font() {
    }

    public static int maven_pro_black = 2131296256;

    public static int maven_pro_bold = 2131296257;

    public static int maven_pro_extra_bold = 2131296258;

    public static int maven_pro_medium = 2131296259;

    public static int maven_pro_regular = 2131296260;

    public static int maven_pro_semi_bold = 2131296261;
  }

  public static final class string {
    private string() {
    }

    public static int command_btn = 2131951717;

    public static int command_uploadBtn = 2131951718;

    public static int date = 2131951741;

    public static int file_loaded = 2131951813;

    public static int file_notLoaded = 2131951814;

    public static int geo_alt = 2131951820;

    public static int geo_lat = 2131951821;

    public static int geo_lon = 2131951822;

    public static int map_addEntry = 2131951906;

    public static int subSensor_previewType_acc = 2131952289;

    public static int subSensor_previewType_als = 2131952290;

    public static int subSensor_previewType_class = 2131952291;

    public static int subSensor_previewType_gyro = 2131952292;

    public static int subSensor_previewType_hum = 2131952293;

    public static int subSensor_previewType_ispu = 2131952294;

    public static int subSensor_previewType_mag = 2131952295;

    public static int subSensor_previewType_mic = 2131952296;

    public static int subSensor_previewType_mlc = 2131952297;

    public static int subSensor_previewType_pow = 2131952298;

    public static int subSensor_previewType_press = 2131952299;

    public static int subSensor_previewType_stredl = 2131952300;

    public static int subSensor_previewType_temp = 2131952301;

    public static int subSensor_previewType_tmos = 2131952302;

    public static int subSensor_previewType_tof = 2131952303;

    public static int subSensor_previewType_unknown = 2131952304;

    public static int subSensor_type_acc = 2131952305;

    public static int subSensor_type_als = 2131952306;

    public static int subSensor_type_class = 2131952307;

    public static int subSensor_type_gyro = 2131952308;

    public static int subSensor_type_hum = 2131952309;

    public static int subSensor_type_ispu = 2131952310;

    public static int subSensor_type_mag = 2131952311;

    public static int subSensor_type_mic = 2131952312;

    public static int subSensor_type_mlc = 2131952313;

    public static int subSensor_type_pow = 2131952314;

    public static int subSensor_type_press = 2131952315;

    public static int subSensor_type_stredl = 2131952316;

    public static int subSensor_type_temp = 2131952317;

    public static int subSensor_type_tmos = 2131952318;

    public static int subSensor_type_tof = 2131952319;

    public static int subSensor_type_unknown = 2131952320;

    public static int time = 2131952327;

    public static int vector_x = 2131952334;

    public static int vector_y = 2131952335;

    public static int vector_z = 2131952336;
  }

  public static final class style {
    private style() {
    }

    public static int BaseBottomSheetDialog = 2132017446;

    public static int BlueSTSDKInputTypeStyle = 2132017448;

    public static int BottomSheetDialogTheme = 2132017449;

    public static int DialogWithOutTitle = 2132017454;

    public static int IconButton = 2132017491;

    public static int STBottomSheet = 2132017574;

    public static int STStyleButton = 2132017575;

    public static int STStyleButtonRound = 2132017576;

    public static int STStyleCardView = 2132017577;

    public static int Theme_BlueMS = 2132017788;

    public static int Theme_BlueMS_Starting = 2132017789;
  }
}
