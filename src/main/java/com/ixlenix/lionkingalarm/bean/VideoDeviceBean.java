/*
 * Holds one page of device records: an outer object carries the account, reccount, pagecount, page
 * and count values plus a list of ListBean rows, and each ListBean is a flat set of String fields
 * with plain accessors. ListBean implements Parcelable, so a row can be flattened into a Parcel
 * and rebuilt through CREATOR. writeToParcel writes a fixed subset of fields in one order, and the
 * protected Parcel constructor reads them back in that same order. ListBean also implements
 * MultiItemEntity, so a multi-type adapter from com.chad.library can ask each row for its view
 * type through getItemType.
 */
package com.ixlenix.lionkingalarm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Plain holder with no validation: each field starts at null or 0 until a setter assigns it.
 * Nothing here checks that page stays within pagecount or that count matches the size of the list.
 */
public class VideoDeviceBean {

    private String account;
    /**
     * The int counters default to 0 when never set, so a caller cannot tell an unset value from a
     * real zero.
     */
    private int reccount;
    private int pagecount;
    private int page;
    private int count;
    /**
     * Rows for this page; the field stays null until setList is called, so readers need to guard
     * against null as well as an empty list.
     */
    private List<ListBean> list;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public int getReccount() {
        return reccount;
    }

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
     * Returns the same List reference held in the field, not a copy, so adding or removing rows
     * through the result changes this object.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's list by reference; later changes the caller makes to that list show up
     * through getList.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One device row; every field is a String except ItemType, and any of them may be null. Only
     * the fields written in writeToParcel survive a Parcel round trip. In the copy built by
     * createFromParcel, the rest come back null, or 0 for ItemType.
     */
    public static class ListBean implements Parcelable,MultiItemEntity {

        private String Cjdatetime;
        private String Dlz;
        private String Nettel2;
        private String Countynm;
        private String Autodisarm;
        private String Battery;
        private String Fqcount;
        private String Setupdate;
        private String Ipaddress;
        private String Inspectionsection;
        private String Customernm;
        /**
         * View-type key returned by getItemType; it is the only int in the row, defaults to 0 and
         * is never parceled.
         */
        private int ItemType;
        private String Dsybj;
        private String Signing;
        private String Socketport;
        private String Ctel;
        private String Pname;
        private String Constablewick;
        private String Memo;
        private String Curcode;
        private String Alarmtip;
        private String Gsybj;
        private String Curcomm;
        private String Dswbj;
        private String Msg2;
        private String Msg3;
        private String Chargenm;
        private String Pins;
        private String Wtctype;
        private String Id;
        private String State1;
        private String Cphone;
        private String Dlz2;
        private String Snid;
        private String Commtype;
        private String Dc;
        private String Dlz1;
        private String Lasttm;
        private String Prememo;
        private String Experieddate;
        private String Customerid;
        private String Dlz3;
        private String Ctype;
        /**
         * Sesp01 to Sesp05, like Nesp01 to Nesp05 declared further down, are left out of the
         * Parcel format and exist only in memory.
         */
        private String Sesp01;
        private String Sesp02;
        private String Sesp03;
        private String Sesp04;
        private String Sesp05;
        private String Station;
        private String Tate;
        private String Tate1;
        private String Usergroup;
        private String Syz;
        /**
         * State and State1 are memory-only: neither is written to nor read from the Parcel.
         */
        private String State;

        private String Address;
        private String Gswbj;
        private String Stationtel;

        private String Setupnm;
        private String Paydate;
        private String Connected;
        private String Contract4;
        private String Picpath;

        private String Provincenm;
        private String Citynm;
        private String Mapy;
        private String Nettel3;
        private String Single;
        private String Ac;
        /**
         * Mapx and Mapy are kept as Strings with no numeric parsing here, and like Sugid below,
         * neither is parceled.
         */
        private String Mapx;
        private String Sugid;

        private String Msg1;
        private String Msgtype;
        private String Policepersonnel;
        private String Mastertype;

        private String Nettel1;

