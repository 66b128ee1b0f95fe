/*
 * Holds the nine status strings Stat1 to Stat9 of an event message like the Javadoc sample. Only
 * those keys have fields, so other sample keys such as type, Flag and DevID are not kept here.
 */
package com.ixlenix.lionkingalarm.bean;

/**
 * Fire
 * 接口 - H350查防区在线情况
 * Bean类
 */
public class FireStatBean {


    /**
     * Stat1 : 0
      {"type":"P2P_ALARM_EVENT_REPORT","Flag":"H350","ReplyAddr":"111","FireStationID":"111","CallID":"222","DevID":"333","Stat1":"0","Stat2":"0","Stat3":"0","Stat4":"0","Stat5":"0","Stat6":"0","Stat7":"0","Stat8":"0","Stat9":"0","EnventId":"6586868"}
     */

    private String Stat1;
    /**
     * Each Stat field is an independent String with no index-based access, so code covering all
     * nine must call each getter by name.
     */
    private String Stat2;
    private String Stat3;
    private String Stat4;
    private String Stat5;
    private String Stat6;
    private String Stat7;
    private String Stat8;
    private String Stat9;

    /**
     * Returns the raw text, "0" in the sample, or null if never set; "0".equals(getStat1()) tests
     * it without risking NullPointerException.
     */
    public String getStat1() {
        return Stat1;
    }

    public void setStat1(String Stat1) {
        this.Stat1 = Stat1;
    }

    public String getStat2() {
        return Stat2;
    }

    public void setStat2(String Stat2) {
        this.Stat2 = Stat2;
    }

    public String getStat3() {
        return Stat3;
    }

    public void setStat3(String Stat3) {
        this.Stat3 = Stat3;
    }

    public String getStat4() {
        return Stat4;
    }

    public void setStat4(String Stat4) {
        this.Stat4 = Stat4;
    }

    public String getStat5() {
        return Stat5;
    }

    public void setStat5(String Stat5) {
        this.Stat5 = Stat5;
    }

    public String getStat6() {
        return Stat6;
    }

    public void setStat6(String Stat6) {
        this.Stat6 = Stat6;
    }

    public String getStat7() {
        return Stat7;
    }

    public void setStat7(String Stat7) {
        this.Stat7 = Stat7;
    }

    public String getStat8() {
        return Stat8;
    }

    public void setStat8(String Stat8) {
        this.Stat8 = Stat8;
    }

    public String getStat9() {
        return Stat9;
    }

    public void setStat9(String Stat9) {
        this.Stat9 = Stat9;
    }
}
