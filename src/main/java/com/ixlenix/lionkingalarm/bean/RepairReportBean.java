/*
 * Holds a response shaped like the key list in the class comment: five top-level values and a list
 * of ListBean rows of twenty-one strings each. The outer class only stores and returns values and
 * is not Parcelable. ListBean writes its fields to a Parcel and reads them back through CREATOR in
 * one fixed positional order. That lets single rows cross Android component boundaries, and it
 * ties writeToParcel and the Parcel constructor together: any change to one must be mirrored in
 * the other.
 */
package com.ixlenix.lionkingalarm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RepairReportBean {


    /**
     * account :
     * reccount : 0
     * pagecount : 0
     * page : 0
     * count : 0
     * list : [{"Id":"1111","Repaircode":"2018110001","Uid":"","Customerid":"1122","Customernm":"","Faultid":"1,2","Faultname":"打卡异常，巡逻异常","Phone":"","Email":"","Address":"","Lng":"","Lat":"","Faultdesc":"","Imgs":"11.jpg,22.jpg,33.jpg","State":"1","Expecteddate":"3天","Resultuid":"","Resulttime":"","Resultdesc":"","Resultimgs":"","Addtime":"2018-11-20 11:28:36"}]
     */

    private String account;
    /**
     * The four int fields default to 0 when never set, as in the sample, so 0 cannot tell a
     * missing value from a real zero.
     */
    private int reccount;
    private int pagecount;
    private int page;
    private int count;
    /**
     * Null until setList runs; nothing here creates an empty list, so callers must check before
     * iterating.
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
     * Returns the stored list reference, not a copy, so callers changing it change this object.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A flat row of strings with no nested objects, so writeString and readString are enough to
     * move it through a Parcel.
     */
    public static class ListBean implements Parcelable {
        /**
         * Id : 1111
         * Repaircode : 2018110001
         * Uid :
         * Customerid : 1122
         * Customernm :
         * Faultid : 1,2
         * Faultname : 打卡异常，巡逻异常
         * Phone :
         * Email :
         * Address :
         * Lng :
         * Lat :
         * Faultdesc :
         * Imgs : 11.jpg,22.jpg,33.jpg
         * State : 1
         * Expecteddate : 3天
         * Resultuid :
         * Resulttime :
         * Resultdesc :
         * Resultimgs :
         * Addtime : 2018-11-20 11:28:36
         */

        private String Id;
        /**
         * Field names keep the capitalized spelling of the sample keys; a rename, even of letter
         * case, breaks the match with that key for any mapping that pairs fields with keys by
         * name.
         */
        private String Repaircode;
        private String Uid;
        private String Customerid;
        private String Customernm;
        /**
         * The sample's Faultid holds two values joined by a comma in one string; nothing here
         * splits it.
         */
        private String Faultid;
        private String Faultname;
        private String Phone;
        private String Email;
        private String Address;
        /**
         * Lng and Lat are text, so map or distance code must parse them and handle null or empty
         * values.
         */
        private String Lng;
        private String Lat;
        private String Faultdesc;
        /**
         * The sample's Imgs holds three file names joined by commas; like Resultimgs, it stays one
         * string.
         */
        private String Imgs;
        /**
         * State is text, so checks need equals rather than ==.
         */
        private String State;
        /**
         * The sample puts a number with unit text here rather than a date, which a String field
         * accepts unchanged.
         */
        private String Expecteddate;
        private String Resultuid;
        private String Resulttime;
        private String Resultdesc;
        private String Resultimgs;
        private String Addtime;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getRepaircode() {
            return Repaircode;
        }

        public void setRepaircode(String Repaircode) {
            this.Repaircode = Repaircode;
        }

        public String getUid() {
            return Uid;
        }

        public void setUid(String Uid) {
            this.Uid = Uid;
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

        public String getFaultid() {
            return Faultid;
        }

        public void setFaultid(String Faultid) {
            this.Faultid = Faultid;
        }

        public String getFaultname() {
            return Faultname;
        }

        public void setFaultname(String Faultname) {
            this.Faultname = Faultname;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getEmail() {
            return Email;
        }

        public void setEmail(String Email) {
            this.Email = Email;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getLng() {
            return Lng;
        }

        public void setLng(String Lng) {
            this.Lng = Lng;
        }

        public String getLat() {
            return Lat;
        }

        public void setLat(String Lat) {
            this.Lat = Lat;
        }

        public String getFaultdesc() {
            return Faultdesc;
        }

        public void setFaultdesc(String Faultdesc) {
            this.Faultdesc = Faultdesc;
        }

        public String getImgs() {
            return Imgs;
        }

        public void setImgs(String Imgs) {
            this.Imgs = Imgs;
        }

        public String getState() {
            return State;
        }

        public void setState(String State) {
            this.State = State;
        }

        public String getExpecteddate() {
            return Expecteddate;
        }

        public void setExpecteddate(String Expecteddate) {
            this.Expecteddate = Expecteddate;
        }

        public String getResultuid() {
            return Resultuid;
        }

        public void setResultuid(String Resultuid) {
            this.Resultuid = Resultuid;
        }

        public String getResulttime() {
            return Resulttime;
        }

        public void setResulttime(String Resulttime) {
            this.Resulttime = Resulttime;
        }

        public String getResultdesc() {
            return Resultdesc;
        }

        public void setResultdesc(String Resultdesc) {
            this.Resultdesc = Resultdesc;
        }

        public String getResultimgs() {
            return Resultimgs;
        }

        public void setResultimgs(String Resultimgs) {
            this.Resultimgs = Resultimgs;
        }

        public String getAddtime() {
            return Addtime;
        }

        public void setAddtime(String Addtime) {
            this.Addtime = Addtime;
        }

        @Override
        public int describeContents() {
            // Returns 0 because no field is a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Null fields are written as null by writeString and read back as null, not as empty
            // strings.
            dest.writeString(this.Id);
            dest.writeString(this.Repaircode);
            dest.writeString(this.Uid);
            dest.writeString(this.Customerid);
            dest.writeString(this.Customernm);
            dest.writeString(this.Faultid);
            dest.writeString(this.Faultname);
            dest.writeString(this.Phone);
            dest.writeString(this.Email);
            dest.writeString(this.Address);
            dest.writeString(this.Lng);
            dest.writeString(this.Lat);
            dest.writeString(this.Faultdesc);
            dest.writeString(this.Imgs);
            dest.writeString(this.State);
            dest.writeString(this.Expecteddate);
            dest.writeString(this.Resultuid);
            dest.writeString(this.Resulttime);
            dest.writeString(this.Resultdesc);
            dest.writeString(this.Resultimgs);
            // A new field must sit at the same position here and in the Parcel constructor. If it
            // were written after Addtime but read first, every read would shift by one, and Id
            // would hold the Repaircode value.
            dest.writeString(this.Addtime);
        }

        /**
         * Builds an empty row with all fields null, to be filled through the setters.
         */
        public ListBean() {
        }

        /**
         * CREATOR calls this to rebuild a row from the Parcel's current position, so its reads
         * must match writeToParcel one for one.
         */
        protected ListBean(Parcel in) {
            this.Id = in.readString();
            this.Repaircode = in.readString();
            this.Uid = in.readString();
            this.Customerid = in.readString();
            this.Customernm = in.readString();
            this.Faultid = in.readString();
            this.Faultname = in.readString();
            this.Phone = in.readString();
            this.Email = in.readString();
            this.Address = in.readString();
            this.Lng = in.readString();
            this.Lat = in.readString();
            this.Faultdesc = in.readString();
            this.Imgs = in.readString();
            this.State = in.readString();
            this.Expecteddate = in.readString();
            this.Resultuid = in.readString();
            this.Resulttime = in.readString();
            this.Resultdesc = in.readString();
            this.Resultimgs = in.readString();
            this.Addtime = in.readString();
        }

        /**
         * Android looks up this public static field by the name CREATOR to unparcel rows, so it
         * must keep that name and stay static.
         */
        public static final Parcelable.Creator<ListBean> CREATOR = new Parcelable.Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                // Returns an array of the given size holding nulls, which Parcel uses when reading
                // typed arrays of rows.
                return new ListBean[size];
            }
        };
    }
}
