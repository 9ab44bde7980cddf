package com.st.blue_voice;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int beamforming_icon = 2131230896;
        public static int blue_voice_icon = 2131230899;
        public static int ic_baseline_arrow_back_24 = 2131231085;
        public static int ic_baseline_arrow_forward_24 = 2131231086;
        public static int ic_board_bluecoin_bg = 2131231118;
        public static int ic_board_nucleo_bg = 2131231120;
        public static int ic_play_arrow = 2131231206;
        public static int ic_record = 2131231209;
        public static int ic_stop = 2131231232;
        public static int ic_volume_off_black_32dp = 2131231246;
        public static int ic_volume_up_black_32dp = 2131231247;
        public static int mic_on = 2131231290;

        private drawable() {
        }
    }
}
