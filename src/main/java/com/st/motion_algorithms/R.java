package com.st.motion_algorithms;

public final class R {
  private R() {}

  public static final class drawable {
    public static int desktop_type_sitting=0x7f0800f9;

    public static int desktop_type_standing=0x7f0800fa;

    public static int motion_algo_pose_lying_down=0x7f08025f;

    public static int motion_algo_pose_sitting=0x7f080260;

    public static int motion_algo_pose_standing=0x7f080261;

    public static int motion_algo_unknown=0x7f080262;

    public static int motion_algo_vertical_elevator=0x7f080263;

    public static int motion_algo_vertical_escalator=0x7f080264;

    public static int motion_algo_vertical_floor=0x7f080265;

    public static int motion_algo_vertical_stairs=0x7f080266;

    public static int motion_algo_vertical_updown=0x7f080267;

    public static int motion_algorithms_icon=0x7f080268;

    private drawable() {}
  }

  public static final class string {
    public static int motionAlgo_desktop_sitting=0x7f13013d;

    public static int motionAlgo_desktop_standing=0x7f13013e;

    public static int motionAlgo_pose_layingDown=0x7f13013f;

    public static int motionAlgo_pose_sitting=0x7f130140;

    public static int motionAlgo_pose_standing=0x7f130141;

    public static int motionAlgo_unknown=0x7f130142;

    public static int motionAlgo_vertical_elevator=0x7f130143;

    public static int motionAlgo_vertical_escalator=0x7f130144;

    public static int motionAlgo_vertical_floor=0x7f130145;

    public static int motionAlgo_vertical_stairs=0x7f130146;

    public static int motionAlgo_vertical_upDown=0x7f130147;

    private string() {}
  }
}
