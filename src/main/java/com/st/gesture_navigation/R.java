package com.st.gesture_navigation;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int gesture_navigation_icon = 2131231067;

    public static int ic_arrow_rounded = 2131231082;

    public static int ic_touch_app = 2131231240;

    private drawable() {
    }
  }
}
