package com.st.catalog;

public final class R {
  private R() {
  }

  public static final class string {
    public static int st_catalog_boardList_filterDialog_okBtn = 2131952050;

    public static int st_catalog_boardList_filterDialog_title = 2131952051;

    public static int st_catalog_boardList_orderDialog_title = 2131952052;

    public static int st_catalog_boardList_title = 2131952053;

    public static int st_catalog_board_demoListLabel = 2131952054;

    public static int st_catalog_board_dsBtn = 2131952055;

    public static int st_catalog_board_fwBtn = 2131952056;

    public static int st_catalog_board_readMoreBtn = 2131952057;

    public static int st_catalog_board_title = 2131952058;

    public static int st_catalog_board_videoLabel = 2131952059;

    public static int st_catalog_fwList_description = 2131952060;

    public static int st_catalog_fwList_title = 2131952061;

    private string() {
    }
  }
}
