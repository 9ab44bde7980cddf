package com.st.proximity_gesture_recognition;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int ic_arrow_rounded = 2131231082;

    public static int proximity_gesture_recognition_icon = 2131231414;

    public static int tap_icon = 2131231471;

    private drawable() {
    }
  }
}
