package com.st.level;

public final class R {
  private R() {}

  public static final class drawable {
    public static int ic_half_circle = 2131231167;

    public static int level_icon = 2131231260;

    private drawable() {}
  }
}
