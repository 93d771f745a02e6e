/*
 * Share payload with an image id and an invite code, both null until set. classify returns 0,
 * distinct from the image (1), web (2) and text (3) payloads.
 */
package com.velnorix.share;

public class DefaultShareInfo implements IShareInfo {

    private String imgId;
    private String inviteCode;

    @Override
    public int classify() {
        return 0;
    }

    public String getImgId() {
        return imgId;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setImgId(String imgId) {
        this.imgId = imgId;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

}
