package com.st.mems_gesture;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int mems_gesture_glance = 2131231286;
    public static int mems_gesture_icon = 2131231287;
    public static int mems_gesture_pick_up = 2131231288;
    public static int mems_gesture_wake_up = 2131231289;
    private drawable() {
    }
  }
}
