package com.st.ext_config;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static int ext_config_icon = 0x7f080152;
        public static int ic_file_upload = 0x7f0801b1;
    }

    public static final class id {
        private id() {
        }

        public static int action_extConfigFragment_to_certRegistration = 0x7f0a0075;
        public static int action_extConfigFragment_to_certRequest = 0x7f0a0076;
        public static int action_extConfigFragment_to_fwDownload = 0x7f0a0077;
        public static int action_fwDownloadFragment_to_fwUpgrade = 0x7f0a0078;
        public static int certRegistration = 0x7f0a00cd;
        public static int certRequest = 0x7f0a00ce;
        public static int extConfigFragment = 0x7f0a0161;
        public static int ext_config_nav_graph = 0x7f0a0162;
        public static int fwDownload = 0x7f0a017d;
        public static int fwUpgrade = 0x7f0a017e;
    }

    public static final class navigation {
        private navigation() {
        }

        public static int ext_config_nav_graph = 0x7f100001;
    }

    public static final class string {
        private string() {
        }

        public static int st_extConfig_boardControl_cardTitle = 0x7f1301e1;
        public static int st_extConfig_boardControl_dfu = 0x7f1301e2;
        public static int st_extConfig_boardControl_download = 0x7f1301e3;
        public static int st_extConfig_boardControl_off = 0x7f1301e4;
        public static int st_extConfig_boardControl_swap = 0x7f1301e5;
        public static int st_extConfig_boardControl_swapToast = 0x7f1301e6;
        public static int st_extConfig_boardReport_cardTitle = 0x7f1301e7;
        public static int st_extConfig_boardReport_help = 0x7f1301e8;
        public static int st_extConfig_boardReport_info = 0x7f1301e9;
        public static int st_extConfig_boardReport_powerStatus = 0x7f1301ea;
        public static int st_extConfig_boardReport_uid = 0x7f1301eb;
        public static int st_extConfig_boardReport_versionFirmware = 0x7f1301ec;
        public static int st_extConfig_boardSecurity_cardTitle = 0x7f1301ed;
        public static int st_extConfig_boardSecurity_certRegistration = 0x7f1301ee;
        public static int st_extConfig_boardSecurity_certRequest = 0x7f1301ef;
        public static int st_extConfig_boardSecurity_changePin = 0x7f1301f0;
        public static int st_extConfig_boardSecurity_changePinDialogTitle = 0x7f1301f1;
        public static int st_extConfig_boardSecurity_clearDb = 0x7f1301f2;
        public static int st_extConfig_boardSecurity_clearDbToast = 0x7f1301f3;
        public static int st_extConfig_boardSecurity_hideCert = 0x7f1301f4;
        public static int st_extConfig_boardSecurity_registerCert = 0x7f1301f5;
        public static int st_extConfig_boardSecurity_showCert = 0x7f1301f6;
        public static int st_extConfig_boardSettings_cardTitle = 0x7f1301f7;
        public static int st_extConfig_boardSettings_readCustomCommands = 0x7f1301f8;
        public static int st_extConfig_boardSettings_sensorsConfiguration = 0x7f1301f9;
        public static int st_extConfig_boardSettings_setDate = 0x7f1301fa;
        public static int st_extConfig_boardSettings_setName = 0x7f1301fb;
        public static int st_extConfig_boardSettings_setNameTitle = 0x7f1301fc;
        public static int st_extConfig_boardSettings_setTime = 0x7f1301fd;
        public static int st_extConfig_boardSettings_setWiFiCredentials = 0x7f1301fe;
        public static int st_extConfig_boardSettings_wifiPassword = 0x7f1301ff;
        public static int st_extConfig_boardSettings_wifiSecurityType = 0x7f130200;
        public static int st_extConfig_boardSettings_wifiSsid = 0x7f130201;
        public static int st_extConfig_customCommands_cardTitle = 0x7f130202;
        public static int st_extConfig_customCommands_error = 0x7f130203;
        public static int st_extConfig_customCommands_info = 0x7f130204;
        public static int st_extConfig_fwDownload_changeLogTitle = 0x7f130205;
        public static int st_extConfig_fwDownload_compatibleFwLabel = 0x7f130206;
        public static int st_extConfig_fwDownload_currentBankLabel = 0x7f130207;
        public static int st_extConfig_fwDownload_currentFwLabel = 0x7f130208;
        public static int st_extConfig_fwDownload_descriptionLabel = 0x7f130209;
        public static int st_extConfig_fwDownload_installBtn = 0x7f13020a;
        public static int st_extConfig_fwDownload_noFwLabel = 0x7f13020b;
        public static int st_extConfig_fwDownload_otherBankLabel = 0x7f13020c;
        public static int st_extConfig_fwDownload_otherFwLabel = 0x7f13020d;
        public static int st_extConfig_fwDownload_swapBtn = 0x7f13020e;
        public static int st_extConfig_fwDownload_updateAvailableTitle = 0x7f13020f;
        public static int st_extConfig_fwUpgrade_address = 0x7f130210;
        public static int st_extConfig_fwUpgrade_astra1 = 0x7f130211;
        public static int st_extConfig_fwUpgrade_cbmlorable = 0x7f130212;
        public static int st_extConfig_fwUpgrade_errorFormatter = 0x7f130213;
        public static int st_extConfig_fwUpgrade_errorMessage0 = 0x7f130214;
        public static int st_extConfig_fwUpgrade_errorMessage1 = 0x7f130215;
        public static int st_extConfig_fwUpgrade_errorMessage2 = 0x7f130216;
        public static int st_extConfig_fwUpgrade_errorMessage3 = 0x7f130217;
        public static int st_extConfig_fwUpgrade_errorMessage4 = 0x7f130218;
        public static int st_extConfig_fwUpgrade_loading = 0x7f130219;
        public static int st_extConfig_fwUpgrade_mcuLabel = 0x7f13021a;
        public static int st_extConfig_fwUpgrade_nameLabel = 0x7f13021b;
        public static int st_extConfig_fwUpgrade_nbSectors = 0x7f13021c;
        public static int st_extConfig_fwUpgrade_otaBoard1 = 0x7f13021d;
        public static int st_extConfig_fwUpgrade_otaBoard2 = 0x7f13021e;
        public static int st_extConfig_fwUpgrade_otaBoard3 = 0x7f13021f;
        public static int st_extConfig_fwUpgrade_otaOpt1 = 0x7f130220;
        public static int st_extConfig_fwUpgrade_otaOpt2 = 0x7f130221;
        public static int st_extConfig_fwUpgrade_otaOpt2bis = 0x7f130222;
        public static int st_extConfig_fwUpgrade_progressFormatter = 0x7f130223;
        public static int st_extConfig_fwUpgrade_proteus1 = 0x7f130224;
        public static int st_extConfig_fwUpgrade_selectFile = 0x7f130225;
        public static int st_extConfig_fwUpgrade_selectFileBtn = 0x7f130226;
        public static int st_extConfig_fwUpgrade_selectedLabel = 0x7f130227;
        public static int st_extConfig_fwUpgrade_startUpload = 0x7f130228;
        public static int st_extConfig_fwUpgrade_successText = 0x7f130229;
        public static int st_extConfig_fwUpgrade_successTitle = 0x7f13022a;
        public static int st_extConfig_fwUpgrade_title = 0x7f13022b;
        public static int st_extConfig_fwUpgrade_unknown = 0x7f13022c;
        public static int st_extConfig_fwUpgrade_upgradeBtn = 0x7f13022d;
        public static int st_extConfig_fwUpgrade_uploadFw = 0x7f13022e;
        public static int st_extConfig_fwUpgrade_versionFormatLabel = 0x7f13022f;
        public static int st_extConfig_fwUpgrade_versionLabel = 0x7f130230;
    }
}
