/*
 * Returns an account ID and VKey together with the phone number and country code bound to that
 * account, all as strings on top of the HttpResult fields. Its toString lists only these four
 * fields and leaves out the superclass text.
 */
package com.cydara.entity;

public class GetAccountByPhoneNoResult extends HttpResult {

    private String ID; //	账号ID
    private String VKey; //	账号秘钥
    /**
     * The field is named PhoneNo here, while AccountInfoResult uses PhoneNO.
     */
    private String PhoneNo; //	账号绑定的手机号
    private String CountryCode; //	账号手机区域信息

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getVKey() {
        return VKey;
    }

    public void setVKey(String VKey) {
        this.VKey = VKey;
    }

    public String getPhoneNo() {
        return PhoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        PhoneNo = phoneNo;
    }

    public String getCountryCode() {
        return CountryCode;
    }

    public void setCountryCode(String countryCode) {
        CountryCode = countryCode;
    }

    @Override
    public String toString() {
        return "GetAccountByPhoneNoResult{" +
                "ID='" + ID + '\'' +
                ", VKey='" + VKey + '\'' +
                ", PhoneNo='" + PhoneNo + '\'' +
                ", CountryCode='" + CountryCode + '\'' +
                '}';
    }
}
