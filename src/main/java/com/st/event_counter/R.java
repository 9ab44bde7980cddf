package com.st.event_counter;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static int event_counter_icon = 0x7f0800ff;
    }
}
