package com.st.pnpl;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int pnpl_icon = 2131231405;

    private drawable() {
    }
  }

  public static final class string {
    public static int st_pnpl_addMapEntryBtn = 2131952238;

    public static int st_pnpl_sendCommandBtn = 2131952239;

    public static int st_pnpl_uploadDtmiFile = 2131952240;

    private string() {
    }
  }
}
