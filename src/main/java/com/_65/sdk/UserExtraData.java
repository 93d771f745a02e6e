/*
 * Carries one role report as plain mutable fields with a getter and a setter each; nothing is
 * checked or converted on the way in.
 */
package com._65.sdk;

/**
 * The role data the game reports: what kind of report it is (dataType: 2 create role, 3 enter
 * game, 4 level up) and the role and server it concerns.
 */
public class UserExtraData {
    /**
     * Defaults follow Java: the two int fields start at 0 and the strings at null, so an unset
     * serverID reads as 0 rather than as missing.
     */
    private String channal_result;
    private int dataType;
    private String extension;
    private String roleID;
    /**
     * roleLevel and vipLevel are strings, so MainActivity passes "1" and "0" as text, not as
     * numbers.
     */
    private String roleLevel;
    private String roleName;
    /**
     * serverID and serverIDStr are separate fields. Setting one leaves the other unchanged, so a
     * reader that wants the string form gets null unless setServerIDStr was also called.
     */
    private int serverID;
    private String serverIDStr;
    private String serverName;
    private String vipLevel;

    public String getChannal_result() {
        return this.channal_result;
    }

    public int getDataType() {
        return this.dataType;
    }

    public String getExtension() {
        return this.extension;
    }

    public String getRoleID() {
        return this.roleID;
    }

    public String getRoleLevel() {
        return this.roleLevel;
    }

    public String getRoleName() {
        return this.roleName;
    }

    public int getServerID() {
        return this.serverID;
    }

    public String getServerIDStr() {
        return this.serverIDStr;
    }

    public String getServerName() {
        return this.serverName;
    }

    public String getVipLevel() {
        return this.vipLevel;
    }

    public void setChannal_result(String channal_result) {
        this.channal_result = channal_result;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public void setRoleID(String roleID) {
        this.roleID = roleID;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setServerID(int serverID) {
        this.serverID = serverID;
    }

    public void setServerIDStr(String serverIDStr) {
        this.serverIDStr = serverIDStr;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }
}
