/*
 * Extends the login result with two third-party login fields, an integer Reserve flag and an
 * allotted ID, and adds both to the parent's text form.
 */
package com.cydara.entity;

public class ThirdPartyLoginResult extends LoginResult{

    private int Reserve; // 为true时，需要绑定/注册操作
    private String AutoAllotID;

    public ThirdPartyLoginResult() {
    }

    public ThirdPartyLoginResult(String autoAllotID) {
        AutoAllotID = autoAllotID;
    }

    public String getAutoAllotID() {
        return AutoAllotID;
    }

    public void setAutoAllotID(String autoAllotID) {
        AutoAllotID = autoAllotID;
    }

    public int getReserve() {
        return Reserve;
    }

    public void setReserve(int reserve) {
        Reserve = reserve;
    }

    @Override
    public String toString() {
        // super.toString() is inserted as is, so the parent's braces appear nested inside this
        // object's braces.
        return "ThirdPartyLoginResult{" +
                super.toString() +
                "AutoAllotID='" + AutoAllotID + '\'' +
                ", Reserve=" + Reserve +
                '}';
    }
}
