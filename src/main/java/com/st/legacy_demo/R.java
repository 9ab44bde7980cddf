package com.st.legacy_demo;

public final class R {
  private R() {}

  public static final class drawable {
    public static int google_play_badge = 2131231069;

    public static int legacy_demo_icon = 2131231259;

    private drawable() {}
  }

  public static final class id {
    public static int guidelineHorizontal_legacy_1 = 2131362191;

    public static int guidelineHorizontal_legacy_2 = 2131362192;

    public static int guidelineVertical_legacy_1 = 2131362195;

    public static int guidelineVertical_legacy_2 = 2131362196;

    public static int imageview_legacy = 2131362220;

    public static int textview_legacy = 2131362530;

    private id() {}
  }

  public static final class layout {
    public static int legacy_demo_fragment = 2131558464;

    private layout() {}
  }
}
