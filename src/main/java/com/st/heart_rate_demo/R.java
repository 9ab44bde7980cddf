package com.st.heart_rate_demo;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int heart_rate_body_circle_background = 2131231073;

    public static int heart_rate_demo_icon = 2131231074;

    public static int ic_baseline_block_24 = 2131231087;

    public static int ic_baseline_check_24 = 2131231088;

    public static int ic_baseline_close_24 = 2131231089;

    public static int ic_calories = 2131231130;

    public static int ic_circle = 2131231131;

    public static int ic_heart_rate = 2131231168;

    public static int ic_standing_human_body_silhouette_svgrepo_com = 2131231229;

    private drawable() {
    }
  }
}
