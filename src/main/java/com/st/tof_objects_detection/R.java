package com.st.tof_objects_detection;

public final class R {
  private R() {
  }

  public static final class drawable {
    private drawable() {
    }

    public static int tof_not_presence = 2131231477;

    public static int tof_obj_found = 2131231478;

    public static int tof_obj_search = 2131231479;

    public static int tof_objects_detection_icon = 2131231480;

    public static int tof_presence = 2131231481;
  }
}
