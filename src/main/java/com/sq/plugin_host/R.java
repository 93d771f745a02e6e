package com.sq.plugin_host;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int authsdk_anim_loading;
        public static final int in_activity;
        public static final int out_activity;

        static {
            authsdk_anim_loading = 2130771978;
            in_activity = 2130771979;
            out_activity = 2130771980;
        }

        private anim() {
        }
    }

    public static final class attr {
        public static final int holeHCenter;
        public static final int holeHeight;
        public static final int holeLeft;
        public static final int holeTop;
        public static final int holeVCenter;
        public static final int holeWidth;
        public static final int rectHCenter;
        public static final int rectHeight;
        public static final int rectLeft;
        public static final int rectTop;
        public static final int rectVCenter;
        public static final int rectWidth;
        public static final int zface_background_color;
        public static final int zface_color_bg_width;
        public static final int zface_end_angle;
        public static final int zface_gradient_color_end;
        public static final int zface_gradient_color_start;
        public static final int zface_max;
        public static final int zface_progress_shader;
        public static final int zface_round_color;
        public static final int zface_round_progress_color;
        public static final int zface_round_width;
        public static final int zface_start_angle;
        public static final int zface_style;
        public static final int zface_text_color;
        public static final int zface_text_is_displayable;
        public static final int zface_text_size;

        static {
            holeHCenter = 2130837629;
            holeHeight = 2130837630;
            holeLeft = 2130837631;
            holeTop = 2130837632;
            holeVCenter = 2130837633;
            holeWidth = 2130837634;
            rectHCenter = 2130837687;
            rectHeight = 2130837688;
            rectLeft = 2130837689;
            rectTop = 2130837690;
            rectVCenter = 2130837691;
            rectWidth = 2130837692;
            zface_background_color = 2130837771;
            zface_color_bg_width = 2130837772;
            zface_end_angle = 2130837773;
            zface_gradient_color_end = 2130837774;
            zface_gradient_color_start = 2130837775;
            zface_max = 2130837776;
            zface_progress_shader = 2130837777;
            zface_round_color = 2130837778;
            zface_round_progress_color = 2130837779;
            zface_round_width = 2130837780;
            zface_start_angle = 2130837781;
            zface_style = 2130837782;
            zface_text_color = 2130837783;
            zface_text_is_displayable = 2130837784;
            zface_text_size = 2130837785;
        }

        private attr() {
        }
    }

    public static final class color {
        public static final int colorAccent;
        public static final int colorPrimary;
        public static final int colorPrimaryDark;
        public static final int ocr_background_gray;
        public static final int ocr_black_text;
        public static final int ocr_gray_line;
        public static final int ocr_gray_text;
        public static final int ocr_orange;
        public static final int ocr_white;
        public static final int pns_action_bar_background;
        public static final int sysq_dialog_login_border;
        public static final int sysq_dialog_login_text_accent;
        public static final int sysq_dialog_login_text_gray;
        public static final int toyger_circle_background;
        public static final int toyger_circle_gradient_color_end;
        public static final int toyger_circle_gradient_color_start;
        public static final int toyger_circle_pattern_border;
        public static final int toyger_circle_progress_background;
        public static final int toyger_circle_progress_foreground;
        public static final int toyger_circle_top_tip;
        public static final int toyger_message_box_color_black;
        public static final int toyger_message_box_color_blue;

        static {
            colorAccent = 2130968614;
            colorPrimary = 2130968615;
            colorPrimaryDark = 2130968616;
            ocr_background_gray = 2130968644;
            ocr_black_text = 2130968645;
            ocr_gray_line = 2130968646;
            ocr_gray_text = 2130968647;
            ocr_orange = 2130968648;
            ocr_white = 2130968649;
            pns_action_bar_background = 2130968650;
            sysq_dialog_login_border = 2130968671;
            sysq_dialog_login_text_accent = 2130968672;
            sysq_dialog_login_text_gray = 2130968673;
            toyger_circle_background = 2130968676;
            toyger_circle_gradient_color_end = 2130968677;
            toyger_circle_gradient_color_start = 2130968678;
            toyger_circle_pattern_border = 2130968679;
            toyger_circle_progress_background = 2130968680;
            toyger_circle_progress_foreground = 2130968681;
            toyger_circle_top_tip = 2130968682;
            toyger_message_box_color_black = 2130968683;
            toyger_message_box_color_blue = 2130968684;
        }

        private color() {
        }
    }

    public static final class dimen {
        public static final int comm_action_bar_height;
        public static final int comm_margin_size_10;
        public static final int comm_margin_size_20;
        public static final int comm_margin_size_30;
        public static final int comm_margin_size_40;
        public static final int comm_margin_size_60;
        public static final int comm_margin_size_80;
        public static final int comm_normal_font_size;
        public static final int comm_normal_mid_font_size;
        public static final int comm_normal_small2_font_size;
        public static final int comm_normal_small_font_size;
        public static final int comm_ocr_button_large_size;
        public static final int comm_ocr_button_size;
        public static final int comm_ocr_button_small_size;
        public static final int comm_title_font_size;
        public static final int fab_height;
        public static final int fab_margin;
        public static final int fab_width;
        public static final int pns_action_bar_height;
        public static final int toyger_circle_surfaceview_height;
        public static final int toyger_circle_surfaceview_width;
        public static final int toyger_circle_tips_margin_top;
        public static final int zoloz_back_progress_height;
        public static final int zoloz_back_progress_width;
        public static final int zoloz_container_height;
        public static final int zoloz_container_margin_top;
        public static final int zoloz_container_width;

        static {
            comm_action_bar_height = 2131034186;
            comm_margin_size_10 = 2131034187;
            comm_margin_size_20 = 2131034188;
            comm_margin_size_30 = 2131034189;
            comm_margin_size_40 = 2131034190;
            comm_margin_size_60 = 2131034191;
            comm_margin_size_80 = 2131034192;
            comm_normal_font_size = 2131034193;
            comm_normal_mid_font_size = 2131034194;
            comm_normal_small2_font_size = 2131034195;
            comm_normal_small_font_size = 2131034196;
            comm_ocr_button_large_size = 2131034197;
            comm_ocr_button_size = 2131034198;
            comm_ocr_button_small_size = 2131034199;
            comm_title_font_size = 2131034200;
            fab_height = 2131034208;
            fab_margin = 2131034209;
            fab_width = 2131034210;
            pns_action_bar_height = 2131034233;
            toyger_circle_surfaceview_height = 2131034242;
            toyger_circle_surfaceview_width = 2131034243;
            toyger_circle_tips_margin_top = 2131034244;
            zoloz_back_progress_height = 2131034245;
            zoloz_back_progress_width = 2131034246;
            zoloz_container_height = 2131034247;
            zoloz_container_margin_top = 2131034248;
            zoloz_container_width = 2131034249;
        }

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int alert_round_shape;
        public static final int authsdk_bg_loading_dialog;
        public static final int authsdk_checkbox_checked_bg;
        public static final int authsdk_checkbox_uncheck_bg;
        public static final int authsdk_dialog_login_btn_bg;
        public static final int authsdk_dialog_shape_corner;
        public static final int authsdk_load_dot_white;
        public static final int authsdk_return_bg;
        public static final int authsdk_waiting_icon;
        public static final int sy37_shape_white_radius_4;
        public static final int sy37_web_back_disable;
        public static final int sy37_web_back_enable;
        public static final int sy37_web_exit;
        public static final int sy37_web_forward_disable;
        public static final int sy37_web_forward_enable;
        public static final int sy37_web_refresh;
        public static final int sysq_dialog_login_bg;
        public static final int sysq_dialog_login_btn_bg;
        public static final int sysq_dialog_login_privacy_check_box;
        public static final int sysq_ic_check_normal;
        public static final int sysq_ic_check_selected;
        public static final int sysq_ic_close;
        public static final int sysq_ic_close_shanyan;
        public static final int sysq_ic_logo;
        public static final int sysq_ic_logo_union;
        public static final int sysq_icon_customer;
        public static final int text_cursor_shape;

        static {
            alert_round_shape = 2131099733;
            authsdk_bg_loading_dialog = 2131099734;
            authsdk_checkbox_checked_bg = 2131099735;
            authsdk_checkbox_uncheck_bg = 2131099736;
            authsdk_dialog_login_btn_bg = 2131099737;
            authsdk_dialog_shape_corner = 2131099738;
            authsdk_load_dot_white = 2131099739;
            authsdk_return_bg = 2131099740;
            authsdk_waiting_icon = 2131099741;
            sy37_shape_white_radius_4 = 2131099764;
            sy37_web_back_disable = 2131099765;
            sy37_web_back_enable = 2131099766;
            sy37_web_exit = 2131099767;
            sy37_web_forward_disable = 2131099768;
            sy37_web_forward_enable = 2131099769;
            sy37_web_refresh = 2131099770;
            sysq_dialog_login_bg = 2131099771;
            sysq_dialog_login_btn_bg = 2131099772;
            sysq_dialog_login_privacy_check_box = 2131099773;
            sysq_ic_check_normal = 2131099774;
            sysq_ic_check_selected = 2131099775;
            sysq_ic_close = 2131099776;
            sysq_ic_close_shanyan = 2131099777;
            sysq_ic_logo = 2131099778;
            sysq_ic_logo_union = 2131099779;
            sysq_icon_customer = 2131099780;
            text_cursor_shape = 2131099781;
        }

        private drawable() {
        }
    }

    public static final class id {
        public static final int ZFACE_FILL;
        public static final int ZFACE_STROKE;
        public static final int authsdk_back_btn;
        public static final int authsdk_checkbox_view;
        public static final int authsdk_iv_loading;
        public static final int authsdk_login_view;
        public static final int authsdk_logorl_view;
        public static final int authsdk_nologobg_view;
        public static final int authsdk_number_view;
        public static final int authsdk_progressBar;
        public static final int authsdk_protocol_view;
        public static final int authsdk_switch_view;
        public static final int authsdk_title_rl;
        public static final int authsdk_title_tv;
        public static final int authsdk_title_view;
        public static final int authsdk_webview;
        public static final int btn_close;
        public static final int cameraSurfaceView;
        public static final int close_toyger_btn_left;
        public static final int close_toyger_btn_right;
        public static final int comm_alert_button_1;
        public static final int comm_alert_button_2;
        public static final int comm_alert_cancel;
        public static final int comm_alert_confirm;
        public static final int comm_alert_confirm1;
        public static final int comm_alert_message_text;
        public static final int comm_alert_title_text;
        public static final int faceAvatar;
        public static final int fl_web_view_dialog_content;
        public static final int guid_web_page;
        public static final int iOSLoadingView;
        public static final int img_ocr_identity_take_photo_require;
        public static final int img_ocr_loading;
        public static final int img_ocr_take_photo_require;
        public static final int img_stage_idcard_back;
        public static final int img_stage_idcard_front;
        public static final int img_stage_livness;
        public static final int iv_back_bar;
        public static final int iv_close_bar;
        public static final int iv_customer;
        public static final int iv_error_view;
        public static final int iv_forward_bar;
        public static final int iv_logo;
        public static final int iv_refresh_bar;
        public static final int iv_web_view_dialog_loading_icon;
        public static final int messageCode;
        public static final int message_box_overlay;
        public static final int net_error_view;
        public static final int nev_web_view_dialog_loading_error;
        public static final int ocr_alert_exit_identity;
        public static final int ocr_alert_retry_identitiy;
        public static final int ocr_close_shark_img;
        public static final int ocr_comm_back_button;
        public static final int ocr_comm_next_button;
        public static final int ocr_do_take_picture;
        public static final int ocr_exit_alert_overlay;
        public static final int ocr_guide_stage_view;
        public static final int ocr_idcard_infos_page;
        public static final int ocr_identity_error_message;
        public static final int ocr_identity_error_overlay;
        public static final int ocr_identity_error_page;
        public static final int ocr_identity_error_page_close;
        public static final int ocr_identity_error_retry;
        public static final int ocr_identity_error_title;
        public static final int ocr_identity_info_idcard;
        public static final int ocr_identity_info_name;
        public static final int ocr_identity_net_error_overlay;
        public static final int ocr_loading_overlay;
        public static final int ocr_loading_tips;
        public static final int ocr_photo_rect;
        public static final int ocr_stage_line_left;
        public static final int ocr_stage_line_right;
        public static final int ocr_take_photo_bottom_tips;
        public static final int ocr_take_photo_button_retry_confirm;
        public static final int ocr_take_photo_close;
        public static final int ocr_take_photo_confirm;
        public static final int ocr_take_photo_img_content;
        public static final int ocr_take_photo_rect_frame_tips;
        public static final int ocr_take_photo_rect_mask;
        public static final int ocr_take_photo_require_button;
        public static final int ocr_take_photo_require_close;
        public static final int ocr_take_photo_require_overlay;
        public static final int ocr_take_photo_require_page;
        public static final int ocr_take_photo_retry;
        public static final int ocr_take_photo_shark;
        public static final int ocr_take_photo_surface_view;
        public static final int ocr_take_photo_take_button;
        public static final int ocr_take_photo_top_tips;
        public static final int ocr_taken_picture_img;
        public static final int pns_nav_return;
        public static final int pns_nav_title;
        public static final int pns_optional_layer_container;
        public static final int pns_protocol_checkbox;
        public static final int pns_protocol_textview;
        public static final int rl_web_view_dialog_loading_layout;
        public static final int scan_progress;
        public static final int screen_main_frame;
        public static final int simple_process_text;
        public static final int sy37_m_net_error_text;
        public static final int sy37_m_net_error_title;
        public static final int sy37_m_net_progress;
        public static final int sy37_web_toolbar;
        public static final int take_photo_screen_frame;
        public static final int toger_main_scan_frame;
        public static final int top_tip_firm_text;
        public static final int toyger_face_circle_hole_view;
        public static final int toyger_face_eye_loading_page;
        public static final int toyger_face_scan_close_btn_left;
        public static final int toyger_face_scan_close_btn_right;
        public static final int toyger_main_page;
        public static final int tv_cancel;
        public static final int tv_content;
        public static final int tv_copy;
        public static final int tv_msg;
        public static final int tv_sversion;
        public static final int tv_title;
        public static final int txt_stage_idcard_back;
        public static final int txt_stage_idcard_front;
        public static final int txt_stage_livness;
        public static final int v_web_view_dialog_notch;
        public static final int view_close;
        public static final int wb_web_view_dialog_webview;
        public static final int webView;
        public static final int web_back_bar;
        public static final int web_close_bar;
        public static final int web_forward_bar;
        public static final int web_refresh_bar;
        public static final int web_tool_bar;
        public static final int wvtb_web_view_dialog_tool_bar;

        static {
            ZFACE_FILL = 2131165190;
            ZFACE_STROKE = 2131165191;
            authsdk_back_btn = 2131165216;
            authsdk_checkbox_view = 2131165217;
            authsdk_iv_loading = 2131165218;
            authsdk_login_view = 2131165219;
            authsdk_logorl_view = 2131165220;
            authsdk_nologobg_view = 2131165221;
            authsdk_number_view = 2131165222;
            authsdk_progressBar = 2131165223;
            authsdk_protocol_view = 2131165224;
            authsdk_switch_view = 2131165225;
            authsdk_title_rl = 2131165226;
            authsdk_title_tv = 2131165227;
            authsdk_title_view = 2131165228;
            authsdk_webview = 2131165229;
            btn_close = 2131165233;
            cameraSurfaceView = 2131165235;
            close_toyger_btn_left = 2131165239;
            close_toyger_btn_right = 2131165240;
            comm_alert_button_1 = 2131165242;
            comm_alert_button_2 = 2131165243;
            comm_alert_cancel = 2131165244;
            comm_alert_confirm = 2131165245;
            comm_alert_confirm1 = 2131165246;
            comm_alert_message_text = 2131165247;
            comm_alert_title_text = 2131165248;
            faceAvatar = 2131165273;
            fl_web_view_dialog_content = 2131165274;
            guid_web_page = 2131165276;
            iOSLoadingView = 2131165279;
            img_ocr_identity_take_photo_require = 2131165284;
            img_ocr_loading = 2131165285;
            img_ocr_take_photo_require = 2131165286;
            img_stage_idcard_back = 2131165287;
            img_stage_idcard_front = 2131165288;
            img_stage_livness = 2131165289;
            iv_back_bar = 2131165292;
            iv_close_bar = 2131165293;
            iv_customer = 2131165294;
            iv_error_view = 2131165295;
            iv_forward_bar = 2131165296;
            iv_logo = 2131165297;
            iv_refresh_bar = 2131165298;
            iv_web_view_dialog_loading_icon = 2131165299;
            messageCode = 2131165306;
            message_box_overlay = 2131165307;
            net_error_view = 2131165310;
            nev_web_view_dialog_loading_error = 2131165311;
            ocr_alert_exit_identity = 2131165319;
            ocr_alert_retry_identitiy = 2131165320;
            ocr_close_shark_img = 2131165321;
            ocr_comm_back_button = 2131165322;
            ocr_comm_next_button = 2131165323;
            ocr_do_take_picture = 2131165324;
            ocr_exit_alert_overlay = 2131165325;
            ocr_guide_stage_view = 2131165326;
            ocr_idcard_infos_page = 2131165327;
            ocr_identity_error_message = 2131165328;
            ocr_identity_error_overlay = 2131165329;
            ocr_identity_error_page = 2131165330;
            ocr_identity_error_page_close = 2131165331;
            ocr_identity_error_retry = 2131165332;
            ocr_identity_error_title = 2131165333;
            ocr_identity_info_idcard = 2131165334;
            ocr_identity_info_name = 2131165335;
            ocr_identity_net_error_overlay = 2131165336;
            ocr_loading_overlay = 2131165337;
            ocr_loading_tips = 2131165338;
            ocr_photo_rect = 2131165339;
            ocr_stage_line_left = 2131165340;
            ocr_stage_line_right = 2131165341;
            ocr_take_photo_bottom_tips = 2131165342;
            ocr_take_photo_button_retry_confirm = 2131165343;
            ocr_take_photo_close = 2131165344;
            ocr_take_photo_confirm = 2131165345;
            ocr_take_photo_img_content = 2131165346;
            ocr_take_photo_rect_frame_tips = 2131165347;
            ocr_take_photo_rect_mask = 2131165348;
            ocr_take_photo_require_button = 2131165349;
            ocr_take_photo_require_close = 2131165350;
            ocr_take_photo_require_overlay = 2131165351;
            ocr_take_photo_require_page = 2131165352;
            ocr_take_photo_retry = 2131165353;
            ocr_take_photo_shark = 2131165354;
            ocr_take_photo_surface_view = 2131165355;
            ocr_take_photo_take_button = 2131165356;
            ocr_take_photo_top_tips = 2131165357;
            ocr_taken_picture_img = 2131165358;
            pns_nav_return = 2131165360;
            pns_nav_title = 2131165361;
            pns_optional_layer_container = 2131165362;
            pns_protocol_checkbox = 2131165363;
            pns_protocol_textview = 2131165364;
            rl_web_view_dialog_loading_layout = 2131165370;
            scan_progress = 2131165371;
            screen_main_frame = 2131165373;
            simple_process_text = 2131165392;
            sy37_m_net_error_text = 2131165401;
            sy37_m_net_error_title = 2131165402;
            sy37_m_net_progress = 2131165403;
            sy37_web_toolbar = 2131165404;
            take_photo_screen_frame = 2131165406;
            toger_main_scan_frame = 2131165415;
            top_tip_firm_text = 2131165418;
            toyger_face_circle_hole_view = 2131165419;
            toyger_face_eye_loading_page = 2131165420;
            toyger_face_scan_close_btn_left = 2131165421;
            toyger_face_scan_close_btn_right = 2131165422;
            toyger_main_page = 2131165423;
            tv_cancel = 2131165424;
            tv_content = 2131165425;
            tv_copy = 2131165426;
            tv_msg = 2131165427;
            tv_sversion = 2131165429;
            tv_title = 2131165430;
            txt_stage_idcard_back = 2131165431;
            txt_stage_idcard_front = 2131165432;
            txt_stage_livness = 2131165433;
            v_web_view_dialog_notch = 2131165438;
            view_close = 2131165439;
            wb_web_view_dialog_webview = 2131165440;
            webView = 2131165441;
            web_back_bar = 2131165442;
            web_close_bar = 2131165443;
            web_forward_bar = 2131165444;
            web_refresh_bar = 2131165445;
            web_tool_bar = 2131165446;
            wvtb_web_view_dialog_tool_bar = 2131165449;
        }

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_face_loading;
        public static final int activity_ocr_guide;
        public static final int activity_ocr_guide_face;
        public static final int activity_ocr_take_photo;
        public static final int activity_toyger;
        public static final int authsdk_dialog_layout;
        public static final int authsdk_loading_dialog_layout;
        public static final int comm_alert_layout;
        public static final int layout_loading;
        public static final int ocr_section_layout_action_bar;
        public static final int ocr_section_layout_idcard_infos;
        public static final int ocr_section_layout_identity_error;
        public static final int ocr_section_layout_identity_net_error;
        public static final int ocr_section_layout_loading;
        public static final int ocr_section_layout_photo;
        public static final int ocr_section_layout_stage;
        public static final int ocr_section_take_photo_require;
        public static final int sy37_base_web_dialog;
        public static final int sy37_base_web_normal_dialog;
        public static final int sy37_net_error_view_port;
        public static final int sy37_s_toast_layout;
        public static final int sy37_web_tool_bar;
        public static final int sy37_web_view_dialog;
        public static final int sysq_account_login_dialog_attach;
        public static final int sysq_custom_port_dialog_action_bar;
        public static final int sysq_doubt_guide_dialog;
        public static final int sysq_host_user_protocol;
        public static final int widget_pns_action_bar;
        public static final int widget_pns_optional_viewgroup;
        public static final int widget_pns_protocol;

        static {
            activity_face_loading = 2131296284;
            activity_ocr_guide = 2131296285;
            activity_ocr_guide_face = 2131296286;
            activity_ocr_take_photo = 2131296287;
            activity_toyger = 2131296288;
            authsdk_dialog_layout = 2131296289;
            authsdk_loading_dialog_layout = 2131296290;
            comm_alert_layout = 2131296291;
            layout_loading = 2131296295;
            ocr_section_layout_action_bar = 2131296311;
            ocr_section_layout_idcard_infos = 2131296312;
            ocr_section_layout_identity_error = 2131296313;
            ocr_section_layout_identity_net_error = 2131296314;
            ocr_section_layout_loading = 2131296315;
            ocr_section_layout_photo = 2131296316;
            ocr_section_layout_stage = 2131296317;
            ocr_section_take_photo_require = 2131296318;
            sy37_base_web_dialog = 2131296324;
            sy37_base_web_normal_dialog = 2131296325;
            sy37_net_error_view_port = 2131296326;
            sy37_s_toast_layout = 2131296327;
            sy37_web_tool_bar = 2131296328;
            sy37_web_view_dialog = 2131296329;
            sysq_account_login_dialog_attach = 2131296330;
            sysq_custom_port_dialog_action_bar = 2131296331;
            sysq_doubt_guide_dialog = 2131296332;
            sysq_host_user_protocol = 2131296333;
            widget_pns_action_bar = 2131296335;
            widget_pns_optional_viewgroup = 2131296336;
            widget_pns_protocol = 2131296337;
        }

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int comm_backward_icon;
        public static final int comm_ocr_close;
        public static final int comm_ocr_loading;
        public static final int comm_stage_finish_icon;
        public static final int comm_stage_gray_icon;
        public static final int comm_stage_icon;
        public static final int ocr_black_close;
        public static final int ocr_close_shark;
        public static final int ocr_do_take_picture;
        public static final int ocr_guide_face;
        public static final int ocr_idcad_back_default;
        public static final int ocr_idcard_front_default;
        public static final int ocr_open_shark;
        public static final int ocr_photo_close;
        public static final int ocr_photo_rect;
        public static final int ocr_take_photo_confirm;
        public static final int ocr_take_photo_icon;
        public static final int ocr_take_photo_require;
        public static final int ocr_take_photo_retry;
        public static final int toyger_title_bar_cancel;
        public static final int zface_circle_bg;

        static {
            comm_backward_icon = 2131361794;
            comm_ocr_close = 2131361795;
            comm_ocr_loading = 2131361796;
            comm_stage_finish_icon = 2131361797;
            comm_stage_gray_icon = 2131361798;
            comm_stage_icon = 2131361799;
            ocr_black_close = 2131361806;
            ocr_close_shark = 2131361807;
            ocr_do_take_picture = 2131361808;
            ocr_guide_face = 2131361809;
            ocr_idcad_back_default = 2131361810;
            ocr_idcard_front_default = 2131361811;
            ocr_open_shark = 2131361812;
            ocr_photo_close = 2131361813;
            ocr_photo_rect = 2131361814;
            ocr_take_photo_confirm = 2131361815;
            ocr_take_photo_icon = 2131361816;
            ocr_take_photo_require = 2131361817;
            ocr_take_photo_retry = 2131361818;
            toyger_title_bar_cancel = 2131361819;
            zface_circle_bg = 2131361820;
        }

        private mipmap() {
        }
    }

    public static final class string {
        public static final int action_next_step;
        public static final int aliyun_face_name;
        public static final int app_name = 2131492902;
        public static final int authsdk_app_name;
        public static final int bad_brightness;
        public static final int bad_eye_openness;
        public static final int bad_pitch;
        public static final int bad_quality;
        public static final int bad_yaw;
        public static final int blink_openness;
        public static final int distance_too_close;
        public static final int distance_too_far;
        public static final int face_comm_tips_text;
        public static final int face_init_text;
        public static final int face_not_in_center;
        public static final int is_blur;
        public static final int is_moving;
        public static final int known_staff;
        public static final int message_box_btn_cancel_tip;
        public static final int message_box_btn_confirm;
        public static final int message_box_btn_exit;
        public static final int message_box_btn_i_know;
        public static final int message_box_btn_ok_tip;
        public static final int message_box_btn_retry;
        public static final int message_box_btn_retry_exit;
        public static final int message_box_btn_retry_ok;
        public static final int message_box_message_btn_retry_ok_time_out;
        public static final int message_box_message_exit_tip;
        public static final int message_box_message_network;
        public static final int message_box_message_not_support;
        public static final int message_box_message_operation_fail;
        public static final int message_box_message_operation_time_out;
        public static final int message_box_message_retry_face_scan;
        public static final int message_box_message_retry_face_scan_time_out;
        public static final int message_box_message_sys_error;
        public static final int message_box_message_verify;
        public static final int message_box_title_exit_tip;
        public static final int message_box_title_network;
        public static final int message_box_title_not_support;
        public static final int message_box_title_operation_fail;
        public static final int message_box_title_operation_time_out;
        public static final int message_box_title_retry_face_scan;
        public static final int message_box_title_retry_face_scan_time_out;
        public static final int message_box_title_sys_error;
        public static final int message_box_title_verify;
        public static final int net_error_tips;
        public static final int net_error_title;
        public static final int no_face;
        public static final int ocr_bottom_tips_back;
        public static final int ocr_bottom_tips_back_simple;
        public static final int ocr_bottom_tips_front;
        public static final int ocr_bottom_tips_front_simple;
        public static final int ocr_camera_permission_not_granted;
        public static final int ocr_camera_permission_warm_tip;
        public static final int ocr_exit_and_retry;
        public static final int ocr_exit_tip_message;
        public static final int ocr_face_guid_loading;
        public static final int ocr_idcard_identity_error;
        public static final int ocr_idcard_identity_loading;
        public static final int ocr_idcard_identity_timeout;
        public static final int ocr_idcard_identity_timeout_tips;
        public static final int ocr_idcard_info_certname;
        public static final int ocr_idcard_info_certno;
        public static final int ocr_idcard_info_confirm;
        public static final int ocr_idcard_photo_tips;
        public static final int ocr_idcard_photo_unsatisfied;
        public static final int ocr_idcard_photo_unsatisfied_tips;
        public static final int ocr_idcard_re_identity;
        public static final int ocr_idcard_re_take_photo;
        public static final int ocr_identity_too_many_try;
        public static final int ocr_take_photo_back_tips;
        public static final int ocr_take_photo_front_tips;
        public static final int ocr_take_photo_tips;
        public static final int ocr_take_requirements;
        public static final int ocr_top_tips_back;
        public static final int ocr_top_tips_front;
        public static final int stack_time;
        public static final int sysq_doubt_37guide_content;
        public static final int sysq_doubt_37guide_copy_content;
        public static final int sysq_doubt_guide_content;
        public static final int sysq_doubt_guide_copy_content;
        public static final int sysq_loading_txt;
        public static final int sysq_switch_msg;
        public static final int tantan_top_tip_text;
        public static final int topText_do_photinus;
        public static final int zface_processing;

        static {
            action_next_step = 2131492900;
            aliyun_face_name = 2131492901;
            authsdk_app_name = 2131492903;
            bad_brightness = 2131492904;
            bad_eye_openness = 2131492905;
            bad_pitch = 2131492906;
            bad_quality = 2131492907;
            bad_yaw = 2131492908;
            blink_openness = 2131492909;
            distance_too_close = 2131492970;
            distance_too_far = 2131492971;
            face_comm_tips_text = 2131492972;
            face_init_text = 2131492973;
            face_not_in_center = 2131492974;
            is_blur = 2131492983;
            is_moving = 2131492984;
            known_staff = 2131492985;
            message_box_btn_cancel_tip = 2131492986;
            message_box_btn_confirm = 2131492987;
            message_box_btn_exit = 2131492988;
            message_box_btn_i_know = 2131492989;
            message_box_btn_ok_tip = 2131492990;
            message_box_btn_retry = 2131492991;
            message_box_btn_retry_exit = 2131492992;
            message_box_btn_retry_ok = 2131492993;
            message_box_message_btn_retry_ok_time_out = 2131492994;
            message_box_message_exit_tip = 2131492995;
            message_box_message_network = 2131492996;
            message_box_message_not_support = 2131492997;
            message_box_message_operation_fail = 2131492998;
            message_box_message_operation_time_out = 2131492999;
            message_box_message_retry_face_scan = 2131493000;
            message_box_message_retry_face_scan_time_out = 2131493001;
            message_box_message_sys_error = 2131493002;
            message_box_message_verify = 2131493003;
            message_box_title_exit_tip = 2131493004;
            message_box_title_network = 2131493005;
            message_box_title_not_support = 2131493006;
            message_box_title_operation_fail = 2131493007;
            message_box_title_operation_time_out = 2131493008;
            message_box_title_retry_face_scan = 2131493009;
            message_box_title_retry_face_scan_time_out = 2131493010;
            message_box_title_sys_error = 2131493011;
            message_box_title_verify = 2131493012;
            net_error_tips = 2131493013;
            net_error_title = 2131493014;
            no_face = 2131493015;
            ocr_bottom_tips_back = 2131493016;
            ocr_bottom_tips_back_simple = 2131493017;
            ocr_bottom_tips_front = 2131493018;
            ocr_bottom_tips_front_simple = 2131493019;
            ocr_camera_permission_not_granted = 2131493020;
            ocr_camera_permission_warm_tip = 2131493021;
            ocr_exit_and_retry = 2131493022;
            ocr_exit_tip_message = 2131493023;
            ocr_face_guid_loading = 2131493024;
            ocr_idcard_identity_error = 2131493025;
            ocr_idcard_identity_loading = 2131493026;
            ocr_idcard_identity_timeout = 2131493027;
            ocr_idcard_identity_timeout_tips = 2131493028;
            ocr_idcard_info_certname = 2131493029;
            ocr_idcard_info_certno = 2131493030;
            ocr_idcard_info_confirm = 2131493031;
            ocr_idcard_photo_tips = 2131493032;
            ocr_idcard_photo_unsatisfied = 2131493033;
            ocr_idcard_photo_unsatisfied_tips = 2131493034;
            ocr_idcard_re_identity = 2131493035;
            ocr_idcard_re_take_photo = 2131493036;
            ocr_identity_too_many_try = 2131493037;
            ocr_take_photo_back_tips = 2131493038;
            ocr_take_photo_front_tips = 2131493039;
            ocr_take_photo_tips = 2131493040;
            ocr_take_requirements = 2131493041;
            ocr_top_tips_back = 2131493042;
            ocr_top_tips_front = 2131493043;
            stack_time = 2131493047;
            sysq_doubt_37guide_content = 2131493049;
            sysq_doubt_37guide_copy_content = 2131493050;
            sysq_doubt_guide_content = 2131493051;
            sysq_doubt_guide_copy_content = 2131493052;
            sysq_loading_txt = 2131493053;
            sysq_switch_msg = 2131493054;
            tantan_top_tip_text = 2131493056;
            topText_do_photinus = 2131493057;
            zface_processing = 2131493058;
        }

        private string() {
        }
    }

    public static final class style {
        public static final int FullScreenDialogStyle;
        public static final int OcrAppTheme;
        public static final int ToygerAppTheme;
        public static final int authsdk_activity_dialog;
        public static final int authsdk_app_theme;
        public static final int authsdk_dialog;
        public static final int authsdk_loading_dialog;
        public static final int protocol_activity;
        public static final int protocol_activity_dialog;

        static {
            FullScreenDialogStyle = 2131558565;
            OcrAppTheme = 2131558566;
            ToygerAppTheme = 2131558694;
            authsdk_activity_dialog = 2131558771;
            authsdk_app_theme = 2131558772;
            authsdk_dialog = 2131558773;
            authsdk_loading_dialog = 2131558774;
            protocol_activity = 2131558775;
            protocol_activity_dialog = 2131558776;
        }

        private style() {
        }
    }

    public static final class styleable {
        public static final int CircleHoleView_holeHCenter;
        public static final int CircleHoleView_holeHeight;
        public static final int CircleHoleView_holeLeft;
        public static final int CircleHoleView_holeTop;
        public static final int CircleHoleView_holeVCenter;
        public static final int CircleHoleView_holeWidth;
        public static final int[] CircleHoleView;
        public static final int RectMaskView_rectHCenter;
        public static final int RectMaskView_rectHeight;
        public static final int RectMaskView_rectLeft;
        public static final int RectMaskView_rectTop;
        public static final int RectMaskView_rectVCenter;
        public static final int RectMaskView_rectWidth;
        public static final int[] RectMaskView;
        public static final int zface_round_progressBar_zface_background_color;
        public static final int zface_round_progressBar_zface_color_bg_width;
        public static final int zface_round_progressBar_zface_end_angle;
        public static final int zface_round_progressBar_zface_gradient_color_end;
        public static final int zface_round_progressBar_zface_gradient_color_start;
        public static final int zface_round_progressBar_zface_max;
        public static final int zface_round_progressBar_zface_progress_shader;
        public static final int zface_round_progressBar_zface_round_color;
        public static final int zface_round_progressBar_zface_round_progress_color;
        public static final int zface_round_progressBar_zface_round_width;
        public static final int zface_round_progressBar_zface_start_angle;
        public static final int zface_round_progressBar_zface_style;
        public static final int zface_round_progressBar_zface_text_color;
        public static final int zface_round_progressBar_zface_text_is_displayable;
        public static final int zface_round_progressBar_zface_text_size;
        public static final int[] zface_round_progressBar;

        static {
            CircleHoleView_holeHCenter = 0;
            CircleHoleView_holeHeight = 1;
            CircleHoleView_holeLeft = 2;
            CircleHoleView_holeTop = 3;
            CircleHoleView_holeVCenter = 4;
            CircleHoleView_holeWidth = 5;
            RectMaskView_rectHCenter = 0;
            RectMaskView_rectHeight = 1;
            RectMaskView_rectLeft = 2;
            RectMaskView_rectTop = 3;
            RectMaskView_rectVCenter = 4;
            RectMaskView_rectWidth = 5;
            zface_round_progressBar_zface_background_color = 0;
            zface_round_progressBar_zface_color_bg_width = 1;
            zface_round_progressBar_zface_end_angle = 2;
            zface_round_progressBar_zface_gradient_color_end = 3;
            zface_round_progressBar_zface_gradient_color_start = 4;
            zface_round_progressBar_zface_max = 5;
            zface_round_progressBar_zface_progress_shader = 6;
            zface_round_progressBar_zface_round_color = 7;
            zface_round_progressBar_zface_round_progress_color = 8;
            zface_round_progressBar_zface_round_width = 9;
            zface_round_progressBar_zface_start_angle = 10;
            zface_round_progressBar_zface_style = 11;
            zface_round_progressBar_zface_text_color = 12;
            zface_round_progressBar_zface_text_is_displayable = 13;
            zface_round_progressBar_zface_text_size = 14;
            CircleHoleView = new int[]{R.attr.holeHCenter, R.attr.holeHeight, R.attr.holeLeft, R.attr.holeTop, R.attr.holeVCenter, R.attr.holeWidth};
            RectMaskView = new int[]{R.attr.rectHCenter, R.attr.rectHeight, R.attr.rectLeft, R.attr.rectTop, R.attr.rectVCenter, R.attr.rectWidth};
            zface_round_progressBar = new int[]{R.attr.zface_background_color, R.attr.zface_color_bg_width, R.attr.zface_end_angle, R.attr.zface_gradient_color_end, R.attr.zface_gradient_color_start, R.attr.zface_max, R.attr.zface_progress_shader, R.attr.zface_round_color, R.attr.zface_round_progress_color, R.attr.zface_round_width, R.attr.zface_start_angle, R.attr.zface_style, R.attr.zface_text_color, R.attr.zface_text_is_displayable, R.attr.zface_text_size};
        }

        private styleable() {
        }
    }

    public static final class xml {
        public static final int provider_file = 2131689474;

        private xml() {
        }
    }
}
