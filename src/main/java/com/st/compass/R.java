package com.st.compass;

/**
 * Helper class used to access the resource objects used in the code and in the resources
 * xml files
 */
public final class R {

  private R() {
    // Private constructor to identify it's not an accessbile class
  }

  public static final class drawable {
    public static int compass_icon = 2131230957;
    public static int compass_background = 2131230954;
    public static int compass_needle = 2131230958;
    public static int compass_calibration_calibrated = 2131230955;
    public static int compass_calibration_uncalibrated = 2131230956;

    private drawable() {
      // Private constructor to identify it's not an accessbile class
    }
  }
}
