/*
 * Holds one page of customer records as a plain data object: the outer class carries an account
 * string, four paging counters and a list, and the nested ListBean carries one customer row with
 * device state, power readings, network, region, contact and site fields. Field names follow the
 * keys of the sample response in the Javadoc. Each accessor reads or writes exactly one field,
 * with no checking, conversion or link to any other field. The object can therefore be filled in
 * any order, and anything never set stays null, or zero for the int counters.
 */
package com.ixlenix.lionkingalarm.bean;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so a new instance starts with account and list
 * null and reccount, pagecount, page and count all at 0. Code that walks getList must handle null
 * before iterating.
 */
public class CustomerListBean {

    /**
     * account :
     * reccount : 1
     * pagecount : 1
     * page : 1
     * count : 20
     * list : [{"Id":"1000785","Customerid":"","Customernm":"T9","Address":"北京市-北京市-朝阳区","Mastertype":"3","Devstat":"1","Curcode":"222222","Curcomm":"","Single":"1","Ac":"98%","Dc":"13.6V","Battery":"13.6V","Lasttm":"2018-01-04 10:47:38","Connected":"0","Ipaddress":"","Socketport":"9912","Nettel1":"10.10.10.112","Nettel2":"","Ctype":"3","Provincenm":"北京市","Citynm":"北京市","Countynm":"朝阳区","Commtype":"USR4","Nettel3":"222222","Chargenm":"test","Cphone":"","Ctel":"","Contract1":"test","Conphone1":"","Contel1":"","Contract2":"","Conphone2":"","Contel2":"","Contract3":"","Conphone3":"","Contel3":"","Contract4":"","Conphone4":"","Contel4":"","Setupdate":"2018-01-04 10:30:27","Paydate":"2018-01-04 10:30:27","Experied_date":"2018-01-04 10:30:27","Picpath":"","Setupnm":"test","Autodisarm":"No","Memo":"test","Pname":"test","Ptel":"","Pins":"","Station":"","Stationtel":"","Telautogram":"","Constablewick":"","Inspectionsection":"","Prememo":"","Alarmtip":"","Msg1":"","Msg2":"","Msg3":"","Signing":"","Inspection":"","Policepersonnel":"","Tate":"","Msgtype":"","Tate1":"","Snid":"","Usergroup":"","Ugid":"","Dsybj":"","Gsybj":"","Wtctype":"","Dswbj":"","Gswbj":"","Nesp01":"","Nesp02":"","Nesp03":"","Nesp04":"","Nesp05":"","Sesp01":"","Sesp02":"1","Sesp03":"","Sesp04":"","Sesp05":""}]
     */

    private String account;
    /**
     * The four counters are independent ints. Nothing checks that page lies within pagecount, or
     * that count or reccount matches the size of list. In the sample count is 20 while list holds
     * one entry, and both are stored exactly as received.
     */
    private int reccount;
    private int pagecount;
    private int page;
    private int count;
    /**
     * Null until setList is called, and distinct from an empty list; the bean never replaces one
     * with the other, so a caller that checks only isEmpty() throws NullPointerException on a new
     * instance.
     */
    private List<ListBean> list;

    /**
     * Returns null until setAccount runs; the sample holds an empty account, which is a different
     * value from null.
     */
    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public int getReccount() {
        return reccount;
    }

    /**
     * Accepts any int, including zero and negative values, without checks; the same holds for
     * setPagecount, setPage and setCount.
     */
    public void setReccount(int reccount) {
        this.reccount = reccount;
    }

    public int getPagecount() {
        return pagecount;
    }

