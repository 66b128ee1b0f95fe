/*
 * Returns an account ID and its VKey on top of the HttpResult fields; both stay strings, and
 * toString prints them without the superclass text.
 */
package com.cydara.entity;

/**
 * Title: CheckPhoneVKeyResult
 * Description:
 * 获取验证码接口返回的bean
 */
public class CheckPhoneVKeyResult extends HttpResult {

    private String ID; //	账号ID
    private String VKey; //	账号秘钥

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

    @Override
    public String toString() {
        return "CheckPhoneVKeyResult{" +
                "ID='" + ID + '\'' +
                ", VKey='" + VKey + '\'' +
                '}';
    }
}