        private String Devstat;
        /**
         * Wd1 to Wd8 are declared out of numeric order, which has no effect on behaviour; none of
         * them is parceled.
         */
        private String Wd2;
        private String Wd1;
        private String Wd4;
        private String Wd3;
        private String Wd6;
        private String Wd5;
        private String Wd8;
        private String Wd7;

        private String Inspection;
        private String Contel1;
        private String Contel2;
        private String Contel3;
        private String Conphone1;
        private String Conphone2;
        private String Conphone3;
        private String Conphone4;
        private String Contract1;
        private String Contract2;
        private String Contract3;

        /**
         * Id is the first value writeToParcel writes and the first one the Parcel constructor
         * reads.
         */
        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getCustomerid() {
            return Customerid;
        }

        public void setCustomerid(String customerid) {
            Customerid = customerid;
        }

        public String getCustomernm() {
            return Customernm;
        }

        public void setCustomernm(String customernm) {
            Customernm = customernm;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            Address = address;
        }

        public String getMastertype() {
            return Mastertype;
        }

        public void setMastertype(String mastertype) {
            Mastertype = mastertype;
        }

        public String getDevstat() {
            return Devstat;
        }

        public void setDevstat(String devstat) {
            Devstat = devstat;
        }

        public String getCurcode() {
            return Curcode;
        }

        public void setCurcode(String curcode) {
            Curcode = curcode;
        }

        public String getCurcomm() {
            return Curcomm;
        }

        public void setCurcomm(String curcomm) {
            Curcomm = curcomm;
        }

        public String getSingle() {
            return Single;
        }

        public void setSingle(String single) {
            Single = single;
        }

        /**
         * Ac, Dc and Battery are held as Strings, so no numeric range is checked; they are the
         * 10th, 11th and 12th values written to the Parcel.
         */
        public String getAc() {
            return Ac;
        }

        public void setAc(String ac) {
            Ac = ac;
        }

        public String getDc() {
            return Dc;
        }

        public void setDc(String dc) {
            Dc = dc;
        }

        public String getBattery() {
            return Battery;
        }

        public void setBattery(String battery) {
            Battery = battery;
        }

        public String getLasttm() {
            return Lasttm;
        }

        public void setLasttm(String lasttm) {
            Lasttm = lasttm;
        }

        public String getConnected() {
            return Connected;
        }

        public void setConnected(String connected) {
            Connected = connected;
        }

        /**
         * Ipaddress and Socketport are Strings; nothing here validates the address format or the
         * port range.
         */
        public String getIpaddress() {
            return Ipaddress;
        }

        public void setIpaddress(String ipaddress) {
            Ipaddress = ipaddress;
        }

        public String getSocketport() {
            return Socketport;
        }

        public void setSocketport(String socketport) {
            Socketport = socketport;
        }

        public String getNettel1() {
            return Nettel1;
        }

        public void setNettel1(String nettel1) {
            Nettel1 = nettel1;
        }

        public String getNettel2() {
            return Nettel2;
        }

        public void setNettel2(String nettel2) {
            Nettel2 = nettel2;
        }

        public String getCtype() {
            return Ctype;
        }

        public void setCtype(String ctype) {
            Ctype = ctype;
        }

        public String getProvincenm() {
            return Provincenm;
        }

        public void setProvincenm(String provincenm) {
            Provincenm = provincenm;
        }

        public String getCitynm() {
            return Citynm;
        }

        public void setCitynm(String citynm) {
            Citynm = citynm;
        }

        public String getCountynm() {
            return Countynm;
        }

        public void setCountynm(String countynm) {
            Countynm = countynm;
        }

        public String getCommtype() {
            return Commtype;
        }

        public void setCommtype(String commtype) {
            Commtype = commtype;
        }

        public String getNettel3() {
            return Nettel3;
        }

        public void setNettel3(String nettel3) {
            Nettel3 = nettel3;
        }

        public String getChargenm() {
            return Chargenm;
        }

        public void setChargenm(String chargenm) {
            Chargenm = chargenm;
        }

        public String getCphone() {
            return Cphone;
        }

        public void setCphone(String cphone) {
            Cphone = cphone;
        }

        public String getCtel() {
            return Ctel;
        }

        public void setCtel(String ctel) {
            Ctel = ctel;
        }

