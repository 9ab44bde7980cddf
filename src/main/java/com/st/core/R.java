package com.st.core;

public final class R { private R() {} }
