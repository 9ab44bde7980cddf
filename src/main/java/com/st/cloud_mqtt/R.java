package com.st.cloud_mqtt;

/**
 * Helper class used to access the resource objects uses in the code and in the resources xml files
 */
public final class R {

  private R() {
    // Private constructor to identify it's not an accessbile class
  }

  public static final class drawable {
    public static int cloud_app_config = 2131230924;
    public static int cloud_dev_upload = 2131230927;

    public static int cloud_mqtt_icon = 2131230929;

    private drawable() {
      // Private constructor to identify it's not an accessbile class
    }
  }

  public static final class string{
    public static int navigation_tab_device_connection = 2131952014;
    public static int navigation_tab_cloud_config = 2131952011;

    private string() {
    // Private constructor to identify it's not an accessbile class
  }
  }
}
