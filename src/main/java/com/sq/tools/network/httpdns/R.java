package com.sq.tools.network.httpdns;

public final class R {
    private R() {}

    public static final class id {
        private id() {}

        public static final int thinking_analytics_tag_view_fragment_name = 2131165525;
        public static final int thinking_analytics_tag_view_id = 2131165526;
        public static final int thinking_analytics_tag_view_ignored = 2131165527;
        public static final int thinking_analytics_tag_view_onclick_timestamp = 2131165528;
        public static final int thinking_analytics_tag_view_properties = 2131165529;
        public static final int thinking_analytics_tag_view_value = 2131165530;
    }

    public static final class string {
        private string() {}

        public static final int app_name = 2131361794;
    }
}