        /**
         * The Contract, Conphone and Contel groups 1 to 4 are parceled as consecutive groups of
         * three, Contract first. They take positions 28 to 39, after Ctel at 27.
         */
        public String getContract1() {
            return Contract1;
        }

        public void setContract1(String contract1) {
            Contract1 = contract1;
        }

        public String getConphone1() {
            return Conphone1;
        }

        public void setConphone1(String conphone1) {
            Conphone1 = conphone1;
        }

        public String getContel1() {
            return Contel1;
        }

        public void setContel1(String contel1) {
            Contel1 = contel1;
        }

        public String getContract2() {
            return Contract2;
        }

        public void setContract2(String contract2) {
            Contract2 = contract2;
        }

        public String getConphone2() {
            return Conphone2;
        }

        public void setConphone2(String conphone2) {
            Conphone2 = conphone2;
        }

        public String getContel2() {
            return Contel2;
        }

        public void setContel2(String contel2) {
            Contel2 = contel2;
        }

        public String getContract3() {
            return Contract3;
        }

        public void setContract3(String contract3) {
            Contract3 = contract3;
        }

        public String getConphone3() {
            return Conphone3;
        }

        public void setConphone3(String conphone3) {
            Conphone3 = conphone3;
        }

        public String getContel3() {
            return Contel3;
        }

        public void setContel3(String contel3) {
            Contel3 = contel3;
        }

        public String getContract4() {
            return Contract4;
        }

        public void setContract4(String contract4) {
            Contract4 = contract4;
        }

        public String getConphone4() {
            return Conphone4;
        }

        public void setConphone4(String conphone4) {
            Conphone4 = conphone4;
        }

        public String getContel4() {
            return Contel4;
        }

        public void setContel4(String contel4) {
            Contel4 = contel4;
        }

        /**
         * Declared after its accessors, which Java allows; Contel4 is still parceled as the 39th
         * value, between Conphone4 and Setupdate.
         */
        private String Contel4;

        public String getSetupdate() {
            return Setupdate;
        }

        public void setSetupdate(String setupdate) {
            Setupdate = setupdate;
        }

        public String getPaydate() {
            return Paydate;
        }

        public void setPaydate(String paydate) {
            Paydate = paydate;
        }

        /**
         * Setupdate, Paydate and Experieddate are Strings with no date parsing or formatting here;
         * they are written 40th to 42nd.
         */
        public String getExperieddate() {
            return Experieddate;
        }

        public void setExperieddate(String experieddate) {
            Experieddate = experieddate;
        }

        public String getPicpath() {
            return Picpath;
        }

        public void setPicpath(String picpath) {
            Picpath = picpath;
        }

        public String getSetupnm() {
            return Setupnm;
        }

        public void setSetupnm(String setupnm) {
            Setupnm = setupnm;
        }

        public String getAutodisarm() {
            return Autodisarm;
        }

        public void setAutodisarm(String autodisarm) {
            Autodisarm = autodisarm;
        }

        public String getMemo() {
            return Memo;
        }

        public void setMemo(String memo) {
            Memo = memo;
        }

        public String getPname() {
            return Pname;
        }

        public void setPname(String pname) {
            Pname = pname;
        }

        /**
         * Ptel's field is declared near the end of the class, yet it is parceled between Pname and
         * Pins. Parcel position follows the order of writeToParcel, not the order of declaration.
         */
        public String getPtel() {
            return Ptel;
        }

        public void setPtel(String ptel) {
            Ptel = ptel;
        }

        public String getPins() {
            return Pins;
        }

        public void setPins(String pins) {
            Pins = pins;
        }

        public String getStation() {
            return Station;
        }

        public void setStation(String station) {
            Station = station;
        }

        public String getStationtel() {
            return Stationtel;
        }

        public void setStationtel(String stationtel) {
            Stationtel = stationtel;
        }

        /**
         * Telautogram's field is declared further down, but it is parceled between Stationtel and
         * Constablewick.
         */
        public String getTelautogram() {
            return Telautogram;
        }

        public void setTelautogram(String telautogram) {
            Telautogram = telautogram;
        }

        public String getConstablewick() {
            return Constablewick;
        }

        public void setConstablewick(String constablewick) {
            Constablewick = constablewick;
        }

