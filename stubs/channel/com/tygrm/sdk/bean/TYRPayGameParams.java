package com.tygrm.sdk.bean;

/**
 * Stand-in for the TianYu channel's pay request.
 */
public class TYRPayGameParams {
    private String roleid;
    private String product_name;
    private String product_des;
    private String cporder_sn;
    private double amount;
    private int buyNum;
    private String coinNum;
    private String product_id;
    private String roleLevel;
    private String rolename;
    private String serverId;
    private String serverName;
    private String vip;
    private String attach;

    public void setRoleid(String roleid) {
        this.roleid = roleid;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setProduct_des(String product_des) {
        this.product_des = product_des;
    }

    public String getCporder_sn() {
        return cporder_sn;
    }

    public void setCporder_sn(String cporder_sn) {
        this.cporder_sn = cporder_sn;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public void setCoinNum(String coinNum) {
        this.coinNum = coinNum;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public void setRolename(String rolename) {
        this.rolename = rolename;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }

    @Override
    public String toString() {
        return "{cporder_sn='" + cporder_sn + "', amount=" + amount + ", product_id='" + product_id + "', roleid='" + roleid
                + "', serverId='" + serverId + "', attach='" + attach + "'}";
    }
}
