/*
 * Describes one share request: the platform as an int, the IShareInfo payload whose classify value
 * tells its kind, and a flag to skip the preview. When unset, these are 0, null and false.
 */
package com.velnorix.share;

public class ShareMessage {

    private int platform;
    private IShareInfo shareMessage;
    private boolean skipPreview;

    public int getPlatform() {
        return platform;
    }

    public IShareInfo getShareMessage() {
        return shareMessage;
    }

    public boolean isSkipPreview() {
        return skipPreview;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setShareMessage(IShareInfo shareMessage) {
        this.shareMessage = shareMessage;
    }

    public void setSkipPreview(boolean skipPreview) {
        this.skipPreview = skipPreview;
    }
}