        public String getInspectionsection() {
            return Inspectionsection;
        }

        public void setInspectionsection(String inspectionsection) {
            Inspectionsection = inspectionsection;
        }

        public String getPrememo() {
            return Prememo;
        }

        public void setPrememo(String prememo) {
            Prememo = prememo;
        }

        public String getAlarmtip() {
            return Alarmtip;
        }

        public void setAlarmtip(String alarmtip) {
            Alarmtip = alarmtip;
        }

        public String getMsg1() {
            return Msg1;
        }

        public void setMsg1(String msg1) {
            Msg1 = msg1;
        }

        public String getMsg2() {
            return Msg2;
        }

        public void setMsg2(String msg2) {
            Msg2 = msg2;
        }

        public String getMsg3() {
            return Msg3;
        }

        public void setMsg3(String msg3) {
            Msg3 = msg3;
        }

        public String getSigning() {
            return Signing;
        }

        public void setSigning(String signing) {
            Signing = signing;
        }

        public String getInspection() {
            return Inspection;
        }

        public void setInspection(String inspection) {
            Inspection = inspection;
        }

        public String getPolicepersonnel() {
            return Policepersonnel;
        }

        public void setPolicepersonnel(String policepersonnel) {
            Policepersonnel = policepersonnel;
        }

        public String getTate() {
            return Tate;
        }

        public void setTate(String tate) {
            Tate = tate;
        }

        public String getMsgtype() {
            return Msgtype;
        }

        public void setMsgtype(String msgtype) {
            Msgtype = msgtype;
        }

        public String getTate1() {
            return Tate1;
        }

        public void setTate1(String tate1) {
            Tate1 = tate1;
        }

        public String getSnid() {
            return Snid;
        }

        public void setSnid(String snid) {
            Snid = snid;
        }

        public String getUsergroup() {
            return Usergroup;
        }

        public void setUsergroup(String usergroup) {
            Usergroup = usergroup;
        }

        /**
         * Ugid's field is declared further down; it is parceled between Usergroup and Dsybj.
         */
        public String getUgid() {
            return Ugid;
        }

        public void setUgid(String ugid) {
            Ugid = ugid;
        }

        public String getDsybj() {
            return Dsybj;
        }

        public void setDsybj(String dsybj) {
            Dsybj = dsybj;
        }

        public String getGsybj() {
            return Gsybj;
        }

        public void setGsybj(String gsybj) {
            Gsybj = gsybj;
        }

        public String getWtctype() {
            return Wtctype;
        }

        public void setWtctype(String wtctype) {
            Wtctype = wtctype;
        }

        public String getDswbj() {
            return Dswbj;
        }

        public void setDswbj(String dswbj) {
            Dswbj = dswbj;
        }

        public String getGswbj() {
            return Gswbj;
        }

        public void setGswbj(String gswbj) {
            Gswbj = gswbj;
        }

        private String Ugid;

        private String Telautogram;

        public String getFqcount() {
            return Fqcount;
        }

        public void setFqcount(String fqcount) {
            Fqcount = fqcount;
        }

        public String getMapx() {
            return Mapx;
        }

        public void setMapx(String mapx) {
            Mapx = mapx;
        }

        public String getMapy() {
            return Mapy;
        }

        public void setMapy(String mapy) {
            Mapy = mapy;
        }

        /**
         * Syz is the 74th and last value in the Parcel format. A newly parceled field must be
         * added at the same point in both writeToParcel and the Parcel constructor.
         */
        public String getSyz() {
            return Syz;
        }

        public void setSyz(String syz) {
            Syz = syz;
        }


