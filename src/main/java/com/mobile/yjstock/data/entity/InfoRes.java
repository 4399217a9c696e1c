package com.mobile.yjstock.data.entity;

/**
 * Account info of the signed-in user.
 */
public class InfoRes {

    /**
     * The avatar's file name, appended to the avatar base URL by the caller.
     */
    private String avatar;
    /**
     * A double, so a value such as 0.1 is not exact. Format it for display rather than adding
     * amounts.
     */
    private double balanceAmount;
    private String cityDesc;
    /**
     * false when the server omits the field, so a missing value reads as no pay password set.
     */
    private boolean hasPayPassword;
    /**
     * Held as text, since it is shown as is.
     */
    private String integralNumber;
    private String inviterCode;
    private String nickname;
    private String provinceDesc;
    private String telno;

    public String getAvatar() {
        return avatar;
    }

    public double getBalanceAmount() {
        return balanceAmount;
    }

    public String getCityDesc() {
        return cityDesc;
    }

    public boolean getHasPayPassword() {
        return hasPayPassword;
    }

    public String getIntegralNumber() {
        return integralNumber;
    }

    public String getInviterCode() {
        return inviterCode;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProvinceDesc() {
        return provinceDesc;
    }

    public String getTelno() {
        return telno;
    }
}
