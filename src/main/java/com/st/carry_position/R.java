package com.st.carry_position;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int carry_arm = 2131230916;

    public static int carry_desk = 2131230917;

    public static int carry_hand = 2131230918;

    public static int carry_head = 2131230919;

    public static int carry_position_icon = 2131230920;

    public static int carry_shirt = 2131230921;

    public static int carry_trousers = 2131230922;

    private drawable() {
    }
  }
}
