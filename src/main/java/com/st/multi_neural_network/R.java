package com.st.multi_neural_network;

public final class R {
  private R() {}

  public static final class drawable {
    public static int activity_adult_in_car=0x7f080085;

    public static int activity_adult_not_in_car=0x7f080086;

    public static int activity_biking=0x7f080087;

    public static int activity_driving=0x7f080088;

    public static int activity_fastwalking=0x7f080089;

    public static int activity_jogging=0x7f08008a;

    public static int activity_stairs=0x7f08008c;

    public static int activity_stationary=0x7f08008d;

    public static int activity_unkown=0x7f08008e;

    public static int activity_walking=0x7f08008f;

    public static int audio_scene_babycrying=0x7f080093;

    public static int audio_scene_babynotcrying=0x7f080094;

    public static int audio_scene_inside=0x7f080096;

    public static int audio_scene_invehicle=0x7f080097;

    public static int audio_scene_outside=0x7f080098;

    public static int audio_scene_unkown=0x7f080099;

    public static int ic_error=0x7f0801ab;

    public static int ic_pause=0x7f0801e3;

    public static int ic_play_arrow=0x7f0801e6;

    public static int ic_warning_light_grey_24dp=0x7f080211;

    public static int multi_neural_network_icon=0x7f080291;

    private drawable() {}
  }

  public static final class string {
    public static int activityRecognition_adultInCar=0x7f130025;

    public static int activityRecognition_adultNotInCar=0x7f130026;

    public static int activityRecognition_bikingImageDesc=0x7f130027;

    public static int activityRecognition_drivingImageDesc=0x7f130028;

    public static int activityRecognition_fastWalkingImageDesc=0x7f130029;

    public static int activityRecognition_joggingImageDesc=0x7f13002a;

    public static int activityRecognition_stairsImageDesc=0x7f13002b;

    public static int activityRecognition_stationaryImageDesc=0x7f13002c;

    public static int activityRecognition_unknownImageDesc=0x7f13002d;

    public static int activityRecognition_walkingImageDesc=0x7f13002e;

    public static int audio_baby_crying=0x7f13003e;

    public static int audio_baby_not_crying=0x7f13003f;

    public static int audio_scene_error=0x7f130040;

    public static int audio_scene_inVehicle=0x7f130041;

    public static int audio_scene_indoor=0x7f130042;

    public static int audio_scene_off=0x7f130043;

    public static int audio_scene_on=0x7f130044;

    public static int audio_scene_outdoor=0x7f130045;

    public static int audio_scene_unknown=0x7f130046;

    public static int multiNN_quiet=0x7f130186;

    public static int multiNN_warning=0x7f130187;

    private string() {}
  }
}
