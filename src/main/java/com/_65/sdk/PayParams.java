/*
 * Mutable holder for one payment order, carrying product, price, role, server and order data from
 * the caller to the payment code. TianYuPay hands an instance to TianYuSDK.pay. Fields start
 * unset, so strings are null and numbers are 0, until a setter runs. No setter checks or converts
 * its value, and toString gives a one-line dump for logging.
 */
package com._65.sdk;

public class PayParams {
    /**
     * All fields are private and reachable only through the matching getter and setter pair below.
     */
    private String aid;
    private String appName;
    /**
     * The int fields (buyNum, coinNum, price, ratio, roleLevel) read as 0 when never set, so a 0
     * cannot be told apart from a missing value.
     */
    private int buyNum;
    private int coinNum;
    private String cpSign;
    private String currencyName;
    private String extension;
    private String orderID;
    private String order_ctype;
    private String payNotifyUrl;
    private int price;
    private String productDesc;
    private String productId;
    private String productImageUrl;
    private String productName;
    /**
     * Held as free text, unlike the int ratio, so nothing here parses or checks it.
     */
    private String rate;
    private int ratio;
    private String roleId;
    private int roleLevel;
    private String roleName;
    private String rolePartyName;
    private String serverId;
    private String serverName;
    private String unit;
    private String vip;

    public String getAid() {
        return this.aid;
    }

    public String getAppName() {
        return this.appName;
    }

    public int getBuyNum() {
        return this.buyNum;
    }

    public int getCoinNum() {
        return this.coinNum;
    }

    public String getCpSign() {
        return this.cpSign;
    }

    public String getCurrencyName() {
        return this.currencyName;
    }

    public String getExtension() {
        return this.extension;
    }

    public String getOrderID() {
        return this.orderID;
    }

    /**
     * The accessor keeps the underscore from the field name, so any code that looks up properties
     * by name must use this exact spelling.
     */
    public String getOrder_ctype() {
        return this.order_ctype;
    }

    public String getPayNotifyUrl() {
        return this.payNotifyUrl;
    }

    public int getPrice() {
        return this.price;
    }

    public String getProductDesc() {
        return this.productDesc;
    }

    public String getProductId() {
        return this.productId;
    }

    public String getProductImageUrl() {
        return this.productImageUrl;
    }

    public String getProductName() {
        return this.productName;
    }

    public String getRate() {
        return this.rate;
    }

    public int getRatio() {
        return this.ratio;
    }

    public String getRoleId() {
        return this.roleId;
    }

    public int getRoleLevel() {
        return this.roleLevel;
    }

    public String getRoleName() {
        return this.roleName;
    }

    public String getRolePartyName() {
        return this.rolePartyName;
    }

    public String getServerId() {
        return this.serverId;
    }

    public String getServerName() {
        return this.serverName;
    }

    public String getUnit() {
        return this.unit;
    }

    public String getVip() {
        return this.vip;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public void setCoinNum(int coinNum) {
        this.coinNum = coinNum;
    }

    public void setCpSign(String cpSign) {
        this.cpSign = cpSign;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public void setOrder_ctype(String order_ctype) {
        this.order_ctype = order_ctype;
    }

    public void setPayNotifyUrl(String payNotifyUrl) {
        this.payNotifyUrl = payNotifyUrl;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductImageUrl(String productImageUrl) {
        this.productImageUrl = productImageUrl;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setRatio(int ratio) {
        this.ratio = ratio;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRoleLevel(int roleLevel) {
        this.roleLevel = roleLevel;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setRolePartyName(String rolePartyName) {
        this.rolePartyName = rolePartyName;
    }

    /**
     * The parameter is spelled serverID, but it is stored in serverId and read back by
     * getServerId.
     */
    public void setServerId(String serverID) {
        this.serverId = serverID;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    /**
     * Fields are printed in a fixed order that differs from their declaration order. String values
     * are wrapped in single quotes and int values are bare, and an unset string prints as 'null'.
     * For example, productId "p1" with ratio 10 starts as {productId='p1', productName='null',
     * productDesc='null', ratio=10, ...}.
     */
    public String toString() {
        return "{productId='" + this.productId + '\'' + ", productName='" + this.productName + '\'' + ", productDesc='" + this.productDesc + '\'' + ", ratio=" + this.ratio + ", buyNum=" + this.buyNum + ", coinNum=" + this.coinNum + ", serverId='" + this.serverId + '\'' + ", serverName='" + this.serverName + '\'' + ", roleId='" + this.roleId + '\'' + ", roleName='" + this.roleName + '\'' + ", roleLevel=" + this.roleLevel + ", payNotifyUrl='" + this.payNotifyUrl + '\'' + ", vip='" + this.vip + '\'' + ", orderID='" + this.orderID + '\'' + ", extension='" + this.extension + '\'' + ", appName='" + this.appName + '\'' + ", rate='" + this.rate + '\'' + ", rolePartyName='" + this.rolePartyName + '\'' + ", unit='" + this.unit + '\'' + ", price=" + this.price + ", productImageUrl='" + this.productImageUrl + '\'' + ", currencyName='" + this.currencyName + '\'' + ", aid='" + this.aid + '\'' + ", order_ctype='" + this.order_ctype + '\'' + '}';
    }
}