    public void setPagecount(int pagecount) {
        this.pagecount = pagecount;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing rows through the returned
     * reference changes what this bean holds.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's reference, so later changes the caller makes to that list appear through
     * getList; passing null puts the bean back in its unset state.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One customer row. It is a static nested class, so instances exist without any outer
     * CustomerListBean. All 83 fields are String, even those whose sample values are numeric such
     * as Id, Devstat or Socketport, so comparisons are done as text and arithmetic needs parsing
     * by the caller.
     */
    public static class ListBean {
        /**
         * Id : 1000785
         * Customerid :
         * Customernm : T9
         * Address : 北京市-北京市-朝阳区
         * Mastertype : 3//主机型号
         * Devstat : 1    // 0:未设防  1:已设防 3:在线预警 5:撤防 6:布防 7:报警 8:报修
         * Curcode : 222222
         * Curcomm :
         * Single : 1  //信号强度
         * Ac : 98%
         * Dc : 13.6V
         * Battery : 13.6V
         * Lasttm : 2018-01-04 10:47:38
         * Connected : 0
         * Ipaddress :
         * Socketport : 9912
         * Nettel1 : 10.10.10.112
         * Nettel2 :
         * Ctype : 3
         * Provincenm : 北京市
         * Citynm : 北京市
         * Countynm : 朝阳区
         * Commtype : USR4
         * Nettel3 : 222222
         * Chargenm : test //单位名称
         * Cphone : //手机号
         * Ctel : // 固定电话
         * Contract1 : test// 联系人1
         * Conphone1 : // 手机号1
         * Contel1 : // 固定电话 1
         * Contract2 : // 联系人 2
         * Conphone2 :// 手机号 2
         * Contel2 :// 固定电话2
         * Contract3 :
         * Conphone3 :
         * Contel3 :
         * Contract4 :
         * Conphone4 :
         * Contel4 :
         * Setupdate : 2018-01-04 10:30:27
         * Paydate : 2018-01-04 10:30:27
         * Experied_date : 2018-01-04 10:30:27
         * Picpath :
         * Setupnm : test // 网点名称
         * Autodisarm : No
         * Memo : test
         * Pname : test // 管理者
         * Ptel : // 管理者手机
         * Pins : //管理者电话
         * Station :
         * Stationtel :
         * Telautogram :
         * Constablewick :
         * Inspectionsection :
         * Prememo :
         * Alarmtip :
         * Msg1 :
         * Msg2 :
         * Msg3 :
         * Signing :
         * Inspection :
         * Policepersonnel :
         * Tate :
         * Msgtype :
         * Tate1 :
         * Snid :
         * Usergroup :
         * Ugid :
         * Dsybj :
         * Gsybj :
         * Wtctype :
         * Dswbj :
         * Gswbj :
         * Nesp01 :
         * Nesp02 :
         * Nesp03 :
         * Nesp04 :
         * Nesp05 :
         * Sesp01 :
         * Sesp02 : 1
         * Sesp03 :
         * Sesp04 :
         * Sesp05 :
         */

        private String Id;
        /**
         * Id and Customerid are separate fields and neither is derived from the other. In the
         * sample Id is filled while Customerid is empty, so code that needs a key per row cannot
         * assume Customerid is set.
         */
        private String Customerid;      // 用户id
        private String Customernm;      // 用户名称（详情界面的标题）
        /**
         * Address is not kept in step with Provincenm, Citynm and Countynm. In the sample it is
         * those three joined by hyphens, but setting either side leaves the other unchanged.
         */
        private String Address;         // 防区地址
        private String Mastertype;      // 主机型号
        /**
         * Held as text, so the codes in the trailing note are matched by string, e.g.
         * "1".equals(getDevstat()) for the sample row. Written that way, the test also returns
         * false instead of throwing while the field is still null, and any code outside the listed
         * set is stored unchanged.
         */
        private String Devstat;         // 0:未设防  1:已设防 3:在线预警 5:撤防 6:布防 7:报警 8:报修
        /**
         * Curcode and Curcomm are plain strings with no link to each other. In the sample Curcode
         * holds the same text as Nettel3, but the bean never copies between them.
         */
        private String Curcode;
        private String Curcomm;
        private String Single;
        /**
         * In the sample, Ac, Dc and Battery carry their unit inside the text: a percent sign for
         * Ac and a trailing V for the other two. Numeric use means stripping the suffix first, so
         * "13.6V" becomes 13.6 after removing the last character and parsing.
         */
        private String Ac;              // 交流电
        private String Dc;              // 直流电
        private String Battery;         // 电池
        /**
         * Timestamps here and in Setupdate, Paydate and Experieddate stay as text in the
         * zero-padded year-month-day hour:minute:second form of the sample. Nothing parses them,
         * and a plain string comparison orders them by time only while both values keep that exact
         * form.
         */
        private String Lasttm;
        /**
         * The sample value "0" is held as text, not as a boolean, so any truth test must compare
         * strings.
         */
        private String Connected;
        private String Ipaddress;
        /**
         * Digits held as text; Integer.parseInt on it throws NumberFormatException if the value is
         * empty, null or non-numeric, so numeric use needs a guard.
         */
        private String Socketport;
        /**
         * Nettel1, Nettel2 and Nettel3 are independent slots. Nettel3 is declared after Commtype,
         * apart from the other two, which changes nothing since each has its own accessors.
         */
        private String Nettel1;
        private String Nettel2;
        private String Ctype;
        private String Provincenm;
        private String Citynm;
        private String Countynm;
        private String Commtype;
        private String Nettel3;
        private String Chargenm;
        private String Cphone;
        private String Ctel;
        /**
         * Contacts occupy four numbered slots, each split into a trio of parallel fields:
         * Contract, Conphone and Contel. No collection ties them, so code that walks contacts must
         * name each trio, and a new slot means three more fields and six more accessors.
         */
        private String Contract1;
        private String Conphone1;
        private String Contel1;
        private String Contract2;
        private String Conphone2;
        private String Contel2;
        private String Contract3;
        private String Conphone3;
        private String Contel3;
        private String Contract4;
        private String Conphone4;
        private String Contel4;
        /**
         * In the sample Setupdate, Paydate and Experieddate all carry the same timestamp. The bean
         * keeps three independent copies, and updating one leaves the others as they were.
         */
        private String Setupdate;
        private String Paydate;
        private String Experieddate;
        private String Picpath;
        private String Setupnm;
        /**
         * Stored as the text of the response, "No" in the sample, not as a boolean, so it is
         * tested with a string comparison.
         */
        private String Autodisarm;
        private String Memo;
        private String Pname;
        private String Ptel;
        private String Pins;
        private String Station;
        private String Stationtel;
        private String Telautogram;
        private String Constablewick;
        private String Inspectionsection;
        private String Prememo;
        private String Alarmtip;
        /**
         * Msg1, Msg2 and Msg3 are three independent text slots; the bean keeps no count or order
         * of filled ones.
         */
        private String Msg1;
        private String Msg2;
        private String Msg3;
        private String Signing;
        private String Inspection;
        private String Policepersonnel;
        private String Tate;
        private String Msgtype;
        private String Tate1;
        private String Snid;
        private String Usergroup;
        private String Ugid;
        private String Dsybj;
        private String Gsybj;
        private String Wtctype;
        private String Dswbj;
        private String Gswbj;
        /**
         * Nesp01 to Nesp05 and Sesp01 to Sesp05 form two numbered groups of five. In the sample
         * only Sesp02 is filled, with "1", and nothing in the bean relates one group to the other.
         */
        private String Nesp01;
        private String Nesp02;
        private String Nesp03;
        private String Nesp04;
        private String Nesp05;
        private String Sesp01;
        private String Sesp02;
        private String Sesp03;
        private String Sesp04;
        private String Sesp05;

        public String getId() {
            return Id;
        }

        /**
         * Every setter in ListBean writes its field as given, so null, empty and whitespace-only
         * strings are all accepted and a previous value is simply overwritten.
         */
        public void setId(String Id) {
            this.Id = Id;
        }

        public String getCustomerid() {
            return Customerid;
        }

        public void setCustomerid(String Customerid) {
            this.Customerid = Customerid;
        }

        public String getCustomernm() {
            return Customernm;
        }

        public void setCustomernm(String Customernm) {
            this.Customernm = Customernm;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getMastertype() {
            return Mastertype;
        }

        public void setMastertype(String Mastertype) {
            this.Mastertype = Mastertype;
        }

        /**
         * Returns whatever was last set, or null if the row never received a Devstat value.
         */
        public String getDevstat() {
            return Devstat;
        }

        public void setDevstat(String Devstat) {
            this.Devstat = Devstat;
        }

        public String getCurcode() {
            return Curcode;
        }

        public void setCurcode(String Curcode) {
            this.Curcode = Curcode;
        }

        public String getCurcomm() {
            return Curcomm;
        }

        public void setCurcomm(String Curcomm) {
            this.Curcomm = Curcomm;
        }

        public String getSingle() {
            return Single;
        }

        public void setSingle(String Single) {
            this.Single = Single;
        }

        /**
         * Returns the raw text with its unit included; see the note on the Ac field for parsing.
         */
        public String getAc() {
            return Ac;
        }

        public void setAc(String Ac) {
            this.Ac = Ac;
        }

        public String getDc() {
            return Dc;
        }

        public void setDc(String Dc) {
            this.Dc = Dc;
        }

        public String getBattery() {
            return Battery;
        }

        public void setBattery(String Battery) {
            this.Battery = Battery;
        }

        public String getLasttm() {
            return Lasttm;
        }

        public void setLasttm(String Lasttm) {
            this.Lasttm = Lasttm;
        }

        public String getConnected() {
            return Connected;
        }

        public void setConnected(String Connected) {
            this.Connected = Connected;
        }

        /**
         * Returns the stored text as is; no format check is made on it.
         */
        public String getIpaddress() {
            return Ipaddress;
        }

        public void setIpaddress(String Ipaddress) {
            this.Ipaddress = Ipaddress;
        }

        public String getSocketport() {
            return Socketport;
        }

        public void setSocketport(String Socketport) {
            this.Socketport = Socketport;
        }

        public String getNettel1() {
            return Nettel1;
        }

        public void setNettel1(String Nettel1) {
            this.Nettel1 = Nettel1;
        }

        public String getNettel2() {
            return Nettel2;
        }

        public void setNettel2(String Nettel2) {
            this.Nettel2 = Nettel2;
        }

        public String getCtype() {
            return Ctype;
        }

        public void setCtype(String Ctype) {
            this.Ctype = Ctype;
        }

        public String getProvincenm() {
            return Provincenm;
        }

        public void setProvincenm(String Provincenm) {
            this.Provincenm = Provincenm;
        }

        public String getCitynm() {
            return Citynm;
        }

        public void setCitynm(String Citynm) {
            this.Citynm = Citynm;
        }

        public String getCountynm() {
            return Countynm;
        }

        public void setCountynm(String Countynm) {
            this.Countynm = Countynm;
        }

        public String getCommtype() {
            return Commtype;
        }

        public void setCommtype(String Commtype) {
            this.Commtype = Commtype;
        }

        public String getNettel3() {
            return Nettel3;
        }

        public void setNettel3(String Nettel3) {
            this.Nettel3 = Nettel3;
        }

        public String getChargenm() {
            return Chargenm;
        }

        public void setChargenm(String Chargenm) {
            this.Chargenm = Chargenm;
        }

        public String getCphone() {
            return Cphone;
        }

        public void setCphone(String Cphone) {
            this.Cphone = Cphone;
        }

        public String getCtel() {
            return Ctel;
        }

        public void setCtel(String Ctel) {
            this.Ctel = Ctel;
        }

        /**
         * Getters for the four contact slots return null when nothing was set and the stored text
         * otherwise; the bean gives no count of filled slots.
         */
        public String getContract1() {
            return Contract1;
        }

        public void setContract1(String Contract1) {
            this.Contract1 = Contract1;
        }

        public String getConphone1() {
            return Conphone1;
        }

        public void setConphone1(String Conphone1) {
            this.Conphone1 = Conphone1;
        }

        public String getContel1() {
            return Contel1;
        }

        public void setContel1(String Contel1) {
            this.Contel1 = Contel1;
        }

        public String getContract2() {
            return Contract2;
        }

        public void setContract2(String Contract2) {
            this.Contract2 = Contract2;
        }

        public String getConphone2() {
            return Conphone2;
        }

        public void setConphone2(String Conphone2) {
            this.Conphone2 = Conphone2;
        }

        public String getContel2() {
            return Contel2;
        }

        public void setContel2(String Contel2) {
            this.Contel2 = Contel2;
        }

        public String getContract3() {
            return Contract3;
        }

        public void setContract3(String Contract3) {
            this.Contract3 = Contract3;
        }

        public String getConphone3() {
            return Conphone3;
        }

        public void setConphone3(String Conphone3) {
            this.Conphone3 = Conphone3;
        }

        public String getContel3() {
            return Contel3;
        }

        public void setContel3(String Contel3) {
            this.Contel3 = Contel3;
        }

        public String getContract4() {
            return Contract4;
        }

        public void setContract4(String Contract4) {
            this.Contract4 = Contract4;
        }

        public String getConphone4() {
            return Conphone4;
        }

        public void setConphone4(String Conphone4) {
            this.Conphone4 = Conphone4;
        }

        public String getContel4() {
            return Contel4;
        }

        public void setContel4(String Contel4) {
            this.Contel4 = Contel4;
        }

        public String getSetupdate() {
            return Setupdate;
        }

        public void setSetupdate(String Setupdate) {
            this.Setupdate = Setupdate;
        }

        public String getPaydate() {
            return Paydate;
        }

        public void setPaydate(String Paydate) {
            this.Paydate = Paydate;
        }

        public String getExperieddate() {
            return Experieddate;
        }

        public void setExperieddate(String Experieddate) {
            this.Experieddate = Experieddate;
        }

        public String getPicpath() {
            return Picpath;
        }

        public void setPicpath(String Picpath) {
            this.Picpath = Picpath;
        }

        public String getSetupnm() {
            return Setupnm;
        }

        public void setSetupnm(String Setupnm) {
            this.Setupnm = Setupnm;
        }

        public String getAutodisarm() {
            return Autodisarm;
        }

        public void setAutodisarm(String Autodisarm) {
            this.Autodisarm = Autodisarm;
        }

        public String getMemo() {
            return Memo;
        }

        public void setMemo(String Memo) {
            this.Memo = Memo;
        }

        public String getPname() {
            return Pname;
        }

        public void setPname(String Pname) {
            this.Pname = Pname;
        }

        public String getPtel() {
            return Ptel;
        }

        public void setPtel(String Ptel) {
            this.Ptel = Ptel;
        }

        public String getPins() {
            return Pins;
        }

        public void setPins(String Pins) {
            this.Pins = Pins;
        }

        public String getStation() {
            return Station;
        }

        public void setStation(String Station) {
            this.Station = Station;
        }

        public String getStationtel() {
            return Stationtel;
        }

        public void setStationtel(String Stationtel) {
            this.Stationtel = Stationtel;
        }

        public String getTelautogram() {
            return Telautogram;
        }

        public void setTelautogram(String Telautogram) {
            this.Telautogram = Telautogram;
        }

        public String getConstablewick() {
            return Constablewick;
        }

        public void setConstablewick(String Constablewick) {
            this.Constablewick = Constablewick;
        }

        public String getInspectionsection() {
            return Inspectionsection;
        }

        public void setInspectionsection(String Inspectionsection) {
            this.Inspectionsection = Inspectionsection;
        }

        public String getPrememo() {
            return Prememo;
        }

        public void setPrememo(String Prememo) {
            this.Prememo = Prememo;
        }

        public String getAlarmtip() {
            return Alarmtip;
        }

        public void setAlarmtip(String Alarmtip) {
            this.Alarmtip = Alarmtip;
        }

        public String getMsg1() {
            return Msg1;
        }

        public void setMsg1(String Msg1) {
            this.Msg1 = Msg1;
        }

        public String getMsg2() {
            return Msg2;
        }

        public void setMsg2(String Msg2) {
            this.Msg2 = Msg2;
        }

        public String getMsg3() {
            return Msg3;
        }

        public void setMsg3(String Msg3) {
            this.Msg3 = Msg3;
        }

        public String getSigning() {
            return Signing;
        }

        public void setSigning(String Signing) {
            this.Signing = Signing;
        }

        public String getInspection() {
            return Inspection;
        }

        public void setInspection(String Inspection) {
            this.Inspection = Inspection;
        }

        public String getPolicepersonnel() {
            return Policepersonnel;
        }

        public void setPolicepersonnel(String Policepersonnel) {
            this.Policepersonnel = Policepersonnel;
        }

        public String getTate() {
            return Tate;
        }

        public void setTate(String Tate) {
            this.Tate = Tate;
        }

        public String getMsgtype() {
            return Msgtype;
        }

        public void setMsgtype(String Msgtype) {
            this.Msgtype = Msgtype;
        }

        public String getTate1() {
            return Tate1;
        }

        public void setTate1(String Tate1) {
            this.Tate1 = Tate1;
        }

        public String getSnid() {
            return Snid;
        }

        public void setSnid(String Snid) {
            this.Snid = Snid;
        }

        public String getUsergroup() {
            return Usergroup;
        }

        public void setUsergroup(String Usergroup) {
            this.Usergroup = Usergroup;
        }

        public String getUgid() {
            return Ugid;
        }

        public void setUgid(String Ugid) {
            this.Ugid = Ugid;
        }

        public String getDsybj() {
            return Dsybj;
        }

        public void setDsybj(String Dsybj) {
            this.Dsybj = Dsybj;
        }

        public String getGsybj() {
            return Gsybj;
        }

        public void setGsybj(String Gsybj) {
            this.Gsybj = Gsybj;
        }

        public String getWtctype() {
            return Wtctype;
        }

        public void setWtctype(String Wtctype) {
            this.Wtctype = Wtctype;
        }

        public String getDswbj() {
            return Dswbj;
        }

        public void setDswbj(String Dswbj) {
            this.Dswbj = Dswbj;
        }

        public String getGswbj() {
            return Gswbj;
        }

        public void setGswbj(String Gswbj) {
            this.Gswbj = Gswbj;
        }

        public String getNesp01() {
            return Nesp01;
        }

        public void setNesp01(String Nesp01) {
            this.Nesp01 = Nesp01;
        }

        public String getNesp02() {
            return Nesp02;
        }

        public void setNesp02(String Nesp02) {
            this.Nesp02 = Nesp02;
        }

        public String getNesp03() {
            return Nesp03;
        }

        public void setNesp03(String Nesp03) {
            this.Nesp03 = Nesp03;
        }

        public String getNesp04() {
            return Nesp04;
        }

        public void setNesp04(String Nesp04) {
            this.Nesp04 = Nesp04;
        }

        public String getNesp05() {
            return Nesp05;
        }

        public void setNesp05(String Nesp05) {
            this.Nesp05 = Nesp05;
        }

        public String getSesp01() {
            return Sesp01;
        }

        public void setSesp01(String Sesp01) {
            this.Sesp01 = Sesp01;
        }

        public String getSesp02() {
            return Sesp02;
        }

        public void setSesp02(String Sesp02) {
            this.Sesp02 = Sesp02;
        }

        public String getSesp03() {
            return Sesp03;
        }

        public void setSesp03(String Sesp03) {
            this.Sesp03 = Sesp03;
        }

        public String getSesp04() {
            return Sesp04;
        }

        public void setSesp04(String Sesp04) {
            this.Sesp04 = Sesp04;
        }

        public String getSesp05() {
            return Sesp05;
        }

        /**
         * This is the last accessor pair. Every pair in ListBean follows the same read-field and
         * write-field pattern, so adding a response key means adding a private String field plus a
         * get and set named after it.
         */
        public void setSesp05(String Sesp05) {
            this.Sesp05 = Sesp05;
        }
    }
}
