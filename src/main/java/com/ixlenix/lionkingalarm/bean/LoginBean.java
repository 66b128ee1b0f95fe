/*
 * Carries seventeen string fields, each with a plain getter and setter and no logic, defaults or
 * validation. Every field starts null and stays null until its setter runs. The field names keep
 * the capitalized spelling of the keys in the class comment, so renaming one breaks that match for
 * any mapping that pairs fields with keys by name.
 */
package com.ixlenix.lionkingalarm.bean;

public class LoginBean {


    /**
     * Id :
     * Opernm :
     * Operpsw :
     * Power :
     * Memo :
     * Addr :
     * Phone :
     * Usertype :
     * Longitude :
     * Latitude :
     * Weixinappid :
     * Weixinopenid :
     * Runid :
     * Bcfsound :
     * Bjsound :
     * Ansound :
     * Pgmpsw :
     */

    private String Id;
    /**
     * All fields are String regardless of content, so nothing here rejects an empty, malformed or
     * oversized value.
     */
    private String Opernm;
    private String Operpsw;
    private String Power;
    private String Memo;
    private String Addr;
    private String Phone;
    /**
     * Usertype, like Power, is text, so comparisons need equals rather than ==, and a null value
     * must be checked before calling equals on it.
     */
    private String Usertype;
    /**
     * Longitude and Latitude are strings, so map or distance code must parse them and handle null
     * or empty values itself.
     */
    private String Longitude;
    private String Latitude;
    private String Weixinappid;
    private String Weixinopenid;
    private String Runid;
    /**
     * Bcfsound, Bjsound and Ansound are three independent strings with no link between them in
     * this class; each is null until set.
     */
    private String Bcfsound;
    private String Bjsound;
    private String Ansound;
    private String Pgmpsw;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getOpernm() {
        return Opernm;
    }

    public void setOpernm(String Opernm) {
        this.Opernm = Opernm;
    }

    public String getOperpsw() {
        return Operpsw;
    }

    public void setOperpsw(String Operpsw) {
        this.Operpsw = Operpsw;
    }

    public String getPower() {
        return Power;
    }

    public void setPower(String Power) {
        this.Power = Power;
    }

    public String getMemo() {
        return Memo;
    }

    public void setMemo(String Memo) {
        this.Memo = Memo;
    }

    public String getAddr() {
        return Addr;
    }

    public void setAddr(String Addr) {
        this.Addr = Addr;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getUsertype() {
        return Usertype;
    }

    public void setUsertype(String Usertype) {
        this.Usertype = Usertype;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String Longitude) {
        this.Longitude = Longitude;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String Latitude) {
        this.Latitude = Latitude;
    }

    public String getWeixinappid() {
        return Weixinappid;
    }

    public void setWeixinappid(String Weixinappid) {
        this.Weixinappid = Weixinappid;
    }

    public String getWeixinopenid() {
        return Weixinopenid;
    }

    public void setWeixinopenid(String Weixinopenid) {
        this.Weixinopenid = Weixinopenid;
    }

    public String getRunid() {
        return Runid;
    }

    public void setRunid(String Runid) {
        this.Runid = Runid;
    }

    public String getBcfsound() {
        return Bcfsound;
    }

    public void setBcfsound(String Bcfsound) {
        this.Bcfsound = Bcfsound;
    }

    public String getBjsound() {
        return Bjsound;
    }

    public void setBjsound(String Bjsound) {
        this.Bjsound = Bjsound;
    }

    public String getAnsound() {
        return Ansound;
    }

    public void setAnsound(String Ansound) {
        this.Ansound = Ansound;
    }

    public String getPgmpsw() {
        return Pgmpsw;
    }

    public void setPgmpsw(String Pgmpsw) {
        this.Pgmpsw = Pgmpsw;
    }
}
