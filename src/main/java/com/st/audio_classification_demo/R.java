package com.st.audio_classification_demo;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int audio_classification_demo_icon=0x7f080092;

    public static int audio_scene_babycrying=0x7f080093;

    public static int audio_scene_babynotcrying=0x7f080094;

    public static int audio_scene_in_vehicle=0x7f080095;

    public static int audio_scene_inside=0x7f080096;

    public static int audio_scene_outside=0x7f080098;

    public static int audio_scene_unkown=0x7f080099;

    private drawable() {
    }
  }
}
