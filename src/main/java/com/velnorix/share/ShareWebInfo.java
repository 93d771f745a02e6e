/*
 * Web-page share payload with a title, description, page URL and thumbnail Bitmap, all null until
 * set; classify returns 2. The fields are set independently, and nothing here checks that a URL or
 * title was given.
 */
package com.velnorix.share;

import android.graphics.Bitmap;

public class ShareWebInfo implements IShareInfo{

    private String desc;
    private Bitmap thumbBmp;
    private String title;
    private String pageUrl;

    @Override
    public int classify() {
        return 2;
    }

    public String getDesc() {
        return desc;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public Bitmap getThumbBmp() {
        return thumbBmp;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public void setThumbBmp(Bitmap thumbBmp) {
        this.thumbBmp = thumbBmp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
