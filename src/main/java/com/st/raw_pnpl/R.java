package com.st.raw_pnpl;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int ic_rule = 2131231214;

    private drawable() {
    }
  }
}
