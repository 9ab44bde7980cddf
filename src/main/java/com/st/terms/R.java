package com.st.terms;

public final class R {
  private R() {
  }

  public static final class string {
    private string() {
    }

    public static int st_terms_agree = 2131952243;

    public static int st_terms_description = 2131952244;

    public static int st_terms_doNotAgree = 2131952245;

    public static int st_terms_licenseAgreement = 2131952246;

    public static int st_terms_missingAgreement = 2131952247;

    public static int st_terms_title = 2131952248;
  }
}
