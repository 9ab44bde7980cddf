package com.st.bluems;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int ic_launcher_background=0x7f06009e;
  }

  public static final class drawable {
    private drawable() {}

    public static int empty_list=0x7f0800fd;

    public static int ic_launcher_foreground=0x7f0801cb;

    public static int welcome1=0x7f080300;

    public static int welcome2=0x7f080301;

    public static int welcome3=0x7f080302;

    public static int welcome4=0x7f080303;
  }

  public static final class id {
    private id() {}

    public static int action_homeFragment_to_catalog=0x7f0a0079;

    public static int action_homeFragment_to_demoShowCase=0x7f0a007a;

    public static int action_homeFragment_to_profileNavGraph=0x7f0a007b;

    public static int action_homeFragment_to_termsFragment=0x7f0a007c;

    public static int action_homeFragment_to_welcomeFragment=0x7f0a007d;

    public static int action_termsFragment_to_profileNavGraph=0x7f0a0086;

    public static int action_termsFragment_to_welcomeFragment=0x7f0a0087;

    public static int action_to_home_fragment=0x7f0a0089;

    public static int action_user_profiling_nav_graph_to_home_fragment=0x7f0a008b;

    public static int action_user_profiling_nav_graph_to_home_fragment_first_time=0x7f0a008c;

    public static int action_welcomeFragment_to_profileNavGraph=0x7f0a008d;

    public static int catalog=0x7f0a00c7;

    public static int demoShowCase=0x7f0a00ff;

    public static int homeFragment=0x7f0a01a0;

    public static int nav_graph=0x7f0a0215;

    public static int nav_host_fragment_content_main=0x7f0a0217;

    public static int termsFragment=0x7f0a02cf;

    public static int welcomeFragment=0x7f0a030a;
  }

  public static final class layout {
    private layout() {}

    public static int activity_main=0x7f0d001c;

    public static int content_main=0x7f0d001f;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher=0x7f0f0000;

    public static int ic_launcher_round=0x7f0f0001;
  }

  public static final class navigation {
    private navigation() {}

    public static int nav_graph=0x7f100002;
  }

  public static final class string {
    private string() {}

    public static int app_name=0x7f130033;

    public static int com_google_firebase_crashlytics_mapping_file_id=0x7f130064;

    public static int default_web_client_id=0x7f130080;

    public static int firebase_database_url=0x7f1300c8;

    public static int gcm_defaultSenderId=0x7f1300cb;

    public static int google_api_key=0x7f1300cf;

    public static int google_app_id=0x7f1300d0;

    public static int google_crash_reporting_api_key=0x7f1300d1;

    public static int google_storage_bucket=0x7f1300d2;

    public static int missing_ble_dialog_body_text=0x7f130139;

    public static int missing_ble_dialog_title=0x7f13013a;

    public static int missing_location_dialog_body_text=0x7f13013b;

    public static int missing_location_dialog_title=0x7f13013c;

    public static int profile_restricted_dialog_body_text=0x7f1301a0;

    public static int profile_restricted_dialog_title=0x7f1301a1;

    public static int project_id=0x7f1301a2;

    public static int st_home_bottomBar_catalog=0x7f130231;

    public static int st_home_bottomBar_filter=0x7f130232;

    public static int st_home_connectionStatus_connectedDescription=0x7f130233;

    public static int st_home_connectionStatus_connectedTitle=0x7f130234;

    public static int st_home_connectionStatus_connectingDescription=0x7f130235;

    public static int st_home_connectionStatus_connectingTitle=0x7f130236;

    public static int st_home_connectionStatus_disconnectingDescription=0x7f130237;

    public static int st_home_connectionStatus_disconnectingTitle=0x7f130238;

    public static int st_home_deviceListItem_fwCustomLabel=0x7f130239;

    public static int st_home_deviceListItem_rssiFormatter=0x7f13023a;

    public static int st_home_deviceList_discoverBtn=0x7f13023b;

    public static int st_home_deviceList_emptyDescription=0x7f13023c;

    public static int st_home_deviceList_emptyTitle=0x7f13023d;

    public static int st_home_deviceList_filterDialog_okBtn=0x7f13023e;

    public static int st_home_deviceList_filterDialog_onlyFavourite=0x7f13023f;

    public static int st_home_deviceList_filterDialog_rssiLabel=0x7f130240;

    public static int st_home_deviceList_filterDialog_title=0x7f130241;

    public static int st_home_deviceList_screenTitle=0x7f130242;

    public static int st_home_deviceList_welcomeText=0x7f130243;

    public static int st_home_menuAction_force_server=0x7f130244;

    public static int st_home_menuAction_no_force_server=0x7f130245;

    public static int st_home_menuActions_about=0x7f130246;

    public static int st_home_menuActions_addCatalog=0x7f130247;

    public static int st_home_menuActions_appSourceCode=0x7f130248;

    public static int st_home_menuActions_login=0x7f130249;

    public static int st_home_menuActions_logout=0x7f13024a;

    public static int st_home_menuActions_privacy=0x7f13024b;

    public static int st_home_menuActions_profile=0x7f13024c;

    public static int st_home_missingPermission_goToSettingsBtn=0x7f13024d;

    public static int st_welcome_message1=0x7f130291;

    public static int st_welcome_message2=0x7f130292;

    public static int st_welcome_message3=0x7f130293;

    public static int st_welcome_message4=0x7f130294;

    public static int st_welcome_title1=0x7f130296;

    public static int st_welcome_title2=0x7f130297;

    public static int st_welcome_title3=0x7f130298;

    public static int st_welcome_title4=0x7f130299;
  }

  public static final class xml {
    private xml() {}

    public static int remote_config_defaults=0x7f160004;
  }
}
