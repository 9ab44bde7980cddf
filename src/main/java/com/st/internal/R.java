package com.st.internal;

public final class R {
    private R() { }
}
