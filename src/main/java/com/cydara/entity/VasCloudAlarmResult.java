/*
 * Carries one cloud alarm record: string fields for id, message, name, time, type, tag, read state
 * and similar, plus a list of picture entries. The nested SubTyep holds the alarm subtype codes.
 * Every string field defaults to "" and the picture list to an empty ArrayList, so getters return
 * non-null values until a setter stores null.
 */
package com.cydara.entity;

import java.util.ArrayList;
import java.util.List;

public class VasCloudAlarmResult {
    private String fdes="";
    private String fid="";
    private String fmsg="";
    private String fname="";
    /**
     * fpicnum is a separate string, not derived from fpic; nothing here keeps the two in step.
     */
    private String fpicnum="";
    private String fread="";
    private String fsourceid="";
    private String ftag="";
    private String fsubtag="";
    /**
     * The time is held as text; this class does no parsing or ordering on it, unlike
     * SystemMessage, which keeps time as a long.
     */
    private String ftime="";
    private String ftype="";
    private String furl="";
    /**
     * setFpic stores the caller's list reference, so later changes to that list show here too.
     */
    private List<String> fpic = new ArrayList<>();
    public String getFsubtag() {
        return fsubtag;
    }

    public void setFsubtag(String fsubtag) {
        this.fsubtag = fsubtag;
    }

    public String getFdes() {
        return fdes;
    }

    public void setFdes(String fdes) {
        this.fdes = fdes;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getFmsg() {
        return fmsg;
    }

    public void setFmsg(String fmsg) {
        this.fmsg = fmsg;
    }

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getFpicnum() {
        return fpicnum;
    }

    public void setFpicnum(String fpicnum) {
        this.fpicnum = fpicnum;
    }

    public String getFread() {
        return fread;
    }

    public void setFread(String fread) {
        this.fread = fread;
    }

    public String getFsourceid() {
        return fsourceid;
    }

    public void setFsourceid(String fsourceid) {
        this.fsourceid = fsourceid;
    }

    public String getFtag() {
        return ftag;
    }

    public void setFtag(String ftag) {
        this.ftag = ftag;
    }

    public String getFtime() {
        return ftime;
    }

    public void setFtime(String ftime) {
        this.ftime = ftime;
    }

    public String getFtype() {
        return ftype;
    }

    public void setFtype(String ftype) {
        this.ftype = ftype;
    }

    public String getFurl() {
        return furl;
    }

    public void setFurl(String furl) {
        this.furl = furl;
    }

    public List<String> getFpic() {
        return fpic;
    }

    public void setFpic(List<String> fpic) {
        this.fpic = fpic;
    }

    @Override
    public String toString() {
        return "VasCloudAlarmResult{" +
                "fdes='" + fdes + '\'' +
                ", fid='" + fid + '\'' +
                ", fmsg='" + fmsg + '\'' +
                ", fname='" + fname + '\'' +
                ", fpicnum='" + fpicnum + '\'' +
                ", fread='" + fread + '\'' +
                ", fsourceid='" + fsourceid + '\'' +
                ", ftag='" + ftag + '\'' +
                ", fsubtag='" + fsubtag + '\'' +
                ", ftime='" + ftime + '\'' +
                ", ftype='" + ftype + '\'' +
                ", furl='" + furl + '\'' +
                ", fpic=" + fpic +
                '}';
    }


    /**
     * 云报警类型常量类
     * */
    public static class SubTyep{

        /**
         * The codes are Strings, so compare them with equals rather than ==. The 12xx group covers
         * defence, monitoring and playback actions, and the 11xx group covers motion and sensor
         * triggers.
         */
        public static final String TYPE_SET_DEFENCE = "1201";
        /**撤防*/
        public static final String TYPE_NO_DEFENCE = "1202";
        public static final String TYPE_START_MONITOR="1203";
        public static final String TYPE_PLAY_BACK="1204";
        public static final String TYPE_MOTION="1101";     //移动侦测
        public static final String TYPE_SENSOR="1102";      //传感器
    }
}
