package com.st.electric_charge_variation;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static int electric_charge_variation_icon = 0x7f0800fc;
    }
}
