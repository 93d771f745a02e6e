/*
 * Plain-text share payload; classify returns 3, and the text stays null until set.
 */
package com.velnorix.share;

public class ShareTextInfo implements IShareInfo {

    private String text;

    @Override
    public int classify() {
        return 3;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
