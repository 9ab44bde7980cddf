package com.st.neai_classification;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int ic_arrow_down=0x7f080167;

    public static int ic_arrow_up=0x7f08016b;

    public static int ic_article=0x7f08016c;

    public static int ic_gear_ai=0x7f0801b7;

    public static int neai_icon=0x7f080295;

    public static int neai_logo_dark=0x7f080297;

    public static int neai_logo_white=0x7f080298;

    private drawable() {
    }
  }

  public static final class xml {
    public static int pref_neai_classification=0x7f160003;

    private xml() {
    }
  }
}
