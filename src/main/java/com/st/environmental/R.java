package com.st.environmental;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static int environmental_icon = 0x7f0800fe;
        public static int humidity_icon = 0x7f080164;
        public static int illuminance_icon = 0x7f080217;
        public static int pressure_icon = 0x7f0802b5;
        public static int temperature_icon = 0x7f0802f0;
    }
}
