package com.st.switch_demo;

public final class R {
  private R() {
  }

  public static final class drawable {
    private drawable() {
    }

    public static int switch_demo_icon = 2131231468;

    public static int switch_off = 2131231469;

    public static int switch_on = 2131231470;
  }
}