        /**
         * Writes 74 strings in a fixed sequence that serves as the only format: the reading side
         * has no field tags. Inserting, removing or reordering one write without the same change
         * in the Parcel constructor shifts every later value into the wrong field. writeString
         * accepts null and readString gives it back as null, so null fields round-trip. The flags
         * argument is not consulted.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Fields absent from this sequence are ItemType, State, State1, Sugid, Swtctype, Mapx,
            // Mapy, Fqcount, Cjdatetime, Dlz, Dlz1 to Dlz3, Dy1 to Dy3, Wd1 to Wd8, Sesp01 to
            // Sesp05 and Nesp01 to Nesp05. They are not preserved across parceling.
            dest.writeString(this.Id);
            dest.writeString(this.Customerid);
            dest.writeString(this.Customernm);
            dest.writeString(this.Address);
            dest.writeString(this.Mastertype);
            dest.writeString(this.Devstat);
            dest.writeString(this.Curcode);
            dest.writeString(this.Curcomm);
            dest.writeString(this.Single);
            dest.writeString(this.Ac);
            dest.writeString(this.Dc);
            dest.writeString(this.Battery);
            dest.writeString(this.Lasttm);
            dest.writeString(this.Connected);
            dest.writeString(this.Ipaddress);
            dest.writeString(this.Socketport);
            dest.writeString(this.Nettel1);
            dest.writeString(this.Nettel2);
            dest.writeString(this.Ctype);
            dest.writeString(this.Provincenm);
            dest.writeString(this.Citynm);
            dest.writeString(this.Countynm);
            dest.writeString(this.Commtype);
            dest.writeString(this.Nettel3);
            dest.writeString(this.Chargenm);
            dest.writeString(this.Cphone);
            dest.writeString(this.Ctel);
            dest.writeString(this.Contract1);
            dest.writeString(this.Conphone1);
            dest.writeString(this.Contel1);
            dest.writeString(this.Contract2);
            dest.writeString(this.Conphone2);
            dest.writeString(this.Contel2);
            dest.writeString(this.Contract3);
            dest.writeString(this.Conphone3);
            dest.writeString(this.Contel3);
            dest.writeString(this.Contract4);
            dest.writeString(this.Conphone4);
            dest.writeString(this.Contel4);
            dest.writeString(this.Setupdate);
            dest.writeString(this.Paydate);
            dest.writeString(this.Experieddate);
            dest.writeString(this.Picpath);
            dest.writeString(this.Setupnm);
            dest.writeString(this.Autodisarm);
            dest.writeString(this.Memo);
            dest.writeString(this.Pname);
            dest.writeString(this.Ptel);
            dest.writeString(this.Pins);
            dest.writeString(this.Station);
            dest.writeString(this.Stationtel);
            dest.writeString(this.Telautogram);
            dest.writeString(this.Constablewick);
            dest.writeString(this.Inspectionsection);
            dest.writeString(this.Prememo);
            dest.writeString(this.Alarmtip);
            dest.writeString(this.Msg1);
            dest.writeString(this.Msg2);
            dest.writeString(this.Msg3);
            dest.writeString(this.Signing);
            dest.writeString(this.Inspection);
            dest.writeString(this.Policepersonnel);
            dest.writeString(this.Tate);
            dest.writeString(this.Msgtype);
            dest.writeString(this.Tate1);
            dest.writeString(this.Snid);
            dest.writeString(this.Usergroup);
            dest.writeString(this.Ugid);
            dest.writeString(this.Dsybj);
            dest.writeString(this.Gsybj);
            dest.writeString(this.Wtctype);
            dest.writeString(this.Dswbj);
            dest.writeString(this.Gswbj);
            dest.writeString(this.Syz);
        }

        /**
         * Leaves every field null and ItemType at 0. It must be written out because declaring the
         * Parcel constructor removes Java's implicit no-argument constructor.
         */
        public ListBean() {
        }

