/*
 * Holds one record as 86 String fields with plain getters and setters, and lets that record pass
 * between Android components by implementing Parcelable. Writing goes through writeToParcel, which
 * emits every field with writeString in a fixed order. Reading goes through CREATOR, which hands
 * the Parcel to the protected constructor, and that constructor reads the strings back in the same
 * order. The field declarations, the reads and the writes all follow one order, and that shared
 * order is the only thing tying each parcelled string to its field, since no names or counts are
 * written. The class does no parsing, validation or defaulting of any value.
 */
package com.ixlenix.lionkingalarm.bean;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Turns off the Android lint check named ParcelCreator for this class; the CREATOR field is still
 * declared just below, so unparcelling works as usual.
 */
@SuppressLint("ParcelCreator")
public class CustomDetaiBean implements Parcelable {

    /**
     * Must stay public, static and named CREATOR, because the platform locates it by that name
     * when reading a Parcelable back. Renaming it leaves these objects unreadable from a Parcel
     * even though writing still works.
     */
    public static final Creator<CustomDetaiBean> CREATOR = new Creator<CustomDetaiBean>() {
        @Override
        public CustomDetaiBean createFromParcel(Parcel parcel) {
            // Delegates to the protected constructor, which consumes exactly 86 strings from the
            // parcel's current position; anything the writer put after them is left for the caller
            // to read.
            return new CustomDetaiBean(parcel);
        }

        @Override
        public CustomDetaiBean[] newArray(int i) {
            // Returns an array of the requested length filled with null, which Parcel uses when
            // reading typed arrays; a length of zero gives an empty array, and a negative length
            // throws NegativeArraySizeException.
            return new CustomDetaiBean[i];
        }
    };
    /**
     * Every field is a String, so whatever text is assigned is kept as is with no conversion here.
     * A field holds null whenever null was written to the parcel or passed to its setter.
     */
    private String Id;
    private String Customerid;
    private String Customernm;
    private String Address;
    private String Mastertype;
    private String Devstat;
    private String Curcode;
    private String Curcomm;
    private String Single;
    private String Ac;
    private String Dc;
    private String Battery;
    private String Lasttm;
    private String Connected;
    private String Ipaddress;
    private String Socketport;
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
     * Contract, Conphone and Contel repeat as four numbered triples, 1 to 4. Each triple is
     * declared, read and written together, so a fifth triple would need additions in all three
     * places plus a getter and setter pair per field.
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
    private String Setupdate;
    private String Paydate;
    private String Experieddate;
    private String Picpath;
    private String Setupnm;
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
     * Msg1 to Msg3 are a numbered run that keeps the same 1 to 3 order in the constructor and in
     * writeToParcel.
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
    private String Fqcount;
    /**
     * Mapx and Mapy are stored as text like every other field; turning them into numbers, and
     * handling null or malformed text while doing so, happens outside this class.
     */
    private String Mapx;
    private String Mapy;
    /**
     * Nesp01 to Nesp05 and Sesp01 to Sesp05 form two runs of five numbered fields that sit last in
     * the parcel order. Appending a new field after Sesp05, in the declarations, the constructor
     * and writeToParcel alike, leaves the positions of all 86 existing strings unchanged.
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

    /**
     * Fills every field by reading one string per field from the parcel's current position, with
     * no tags or lengths checked, so it only yields correct values when the parcel was produced by
     * writeToParcel of this same class. Because it is the only constructor declared, Java
     * generates no no-argument constructor, and within this file an instance is created only from
     * a Parcel.
     */
    protected CustomDetaiBean(Parcel in) {
        // Reads are positional: Id is the 1st string and Sesp05 the 86th. If writeToParcel gained
        // a new field after Ac (the 10th) without a matching read here, Dc would receive the new
        // value, Battery would receive Dc's, and so on down to Sesp05, which would receive
        // Sesp04's while the real Sesp05 stays unread. Each readString returns null when null was
        // written, so null fields survive the round trip.
        Id = in.readString();
        Customerid = in.readString();
        Customernm = in.readString();
        Address = in.readString();
        Mastertype = in.readString();
        Devstat = in.readString();
        Curcode = in.readString();
        Curcomm = in.readString();
        Single = in.readString();
        Ac = in.readString();
        Dc = in.readString();
        Battery = in.readString();
        Lasttm = in.readString();
        Connected = in.readString();
        Ipaddress = in.readString();
        Socketport = in.readString();
        Nettel1 = in.readString();
        Nettel2 = in.readString();
        Ctype = in.readString();
        Provincenm = in.readString();
        Citynm = in.readString();
        Countynm = in.readString();
        Commtype = in.readString();
        Nettel3 = in.readString();
        Chargenm = in.readString();
        Cphone = in.readString();
        Ctel = in.readString();
        // The four triples are read here in the same 1 to 4 order used by writeToParcel, each as
        // Contract, Conphone, then Contel.
        Contract1 = in.readString();
        Conphone1 = in.readString();
        Contel1 = in.readString();
        Contract2 = in.readString();
        Conphone2 = in.readString();
        Contel2 = in.readString();
        Contract3 = in.readString();
        Conphone3 = in.readString();
        Contel3 = in.readString();
        Contract4 = in.readString();
        Conphone4 = in.readString();
        Contel4 = in.readString();
        Setupdate = in.readString();
        Paydate = in.readString();
        Experieddate = in.readString();
        Picpath = in.readString();
        Setupnm = in.readString();
        Autodisarm = in.readString();
        Memo = in.readString();
        Pname = in.readString();
        Ptel = in.readString();
        Pins = in.readString();
        Station = in.readString();
        Stationtel = in.readString();
        Telautogram = in.readString();
        Constablewick = in.readString();
        Inspectionsection = in.readString();
        Prememo = in.readString();
        Alarmtip = in.readString();
        Msg1 = in.readString();
        Msg2 = in.readString();
        Msg3 = in.readString();
        Signing = in.readString();
        Inspection = in.readString();
        Policepersonnel = in.readString();
        Tate = in.readString();
        Msgtype = in.readString();
        Tate1 = in.readString();
        Snid = in.readString();
        Usergroup = in.readString();
        Ugid = in.readString();
        Dsybj = in.readString();
        Gsybj = in.readString();
        Wtctype = in.readString();
        Dswbj = in.readString();
        Gswbj = in.readString();
        Fqcount = in.readString();
        Mapx = in.readString();
        Mapy = in.readString();
        Nesp01 = in.readString();
        Nesp02 = in.readString();
        Nesp03 = in.readString();
        Nesp04 = in.readString();
        Nesp05 = in.readString();
        Sesp01 = in.readString();
        Sesp02 = in.readString();
        Sesp03 = in.readString();
        Sesp04 = in.readString();
        // After this read the parcel position sits just past the 86th string, which is where any
        // data the caller wrote after this object begins.
        Sesp05 = in.readString();
    }

