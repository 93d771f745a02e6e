/*
 * Holds one panel entry. Gson fills it from server JSON, or NavBuilder builds it, setting title
 * and type up front and the rest through chained setters.
 */
package com.tellerel.sdk2.beans;

/**
 * One page the panel opens: its title and either a url or, for a native page, its content.
 */
public class Nav {
    private String title;
    private String type;
    private boolean back;
    /**
     * When url is null or empty, KyzhWealActivity shows content instead and parses it as a JSON
     * object.
     */
    private String url;
    private String content;

    public String getTitle() {
        return title;
    }

    public boolean isBack() {
        return back;
    }

    public String getUrl() {
        return url;
    }

    public String getContent() {
        return content;
    }

    public static class NavBuilder {
        /**
         * build returns this same instance, so a setter called after build changes the Nav already
         * returned.
         */
        private final Nav nav = new Nav();

        public NavBuilder(String title, String type) {
            nav.title = title;
            nav.type = type;
        }

        public NavBuilder setBack(boolean back) {
            nav.back = back;
            return this;
        }

        public NavBuilder setUrl(String url) {
            nav.url = url;
            return this;
        }

        public NavBuilder setContent(String content) {
            nav.content = content;
            return this;
        }

        public Nav build() {
            return nav;
        }
    }
}