        /**
         * Rebuilds a row by reading strings positionally, in exactly the order writeToParcel wrote
         * them. readString knows nothing of field names, so a mismatch assigns values to the wrong
         * fields without any error. Fields outside the parceled set keep their defaults.
         */
        protected ListBean(Parcel in) {
            this.Id = in.readString();
            this.Customerid = in.readString();
            this.Customernm = in.readString();
            this.Address = in.readString();
            this.Mastertype = in.readString();
            this.Devstat = in.readString();
            this.Curcode = in.readString();
            this.Curcomm = in.readString();
            this.Single = in.readString();
            this.Ac = in.readString();
            this.Dc = in.readString();
            this.Battery = in.readString();
            this.Lasttm = in.readString();
            this.Connected = in.readString();
            this.Ipaddress = in.readString();
            this.Socketport = in.readString();
            this.Nettel1 = in.readString();
            this.Nettel2 = in.readString();
            this.Ctype = in.readString();
            this.Provincenm = in.readString();
            this.Citynm = in.readString();
            this.Countynm = in.readString();
            this.Commtype = in.readString();
            this.Nettel3 = in.readString();
            this.Chargenm = in.readString();
            this.Cphone = in.readString();
            this.Ctel = in.readString();
            this.Contract1 = in.readString();
            this.Conphone1 = in.readString();
            this.Contel1 = in.readString();
            this.Contract2 = in.readString();
            this.Conphone2 = in.readString();
            this.Contel2 = in.readString();
            this.Contract3 = in.readString();
            this.Conphone3 = in.readString();
            this.Contel3 = in.readString();
            this.Contract4 = in.readString();
            this.Conphone4 = in.readString();
            this.Contel4 = in.readString();
            this.Setupdate = in.readString();
            this.Paydate = in.readString();
            this.Experieddate = in.readString();
            this.Picpath = in.readString();
            this.Setupnm = in.readString();
            this.Autodisarm = in.readString();
            this.Memo = in.readString();
            this.Pname = in.readString();
            this.Ptel = in.readString();
            this.Pins = in.readString();
            this.Station = in.readString();
            this.Stationtel = in.readString();
            this.Telautogram = in.readString();
            this.Constablewick = in.readString();
            this.Inspectionsection = in.readString();
            this.Prememo = in.readString();
            this.Alarmtip = in.readString();
            this.Msg1 = in.readString();
            this.Msg2 = in.readString();
            this.Msg3 = in.readString();
            this.Signing = in.readString();
            this.Inspection = in.readString();
            this.Policepersonnel = in.readString();
            this.Tate = in.readString();
            this.Msgtype = in.readString();
            this.Tate1 = in.readString();
            this.Snid = in.readString();
            this.Usergroup = in.readString();
            this.Ugid = in.readString();
            this.Dsybj = in.readString();
            this.Gsybj = in.readString();
            this.Wtctype = in.readString();
            this.Dswbj = in.readString();
            this.Gswbj = in.readString();
            this.Syz = in.readString();
        }

        /**
         * The Android framework finds this field by name to unparcel ListBean, so it has to stay
         * public, static, final and named CREATOR.
         */
        public static final Parcelable.Creator<ListBean> CREATOR = new Parcelable.Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The multi-type adapter calls this to choose a layout for the row. It returns whatever
         * setItemType last stored, or 0 if it was never called.
         */
        @Override
        public int getItemType() {
            return ItemType;
        }

        /**
         * Must be called before the row reaches a multi-type adapter if a non-zero type is wanted.
         * It must be called again on a row rebuilt from a Parcel, since ItemType is not parceled.
         */
        public void setItemType(int itemType) {
            ItemType = itemType;
        }

        /**
         * A copy made through the Parcel returns null here, because State is not parceled.
         */
        public String getState() {
            return State;
        }

        public void setState(String state) {
            State = state;
        }

        /**
         * Not parceled either, so an unparceled row returns null until setState1 runs.
         */
        public String getState1() {
            return State1;
        }

        public void setState1(String state1) {
            State1 = state1;
        }

        /**
         * Sugid is memory-only; an unparceled row reports null.
         */
        public String getSugid() {
            return Sugid;
        }

        public void setSugid(String sugid) {
            Sugid = sugid;
        }

        /**
         * Swtctype's field is declared just below; it is not parceled, so it is lost across a
         * Parcel round trip.
         */
        public String getSwtctype() {
            return Swtctype;
        }

        public void setSwtctype(String swtctype) {
            Swtctype = swtctype;
        }

        private String Swtctype;

        /**
         * Nesp01 to Nesp05 have their fields declared after the accessors; all five are left out
         * of the Parcel.
         */
        public String getNesp01() {
            return Nesp01;
        }

        public void setNesp01(String nesp01) {
            Nesp01 = nesp01;
        }

        public String getNesp02() {
            return Nesp02;
        }

        public void setNesp02(String nesp02) {
            Nesp02 = nesp02;
        }

        public String getNesp03() {
            return Nesp03;
        }

