package com.st.binary_content;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int binary_content_icon=0x7f0800b2;

    public static int ic_bluetooth=0x7f08018b;

    public static int ic_file_download=0x7f0801af;

    public static int ic_file_upload=0x7f0801b1;

    public static int ic_load_dtdl=0x7f0801ce;

    private drawable() {
    }
  }

  public static final class string {
    public static int st_loadFromFile=0x7f130260;

    public static int st_pnpl_addMapEntryBtn=0x7f13026e;

    public static int st_pnpl_uploadDtmiFile=0x7f130270;

    public static int st_saveToFile=0x7f130271;

    public static int st_sendToBoard=0x7f130272;

    private string() {
    }
  }
}
