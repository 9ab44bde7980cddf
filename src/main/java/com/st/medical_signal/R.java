package com.st.medical_signal;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int medical_signal_icon = 2131231285;
    private drawable() {
    }
  }
}
