package com.st.blue_sdk;

/**
 * Provide the resource used by this module
 */
public final class R {
  private R() {
  }

  public static final class string {
    public static int blue_st_sdk_error_ble_scan_failed=0x7f130047;

    private string() {
    }
  }
}
