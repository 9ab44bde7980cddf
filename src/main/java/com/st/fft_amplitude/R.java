package com.st.fft_amplitude;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int fft_amplitude_icon=0x7f080154;

    private drawable() {
    }
  }
}
