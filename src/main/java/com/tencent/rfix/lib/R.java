package com.tencent.rfix.lib;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int btn_apply_patch_in_sdcard = 0x7f0a00ab;
        public static final int btn_clean_applied_patch = 0x7f0a00ae;
        public static final int btn_disable_config = 0x7f0a00b4;
        public static final int btn_request_patch_config = 0x7f0a00bc;
        public static final int btn_restart = 0x7f0a00bd;
        public static final int btn_test_env = 0x7f0a00c1;
        public static final int txt_app_info = 0x7f0a05d5;
        public static final int txt_log_info = 0x7f0a060a;
        public static final int txt_patch_info = 0x7f0a061c;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_rfix_dev = 0x7f0d0051;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 0x7f120062;

        private string() {
        }
    }
}
