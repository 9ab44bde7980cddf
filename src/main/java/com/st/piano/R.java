package com.st.piano;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int piano_icon = 2131231402;

    private drawable() {
    }
  }
}
