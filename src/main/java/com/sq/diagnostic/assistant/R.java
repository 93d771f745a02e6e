package com.sq.diagnostic.assistant;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int sdk_assistant_arrows_right_ic = 2131099671;
        public static final int sdk_assistant_bar_arrows_left_black = 2131099672;
        public static final int sdk_assistant_button_circle_selector = 2131099673;
        public static final int sdk_assistant_edit_text_bg = 2131099674;
        public static final int sdk_assistant_home_logo = 2131099675;
        public static final int sdk_assistant_network_test_logo = 2131099676;
        public static final int sdk_assistant_update_log_logo = 2131099677;

        private drawable() {
        }
    }

    public static final class id {
        public static final int btn_assistant_network_test_copy = 2131165211;
        public static final int btn_assistant_network_test_result = 2131165212;
        public static final int btn_assistant_network_test_start = 2131165213;
        public static final int btn_assistant_network_test_tips = 2131165214;
        public static final int btn_assistant_update_log_button = 2131165215;
        public static final int et_assistant_update_log_reason_text = 2131165260;
        public static final int fl_assistant_entrance_network_test = 2131165271;
        public static final int fl_assistant_entrance_update_log = 2131165272;
        public static final int fl_assistant_update_log_contact = 2131165273;
        public static final int fl_assistant_update_log_select_date = 2131165274;
        public static final int iv_assistant_entrance_go_back = 2131165299;
        public static final int iv_assistant_network_test_go_back = 2131165300;
        public static final int iv_assistant_update_log_go_back = 2131165301;
        public static final int ll_assistant_update_log_copy = 2131165328;
        public static final int tv_assistant_entrance_help_doc = 2131165545;
        public static final int tv_assistant_network_test_flow_content = 2131165546;
        public static final int tv_assistant_update_fail_hint = 2131165547;
        public static final int tv_assistant_update_log_contact = 2131165548;
        public static final int tv_assistant_update_log_date_text = 2131165549;
        public static final int tv_assistant_update_log_device_id = 2131165550;

        private id() {
        }
    }

    public static final class layout {
        public static final int sdk_assistant_entrance_dialog = 2131296275;
        public static final int sdk_assistant_network_test_dialog = 2131296276;
        public static final int sdk_assistant_update_log_dialog = 2131296277;

        private layout() {
        }
    }

    public static final class string {
        public static final int sdk_assistant_entrance_dialog_help_doc = 2131361949;
        public static final int sdk_assistant_entrance_dialog_help_doc_open_fail = 2131361950;
        public static final int sdk_assistant_entrance_dialog_network_test = 2131361951;
        public static final int sdk_assistant_entrance_dialog_title = 2131361952;
        public static final int sdk_assistant_entrance_dialog_update_log = 2131361953;
        public static final int sdk_assistant_network_test_dialog_copy_result = 2131361954;
        public static final int sdk_assistant_network_test_dialog_copy_tips = 2131361955;
        public static final int sdk_assistant_network_test_dialog_not_domain_tips = 2131361956;
        public static final int sdk_assistant_network_test_dialog_not_network_tips = 2131361957;
        public static final int sdk_assistant_network_test_dialog_restart_test = 2131361958;
        public static final int sdk_assistant_network_test_dialog_start_test = 2131361959;
        public static final int sdk_assistant_network_test_dialog_test_result = 2131361960;
        public static final int sdk_assistant_network_test_dialog_test_tips = 2131361961;
        public static final int sdk_assistant_network_test_dialog_title = 2131361962;
        public static final int sdk_assistant_update_log_dialog_copy_tips = 2131361963;
        public static final int sdk_assistant_update_log_dialog_current_devices_id = 2131361964;
        public static final int sdk_assistant_update_log_dialog_hint = 2131361965;
        public static final int sdk_assistant_update_log_dialog_log_contact = 2131361966;
        public static final int sdk_assistant_update_log_dialog_log_contact_hint = 2131361967;
        public static final int sdk_assistant_update_log_dialog_log_date = 2131361968;
        public static final int sdk_assistant_update_log_dialog_log_date_hint = 2131361969;
        public static final int sdk_assistant_update_log_dialog_not_network_tips = 2131361970;
        public static final int sdk_assistant_update_log_dialog_problem_description = 2131361971;
        public static final int sdk_assistant_update_log_dialog_problem_description_hint = 2131361972;
        public static final int sdk_assistant_update_log_dialog_problem_description_tips = 2131361973;
        public static final int sdk_assistant_update_log_dialog_progress_message = 2131361974;
        public static final int sdk_assistant_update_log_dialog_progress_title = 2131361975;
        public static final int sdk_assistant_update_log_dialog_select_date_tips = 2131361976;
        public static final int sdk_assistant_update_log_dialog_title = 2131361977;
        public static final int sdk_assistant_update_log_dialog_update_fail = 2131361978;
        public static final int sdk_assistant_update_log_dialog_update_fail_no_support = 2131361979;
        public static final int sdk_assistant_update_log_dialog_update_log = 2131361980;
        public static final int sdk_assistant_update_log_dialog_update_log_fail_hint_1 = 2131361981;
        public static final int sdk_assistant_update_log_dialog_update_log_fail_hint_2 = 2131361982;
        public static final int sdk_assistant_update_log_dialog_update_success = 2131361983;

        private string() {
        }
    }

    public static final class style {
        public static final int AssistantBaseDialogTheme = 2131427328;

        private style() {
        }
    }
}
