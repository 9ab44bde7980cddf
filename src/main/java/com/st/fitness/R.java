package com.st.fitness;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int fitness_activity_icon=0x7f080155;

    public static int fitness_bicipet_curl_icon=0x7f080156;

    public static int fitness_push_up_icon=0x7f080157;

    public static int fitness_squat_icon=0x7f080158;

    public static int fitness_unknown_activity_icon=0x7f080159;

    private drawable() {
    }
  }
}
