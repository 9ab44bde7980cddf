package com.st.pedometer;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int pedometer_icon=0x7f0802a8;

    public static int pedometer_step_image=0x7f0802a9;

    private drawable() {
    }
  }
}
