package com.st.cloud_azure_iot_central;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int cloud_app_config = 2131230924;

    public static int cloud_azure_iot_central_icon = 2131230925;

    public static int cloud_config = 2131230926;

    public static int cloud_dev_upload = 2131230927;

    public static int cloud_key = 2131230928;

    public static int cloud_token = 2131230930;

    public static int cloud_token_expired = 2131230931;

    public static int cloud_write = 2131230932;

    private drawable() {
    }
  }

  public static final class string {
    public static int navigation_tab_cloud_config = 2131952011;

    public static int navigation_tab_device_config = 2131952013;

    public static int navigation_tab_device_connection = 2131952014;

    private string() {
    }
  }
}
