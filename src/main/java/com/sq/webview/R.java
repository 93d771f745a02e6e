package com.sq.webview;

public  final class R {

    private R() {
    }

    public final static class styleable {
        public static final int[] DefaultWebToolBar = {R.attr.show_forward};
        public static final int DefaultWebToolBar_show_forward = 0;
        public static final int[] FunctionWebView = {R.attr.error_hint, R.attr.loading_hint};
        public static final int FunctionWebView_error_hint = 0;
        public static final int FunctionWebView_loading_hint = 1;

        private styleable() {
        }
    }

    public final static class style {
        public static final int Dialog = 2131427332;
        public static final int FullScreenDialogStyle = 2131427333;

        private style() {

        }
    }

    public final static class layout {
        public static final int activity_web_view = 2131296256;
        public static final int sy37_web_view_layout_dialog = 2131296356;
        public static final int sy37_web_view_layout_fragment = 2131296357;
        public static final int sy37_web_view_layout_function_web = 2131296358;
        public static final int sy37_web_view_layout_sq_web = 2131296359;
        public static final int sy37_web_view_layout_title_bar = 2131296360;
        public static final int sy37_web_view_layout_web_tool_bar = 2131296361;
        public static final int sy37_web_view_loading_dialog = 2131296362;

        private layout() {
        }
    }

    public final static class id {

        public static final int iv_back = 2131165302;
        public static final int iv_back_bar = 2131165303;
        public static final int iv_close = 2131165304;
        public static final int iv_close_bar = 2131165305;
        public static final int iv_forward_bar = 2131165307;
        public static final int iv_net_error = 2131165308;
        public static final int iv_refresh = 2131165311;
        public static final int iv_refresh_bar = 2131165312;
        public static final int ll_web_dialog_view = 2131165330;
        public static final int pb_loading = 2131165376;
        public static final int rl_error_view = 2131165423;
        public static final int rl_loading = 2131165425;
        public static final int sq_web_view = 2131165459;
        public static final int sq_wv = 2131165461;
        public static final int sy37_progressBar = 2131165501;
        public static final int sy37_web_toolbar = 2131165517;
        public static final int title_bar = 2131165538;
        public static final int tv_error_hint = 2131165556;
        public static final int tv_loading_hint = 2131165557;
        public static final int tv_title = 2131165566;
        public static final int web_back_bar = 2131165588;
        public static final int web_close_bar = 2131165589;
        public static final int web_forward_bar = 2131165590;
        public static final int web_refresh_bar = 2131165591;
        public static final int default_web_tool_bar = 2131165253;
        public static final int default_web_view = 2131165254;


        private id() {
        }
    }

    public final static class drawable {


        public static final int sy37_web_view_default_img_loading = 2131099948;
        public static final int sy37_web_view_default_loading_anim = 2131099949;
        public static final int sy37_web_view_default_net_error = 2131099950;
        public static final int sy37_web_view_default_shape_load_bg = 2131099951;
        public static final int sy37_web_view_default_web_back_enable = 2131099952;
        public static final int sy37_web_view_default_web_exit = 2131099953;
        public static final int sy37_web_view_default_web_forward_enable = 2131099954;
        public static final int sy37_web_view_default_web_refresh = 2131099955;
        public static final int sy37_web_view_img_loading = 2131099956;
        public static final int sy37_web_view_img_title_back = 2131099957;
        public static final int sy37_web_view_img_title_close = 2131099958;
        public static final int sy37_web_view_img_title_refresh = 2131099959;
        public static final int sy37_web_view_loading_anim = 2131099960;
        public static final int sy37_web_view_round_title_bar_bg = 2131099961;
        public static final int sy37_web_view_shape_progress_load_bg = 2131099962;
        public static final int sy37_web_view_toast_anim = 2131099963;

        private drawable() {
        }
    }

    public static final class attr {
        public static final int error_hint = 2130837504;
        public static final int loading_hint = 2130837514;
        public static final int show_forward = 2130837515;

        private attr() {
        }

    }

}
