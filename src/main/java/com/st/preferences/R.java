package com.st.preferences;

public final class R {
  private R() {
  }
}
