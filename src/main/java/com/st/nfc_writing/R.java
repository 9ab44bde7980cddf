package com.st.nfc_writing;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int connectivity_nfc=0x7f0800f1;

    public static int ic_collaps_view=0x7f0801a3;

    public static int ic_expand_view=0x7f0801ac;

    public static int link_fields=0x7f08021d;

    public static int send_to_nfc=0x7f0802d3;

    public static int text_fields=0x7f0802f2;

    public static int vcard_fields=0x7f0802fe;

    public static int wifi_fields=0x7f080304;

    private drawable() {
    }
  }
}
