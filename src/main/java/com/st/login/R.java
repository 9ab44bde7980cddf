package com.st.login;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int ic_st = 2131231228;
    public static int ic_warning = 2131231248;
    public static int keycloak_logo_login = 2131231257;
    public static int logo_atr = 2131231262;
    public static int logo_keycloak = 2131231263;
    public static int myst_logo_login = 2131231379;
    public static int predictive_maintenance_light_blue = 2131231407;
    public static int st_logo = 2131231464;
    private drawable() {
    }
  }

  public static final class id {
    public static int LoginProgress = 2131361797;
    public static int assetTrackingRetryButton = 2131361955;
    public static int assetTracking_login_progressBar = 2131361956;
    public static int auth_container = 2131361959;
    public static int error_container = 2131362088;
    public static int error_description = 2131362089;
    public static int layout = 2131362235;
    public static int loading_container = 2131362249;
    public static int loading_description = 2131362250;
    public static int loginSignInButton = 2131362253;
    public static int login_logo = 2131362254;
    public static int login_page_layout = 2131362255;
    public static int webview = 2131362569;
    private id() {
    }
  }

  public static final class layout {
    public static int main_activity_login = 2131558470;
    public static int progress_bar_with_text = 2131558548;
    private layout() {
    }
  }

  public static final class raw {
    public static int auth_config_cognito = 2131886080;
    public static int auth_config_keycloak = 2131886081;
    public static int auth_config_predictive = 2131886082;
    public static int auth_config_predictive_preprod = 2131886083;
    public static int dev_auth_config_vespucci = 2131886086;
    public static int prod_auth_config_vespucci = 2131886095;
    private raw() {
    }
  }

  public static final class string {
    public static int assetTracking_invalidPasswordError = 2131951671;
    public static int assetTracking_invalidUserError = 2131951672;
    public static int assetTracking_loggingButton = 2131951673;
    public static int assetTracking_loginButton = 2131951674;
    public static int assetTracking_loginError = 2131951675;
    public static int assetTracking_registerButton = 2131951676;
    public static int assetTracking_wrongCredentialsError = 2131951677;
    public static int retry_label = 2131952038;
    public static int sign_in_with_keycloak = 2131952048;
    public static int sign_in_with_myst = 2131952049;
    private string() {
    }
  }
}
