package com.st.color_ambient_light;

/**
 * Helper class used to access the resource objects uses in the code and in the resources
 * xml files
 */
public final class R {

  private R() {
    // Private constructor to identify it's not an accessbile class
  }

  public static final class drawable {
    public static int color_ambient_light_icon = 2131230934;

    public static int circle = 2131230923;

    private drawable() {
      // Private constructor to identify it's not an accessbile class
    }
  }
}
