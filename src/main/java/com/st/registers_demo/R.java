package com.st.registers_demo;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int mlc_biceps_curls = 2131231291;

    public static int mlc_biking = 2131231292;

    public static int mlc_boat_pose = 2131231293;

    public static int mlc_bow_pose = 2131231294;

    public static int mlc_bridge = 2131231295;

    public static int mlc_car_moving = 2131231296;

    public static int mlc_car_still = 2131231297;

    public static int mlc_child = 2131231298;

    public static int mlc_cobra = 2131231299;

    public static int mlc_door_closing = 2131231300;

    public static int mlc_door_opening = 2131231301;

    public static int mlc_door_still = 2131231302;

    public static int mlc_downward_dog_pose = 2131231303;

    public static int mlc_driving = 2131231304;

    public static int mlc_high_vibration = 2131231305;

    public static int mlc_lateral_raises = 2131231306;

    public static int mlc_low_vibration = 2131231307;

    public static int mlc_meditation_pose = 2131231308;

    public static int mlc_motion = 2131231309;

    public static int mlc_no_vibration = 2131231310;

    public static int mlc_nod = 2131231311;

    public static int mlc_plank = 2131231312;

    public static int mlc_plank_inverse = 2131231313;

    public static int mlc_running = 2131231314;

    public static int mlc_seated_forward = 2131231315;

    public static int mlc_shake = 2131231316;

    public static int mlc_shaking = 2131231317;

    public static int mlc_side_angle = 2131231318;

    public static int mlc_squat = 2131231319;

    public static int mlc_standing = 2131231320;

    public static int mlc_stationary_no_upright = 2131231321;

    public static int mlc_stationary_upright = 2131231322;

    public static int mlc_steady_head = 2131231323;

    public static int mlc_swing = 2131231324;

    public static int mlc_the_tree = 2131231325;

    public static int mlc_walking = 2131231326;

    public static int registers_demo_icon = 2131231441;

    private drawable() {
    }
  }
}
