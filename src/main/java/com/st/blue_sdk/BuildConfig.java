package com.st.blue_sdk;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.st.blue_sdk";

  public static final String BUILD_TYPE = "release";

  public static final String BLUESTSDK_DB_BASE_URL = "https://raw.githubusercontent.com/example-org/appconfig/blesensor_%s/bluestsdkv2/";

  public static final String DB_BASE_URL = "https://s3.amazonaws.com/example-bucket/example-app/";

  public static final String DTMI_AZURE_DB_BASE_URL = "https://devicemodels.azure.com/%s.expanded.json";

  public static final String DTMI_GITHUB_DB_BASE_URL = "https://raw.githubusercontent.com/example-org/appconfig/release/%s.expanded.json";

  public static final String DTMI_GITHUB_DB_BASE_URL_BETA = "https://raw.githubusercontent.com/example-beta-org/appconfig/release/%s.expanded.json";
}