        public void setNesp03(String nesp03) {
            Nesp03 = nesp03;
        }

        public String getNesp04() {
            return Nesp04;
        }

        public void setNesp04(String nesp04) {
            Nesp04 = nesp04;
        }

        public String getNesp05() {
            return Nesp05;
        }

        public void setNesp05(String nesp05) {
            Nesp05 = nesp05;
        }

        private String Nesp01;
        private String Nesp02;
        private String Nesp03;
        private String Nesp04;
        private String Nesp05;
        private String Ptel;

        /**
         * Sesp values are stored and returned as given, with no trimming or null substitution, and
         * are memory-only.
         */
        public String getSesp01() {
            return Sesp01;
        }

        public void setSesp01(String sesp01) {
            Sesp01 = sesp01;
        }

        public String getSesp02() {
            return Sesp02;
        }

        public void setSesp02(String sesp02) {
            Sesp02 = sesp02;
        }

        public String getSesp03() {
            return Sesp03;
        }

        public void setSesp03(String sesp03) {
            Sesp03 = sesp03;
        }

        public String getSesp04() {
            return Sesp04;
        }

        public void setSesp04(String sesp04) {
            Sesp04 = sesp04;
        }

        public String getSesp05() {
            return Sesp05;
        }

        public void setSesp05(String sesp05) {
            Sesp05 = sesp05;
        }

        /**
         * Dy3, Dy2 and Dy1 are declared and accessed in descending order; none of them is
         * parceled.
         */
        public String getDy3() {
            return Dy3;
        }

        public void setDy3(String dy3) {
            Dy3 = dy3;
        }

        public String getDy2() {
            return Dy2;
        }

        public void setDy2(String dy2) {
            Dy2 = dy2;
        }

        public String getDy1() {
            return Dy1;
        }

        public void setDy1(String dy1) {
            Dy1 = dy1;
        }

        /**
         * Wd8 down to Wd5 here, and Wd4 down to Wd1 further on, are plain String holders that are
         * not parceled.
         */
        public String getWd8() {
            return Wd8;
        }

        public void setWd8(String wd8) {
            Wd8 = wd8;
        }

        public String getWd7() {
            return Wd7;
        }

        public void setWd7(String wd7) {
            Wd7 = wd7;
        }

        public String getWd6() {
            return Wd6;
        }

        public void setWd6(String wd6) {
            Wd6 = wd6;
        }

        public String getWd5() {
            return Wd5;
        }

        public void setWd5(String wd5) {
            Wd5 = wd5;
        }

        private String Dy3;
        private String Dy2;
        private String Dy1;

        /**
         * Dlz and Dlz1 to Dlz3 are kept only in memory; none is written to the Parcel.
         */
        public String getDlz3() {
            return Dlz3;
        }

        public void setDlz3(String dlz3) {
            Dlz3 = dlz3;
        }

        public String getDlz2() {
            return Dlz2;
        }

        public void setDlz2(String dlz2) {
            Dlz2 = dlz2;
        }

        public String getDlz1() {
            return Dlz1;
        }

        public void setDlz1(String dlz1) {
            Dlz1 = dlz1;
        }

        /**
         * Cjdatetime is held as a raw String with no date parsing here, and it is not parceled.
         */
        public String getCjdatetime() {
            return Cjdatetime;
        }

        public void setCjdatetime(String cjdatetime) {
            Cjdatetime = cjdatetime;
        }

        public String getWd4() {
            return Wd4;
        }

        public void setWd4(String wd4) {
            Wd4 = wd4;
        }

        public String getWd3() {
            return Wd3;
        }

        public void setWd3(String wd3) {
            Wd3 = wd3;
        }

        public String getWd2() {
            return Wd2;
        }

        public void setWd2(String wd2) {
            Wd2 = wd2;
        }

        public String getWd1() {
            return Wd1;
        }

        public void setWd1(String wd1) {
            Wd1 = wd1;
        }

        /**
         * Like every accessor in this class, returns the field exactly as stored, so it may be
         * null.
         */
        public String getDlz() {
            return Dlz;
        }

        public void setDlz(String dlz) {
            Dlz = dlz;
        }

    }
}