    /**
     * Each getter returns the stored reference directly, and each setter replaces it without
     * trimming, null checks or validation, so an empty string and null stay distinct; all the
     * pairs below follow this pattern.
     */
    public String getId() {
        return Id;
    }

    /**
     * Setting a field changes only this object; a Parcel that was already written keeps the old
     * value until writeToParcel runs again.
     */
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

    public String getFqcount() {
        return Fqcount;
    }

    public void setFqcount(String fqcount) {
        Fqcount = fqcount;
    }

    /**
     * Returns Mapx as stored text; callers parsing it must handle null, since a null written to
     * the parcel comes back as null.
     */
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

    /**
     * Last setter; like the rest it changes only this object, and the new value reaches a parcel
     * only on the next writeToParcel call.
     */
    public void setSesp05(String sesp05) {
        Sesp05 = sesp05;
    }

    /**
     * Returns 0 because no field is a file descriptor; the result is a bit mask, and
     * CONTENTS_FILE_DESCRIPTOR is its only defined flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 86 fields as strings in declaration order. The flags argument, which can carry
     * PARCELABLE_WRITE_RETURN_VALUE, is ignored because nothing here depends on it. A null field
     * is written as a null marker that readString turns back into null.
     */
    @Override
    public void writeToParcel(Parcel dest, int i) {
        // This sequence is the write half of the positional contract with the Parcel constructor:
        // adding, removing or reordering a line here needs the identical change there, or every
        // later field is read into the wrong slot.
        dest.writeString(Id);
        dest.writeString(Customerid);
        dest.writeString(Customernm);
        dest.writeString(Address);
        dest.writeString(Mastertype);
        dest.writeString(Devstat);
        dest.writeString(Curcode);
        dest.writeString(Curcomm);
        dest.writeString(Single);
        dest.writeString(Ac);
        dest.writeString(Dc);
        dest.writeString(Battery);
        dest.writeString(Lasttm);
        dest.writeString(Connected);
        dest.writeString(Ipaddress);
        dest.writeString(Socketport);
        dest.writeString(Nettel1);
        dest.writeString(Nettel2);
        dest.writeString(Ctype);
        dest.writeString(Provincenm);
        dest.writeString(Citynm);
        dest.writeString(Countynm);
        dest.writeString(Commtype);
        dest.writeString(Nettel3);
        dest.writeString(Chargenm);
        dest.writeString(Cphone);
        dest.writeString(Ctel);
        dest.writeString(Contract1);
        dest.writeString(Conphone1);
        dest.writeString(Contel1);
        dest.writeString(Contract2);
        dest.writeString(Conphone2);
        dest.writeString(Contel2);
        dest.writeString(Contract3);
        dest.writeString(Conphone3);
        dest.writeString(Contel3);
        dest.writeString(Contract4);
        dest.writeString(Conphone4);
        dest.writeString(Contel4);
        dest.writeString(Setupdate);
        dest.writeString(Paydate);
        dest.writeString(Experieddate);
        dest.writeString(Picpath);
        dest.writeString(Setupnm);
        dest.writeString(Autodisarm);
        dest.writeString(Memo);
        dest.writeString(Pname);
        dest.writeString(Ptel);
        dest.writeString(Pins);
        dest.writeString(Station);
        dest.writeString(Stationtel);
        dest.writeString(Telautogram);
        dest.writeString(Constablewick);
        dest.writeString(Inspectionsection);
        dest.writeString(Prememo);
        dest.writeString(Alarmtip);
        dest.writeString(Msg1);
        dest.writeString(Msg2);
        dest.writeString(Msg3);
        dest.writeString(Signing);
        dest.writeString(Inspection);
        dest.writeString(Policepersonnel);
        dest.writeString(Tate);
        dest.writeString(Msgtype);
        dest.writeString(Tate1);
        dest.writeString(Snid);
        dest.writeString(Usergroup);
        dest.writeString(Ugid);
        dest.writeString(Dsybj);
        dest.writeString(Gsybj);
        dest.writeString(Wtctype);
        dest.writeString(Dswbj);
        dest.writeString(Gswbj);
        dest.writeString(Fqcount);
        dest.writeString(Mapx);
        dest.writeString(Mapy);
        dest.writeString(Nesp01);
        dest.writeString(Nesp02);
        dest.writeString(Nesp03);
        dest.writeString(Nesp04);
        dest.writeString(Nesp05);
        dest.writeString(Sesp01);
        dest.writeString(Sesp02);
        dest.writeString(Sesp03);
        dest.writeString(Sesp04);
        // Sesp05 is the 86th and final string; the parcel position now points just past this
        // object, where a caller may go on writing its own data.
        dest.writeString(Sesp05);
    }
}
