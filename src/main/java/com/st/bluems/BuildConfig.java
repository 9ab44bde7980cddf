package com.st.bluems;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.st.bluems";
  public static final String BUILD_TYPE = "release";
  public static final String VESPUCCI_ENVIRONMENT = "PROD";
  public static final int VERSION_CODE = 222;
  public static final String VERSION_NAME = "5.2.5";
}
