/*
 * Carries fifteen string values as a mutable data object with plain getters and setters and no
 * logic of its own; each field starts as null and returns exactly what was last set.
 */
package com.ixlenix.lionkingalarm.bean;

public class AppParamBean {
    private String Id;
    private String Openid;
    private String Actid;
    private String Http_ipstr;
    /**
     * Http_port is kept as a String, so code that needs a number must parse it itself and handle
     * null, empty or non-numeric text.
     */
    private String Http_port;
    private String Memo;
    private String Logname;
    private String Cdatetime;
    private String Bcf;
    private String Noevt;
    private String Allevt;
    private String Paramx;
    private String Paramy;
    /**
     * Bf_enabled and Cf_enabled are strings rather than booleans, so no true/false conversion
     * happens here and whatever text was stored comes back unchanged.
     */
    private String Bf_enabled;
    private String Cf_enabled;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getOpenid() {
        return Openid;
    }

    public void setOpenid(String openid) {
        Openid = openid;
    }

    public String getActid() {
        return Actid;
    }

    public void setActid(String actid) {
        Actid = actid;
    }

    public String getHttp_ipstr() {
        return Http_ipstr;
    }

    public void setHttp_ipstr(String http_ipstr) {
        Http_ipstr = http_ipstr;
    }

    public String getHttp_port() {
        return Http_port;
    }

    public void setHttp_port(String http_port) {
        Http_port = http_port;
    }

    public String getMemo() {
        return Memo;
    }

    public void setMemo(String memo) {
        Memo = memo;
    }

    public String getLogname() {
        return Logname;
    }

    public void setLogname(String logname) {
        Logname = logname;
    }

    public String getCdatetime() {
        return Cdatetime;
    }

    public void setCdatetime(String cdatetime) {
        Cdatetime = cdatetime;
    }

    public String getBcf() {
        return Bcf;
    }

    public void setBcf(String bcf) {
        Bcf = bcf;
    }

    public String getNoevt() {
        return Noevt;
    }

    public void setNoevt(String noevt) {
        Noevt = noevt;
    }

    public String getAllevt() {
        return Allevt;
    }

    public void setAllevt(String allevt) {
        Allevt = allevt;
    }

    public String getParamx() {
        return Paramx;
    }

    public void setParamx(String paramx) {
        Paramx = paramx;
    }

    public String getParamy() {
        return Paramy;
    }

    public void setParamy(String paramy) {
        Paramy = paramy;
    }

    public String getBf_enabled() {
        return Bf_enabled;
    }

    public void setBf_enabled(String bf_enabled) {
        Bf_enabled = bf_enabled;
    }

    public String getCf_enabled() {
        return Cf_enabled;
    }

    public void setCf_enabled(String cf_enabled) {
        Cf_enabled = cf_enabled;
    }

    /**
     * Declared explicitly, so a public no-argument constructor stays available even if other
     * constructors are added later; it sets nothing, leaving every field null.
     */
    public AppParamBean() {
    }
}
