package com.st.led_control;

public final class R {
  private R() {}

  public static final class drawable {
    public static int bell_ring = 2131230897;

    public static int led_control_icon = 2131231258;

    public static int stm32wb_led_off = 2131231465;

    public static int stm32wb_led_on = 2131231466;

    public static int stm32wb_signal_strength = 2131231467;

    private drawable() {}
  }
}
