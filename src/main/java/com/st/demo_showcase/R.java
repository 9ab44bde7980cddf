package com.st.demo_showcase;

/** Application-specific resources */
public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {
        }

        public static int baseline_code_24 = 2131230876;
        public static int baseline_pause_24 = 2131230878;
        public static int baseline_play_arrow_24 = 2131230879;
        public static int wbs_ota_config = 2131231487;
    }

    public static final class id {
        private id() {
        }

        public static int demoList = 2131362046;
        public static int demo_showcase_nav_graph = 2131362048;
        public static int accelerationEventFragment = 2131361808;
        public static int activityRecognitionFragment = 2131361935;
        public static int audioClassificationDemoFragment = 2131361958;
        public static int beamFormingFragment = 2131361966;
        public static int binaryContentFragment = 2131361970;
        public static int blueVoiceFragment = 2131361972;
        public static int blueVoiceFullDuplexFragment = 2131361973;
        public static int carryPositionFragment = 2131361989;
        public static int cloudAzureIotCentralFragment = 2131362011;
        public static int cloudMqttFragment = 2131362012;
        public static int colorAmbientLightFragment = 2131362015;
        public static int compassDemoFragment = 2131362016;
        public static int compose_view = 2131362018;
        public static int compose_view_dialog = 2131362019;
        public static int debugConsole = 2131362040;
        public static int electricChargeVariationFragment = 2131362080;
        public static int environmentalDemoFragment = 2131362087;
        public static int eventCounterFragment = 2131362091;
        public static int fftAmplitudeDemoFragment = 2131362148;
        public static int fitnessActivityDemoFragment = 2131362162;
        public static int flowDemoFragment = 2131362168;
        public static int fwUpgrade = 2131362174;
        public static int gestureNavigationDemoFragment = 2131362175;
        public static int global_action_to_debugConsole = 2131362179;
        public static int global_action_to_homeFragment = 2131362180;
        public static int global_action_to_logSettings = 2131362181;
        public static int global_action_to_pnplFragment = 2131362182;
        public static int global_action_to_serialConsole = 2131362183;
        public static int gnssFragment = 2131362184;
        public static int heartRateDemoFragment = 2131362200;
        public static int highSpeedDataLogFragment = 2131362205;
        public static int homeFragment = 2131362208;
        public static int ledControlFragment = 2131362236;
        public static int legacyDemoFragment = 2131362240;
        public static int levelDemoFragment = 2131362241;
        public static int logSettings = 2131362252;
        public static int medicalSignalFragment = 2131362285;
        public static int memsGestureFragment = 2131362286;
        public static int motionAlgorithmsFragment = 2131362296;
        public static int motionIntensityFragment = 2131362297;
        public static int multiNeuralNetworkFragment = 2131362322;
        public static int nav_host_fragment_demo_showcase = 2131362328;
        public static int neaiAnomalyDetectionFragment = 2131362336;
        public static int neaiClassificationFragment = 2131362337;
        public static int neaiClassificationSettingFragment = 2131362338;
        public static int neaiExtrapolationFragment = 2131362339;
        public static int nfcWritingFragment = 2131362343;
        public static int nodeStatusFragment = 2131362346;
        public static int pedometerFragment = 2131362383;
        public static int pianoFragment = 2131362387;
        public static int plotFragment = 2131362389;
        public static int pnplFragment = 2131362390;
        public static int predictedMaintenanceFragment = 2131362394;
        public static int proximityGestureRecognitionFragment = 2131362402;
        public static int rawPnplFragment = 2131362405;
        public static int registersDemoFragment = 2131362408;
        public static int sensorFusionDemoFragment = 2131362443;
        public static int serialConsole = 2131362444;
        public static int serial_console_pause_play = 2131362445;
        public static int serial_console_scrollview = 2131362446;
        public static int serial_console_text = 2131362447;
        public static int smartMotorControlFragment = 2131362460;
        public static int sourceLocalizationFragment = 2131362465;
        public static int switchDemoFragment = 2131362495;
        public static int textualMonitorFragment = 2131362528;
        public static int tofObjectsDetectionFragment = 2131362536;
        public static int workingInProgressFragment = 2131362577;
        public static int action_demoList_to_accelerationEventFragment = 2131361855;
        public static int action_demoList_to_activityRecognitionFragment = 2131361856;
        public static int action_demoList_to_audioClassificationDemoFragment = 2131361857;
        public static int action_demoList_to_beamFormingFragment = 2131361858;
        public static int action_demoList_to_binaryContentFragment = 2131361859;
        public static int action_demoList_to_blueVoiceFragment = 2131361860;
        public static int action_demoList_to_blueVoiceFullDuplexFragment = 2131361861;
        public static int action_demoList_to_carryPositionFragment = 2131361862;
        public static int action_demoList_to_cloudAzureIotCentralFragment = 2131361863;
        public static int action_demoList_to_cloudMqttFragment = 2131361864;
        public static int action_demoList_to_colorAmbientLightFragment = 2131361865;
        public static int action_demoList_to_compassDemoGraph = 2131361866;
        public static int action_demoList_to_electricChargeVariationFragment = 2131361867;
        public static int action_demoList_to_environmentalDemoFragment = 2131361868;
        public static int action_demoList_to_eventCounterFragment = 2131361869;
        public static int action_demoList_to_extConfigDemoGraph = 2131361870;
        public static int action_demoList_to_fftAmplitudeFragment = 2131361871;
        public static int action_demoList_to_fitnessActivityDemoFragment = 2131361872;
        public static int action_demoList_to_flowDemoFragment = 2131361873;
        public static int action_demoList_to_fwUpgrade = 2131361874;
        public static int action_demoList_to_gestureNavigationDemoFragment = 2131361875;
        public static int action_demoList_to_gnssFragment = 2131361876;
        public static int action_demoList_to_heartRateDemoFragment = 2131361877;
        public static int action_demoList_to_highSpeedDataLogFragment = 2131361878;
        public static int action_demoList_to_ledControlFragment = 2131361879;
        public static int action_demoList_to_legacyDemoFragment = 2131361880;
        public static int action_demoList_to_levelDemoFragment = 2131361881;
        public static int action_demoList_to_medicalSignalFragment = 2131361882;
        public static int action_demoList_to_memsGestureFragment = 2131361883;
        public static int action_demoList_to_motionAlgorithmsFragment = 2131361884;
        public static int action_demoList_to_motionIntensityFragment = 2131361885;
        public static int action_demoList_to_multiNeuralNetworkFragment = 2131361886;
        public static int action_demoList_to_neaiAnomalyDetectionFragment = 2131361887;
        public static int action_demoList_to_neaiClassificationFragment = 2131361888;
        public static int action_demoList_to_neaiExtrapolationFragment = 2131361889;
        public static int action_demoList_to_nfcWritingFragment = 2131361890;
        public static int action_demoList_to_nodeStatusFragment = 2131361891;
        public static int action_demoList_to_pedometerFragment = 2131361892;
        public static int action_demoList_to_pianoFragment = 2131361893;
        public static int action_demoList_to_plotFragment = 2131361894;
        public static int action_demoList_to_pnplFragment = 2131361895;
        public static int action_demoList_to_predictedMaintenanceFragment = 2131361896;
        public static int action_demoList_to_proximityGestureRecognitionFragment = 2131361897;
        public static int action_demoList_to_rawPnplFragment = 2131361898;
        public static int action_demoList_to_registersDemoFragment = 2131361899;
        public static int action_demoList_to_sensorFusionFragment = 2131361900;
        public static int action_demoList_to_smartMotorControlFragment = 2131361901;
        public static int action_demoList_to_sourceLocalizationFragment = 2131361902;
        public static int action_demoList_to_switchDemoFragment = 2131361903;
        public static int action_demoList_to_textualMonitorFragment = 2131361904;
        public static int action_demoList_to_tofObjectsDetectionFragment = 2131361905;
        public static int action_demoList_to_workingInProgressFragment = 2131361907;
        public static int action_demoList_to_user_profiling_nav_graph = 2131361906;
        public static int action_neaiClassificationFragment_to_neaiClassificationSettingFragment = 2131361925;
        public static int action_user_profiling_nav_graph_to_demo_list = 2131361930;
    }

    public static final class layout {
        private layout() {
        }

        public static int demo_showcase = 2131558433;
        public static int fragment_serial_console = 2131558460;
    }

    public static final class navigation {
        private navigation() {
        }

        public static int demo_showcase_nav_graph = 2131755008;
    }

    public static final class string {
        private string() {
        }

        public static int st_debugConsole_hint = 2131952062;
        public static int st_demoShowcase_DTMI_notpresent = 2131952063;
        public static int st_demoShowcase_customDTMI = 2131952064;
        public static int st_demoShowcase_fwUpdate_availableFwLabel = 2131952065;
        public static int st_demoShowcase_fwUpdate_cancelBtn = 2131952066;
        public static int st_demoShowcase_fwUpdate_changelogLabel = 2131952067;
        public static int st_demoShowcase_fwUpdate_currentFwLabel = 2131952068;
        public static int st_demoShowcase_fwUpdate_doNotAskAgain = 2131952069;
        public static int st_demoShowcase_fwUpdate_installBtn = 2131952070;
        public static int st_demoShowcase_fwUpdate_newFwTitle = 2131952071;
        public static int st_demoShowcase_logSettings_clearDesc = 2131952072;
        public static int st_demoShowcase_logSettings_clearEmptyDesc = 2131952073;
        public static int st_demoShowcase_logSettings_clearTitle = 2131952074;
        public static int st_demoShowcase_logSettings_csv = 2131952075;
        public static int st_demoShowcase_logSettings_db = 2131952076;
        public static int st_demoShowcase_logSettings_exportDesc = 2131952077;
        public static int st_demoShowcase_logSettings_exportTitle = 2131952078;
        public static int st_demoShowcase_logSettings_logType = 2131952079;
        public static int st_demoShowcase_logSettings_logTypeDesc = 2131952080;
        public static int st_demoShowcase_logSettings_logcat = 2131952081;
        public static int st_demoShowcase_logSettings_shareEmail = 2131952082;
        public static int st_demoShowcase_logSettings_shareEmailTitle = 2131952083;
        public static int st_demoShowcase_logSettings_shareEmailWithAttach = 2131952084;
        public static int st_demoShowcase_logSettings_startDesc = 2131952085;
        public static int st_demoShowcase_logSettings_startTitle = 2131952086;
        public static int st_demoShowcase_logSettings_stopDesc = 2131952087;
        public static int st_demoShowcase_logSettings_stopTitle = 2131952088;
        public static int st_demoShowcase_menuAction_addDtmi = 2131952089;
        public static int st_demoShowcase_menuAction_debug = 2131952090;
        public static int st_demoShowcase_menuAction_demoSettings = 2131952091;
        public static int st_demoShowcase_menuAction_fwUpdate = 2131952092;
        public static int st_demoShowcase_menuAction_logSettings = 2131952093;
        public static int st_demoShowcase_menuAction_showFwDbEntry = 2131952094;
        public static int st_demoShowcase_title = 2131952095;
        public static int st_demoShowcase_validDTMI = 2131952096;
    }

    public static final class xml {
        private xml() {
        }

        public static int log_file_path = 2132148226;
    }
}
