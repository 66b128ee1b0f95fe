/*
 * Holds a response shaped like the key list in the class comment: five top-level values plus a
 * list of ListBean rows, each row carrying twenty-one string fields. The outer object only stores
 * and returns what it is given, with no logic, validation or defaults beyond Java's own. ListBean
 * alone implements Parcelable. It writes its fields into a Parcel and reads them back in one fixed
 * order through CREATOR, so a single row can be passed between Android components while the outer
 * wrapper cannot.
 */
package com.ixlenix.lionkingalarm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HiddenTroubleBean {


    /**
     * account :
     * reccount : 0
     * pagecount : 0
     * page : 0
     * count : 0
     * list : [{"Id":"","Repaircode":"","Uid":"","Customerid":"","Customernm":"","Faultid":"","Faultname":"","Phone":"","Email":"","Address":"","Lng":"","Lat":"","Faultdesc":"","Imgs":"","State":"","Expecteddate":"","Resultuid":"","Resulttime":"","Resultdesc":"","Resultimgs":"","Addtime":""}]
     */

    private String account;
    /**
     * The four int fields default to 0 when never set, as in the sample, so a 0 read back cannot
     * tell a missing value from a real zero.
     */
    private int reccount;
    private int pagecount;
    private int page;
    private int count;
    /**
     * Stays null until setList is called; nothing here substitutes an empty list, so callers
     * iterating it must check for null first.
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
     * Returns the stored list itself, not a copy, so adding or removing rows through the result
     * changes this object's contents.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Each row is a flat set of strings with no nested objects, which is what lets writeToParcel
     * and the Parcel constructor handle it with writeString and readString alone.
     */
    public static class ListBean implements Parcelable {
        /**
         * Id :
         * Repaircode :
         * Uid :
         * Customerid :
         * Customernm :
         * Faultid :
         * Faultname :
         * Phone :
         * Email :
         * Address :
         * Lng :
         * Lat :
         * Faultdesc :
         * Imgs :
         * State :
         * Expecteddate :
         * Resultuid :
         * Resulttime :
         * Resultdesc :
         * Resultimgs :
         * Addtime :
         */

        private String Id;
        /**
         * Field names keep the capitalized spelling of the sample keys; renaming one, even by
         * letter case, breaks its match with that key for any mapping that pairs fields with keys
         * by name.
         */
        private String Repaircode;
        private String Uid;
        private String Customerid;
        private String Customernm;
        private String Faultid;
        private String Faultname;
        private String Phone;
        private String Email;
        private String Address;
        /**
         * Lng and Lat are held as text, so any map or distance use must parse them and deal with
         * null or empty strings itself.
         */
        private String Lng;
        private String Lat;
        private String Faultdesc;
        /**
         * Imgs, like Resultimgs, is one string; nothing here splits it into separate entries.
         */
        private String Imgs;
        /**
         * State is text, so checks against it need equals rather than ==.
         */
        private String State;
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

        /**
         * Returns 0 because no field is a file descriptor, so the CONTENTS_FILE_DESCRIPTOR bit
         * does not apply.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes all twenty-one fields in declaration order; the Parcel constructor must read them
         * in exactly this order, because a Parcel stores values by position, not by name.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeString accepts null, so a field never set is written as null and comes back as
            // null rather than as an empty string.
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
            // A new field has to be written here at the same position it is read in the Parcel
            // constructor. If it were written after Addtime but read before Id, every read would
            // shift by one, and Id would receive the Repaircode value.
            dest.writeString(this.Addtime);
        }

        /**
         * Builds an empty row with every field null, to be filled through the setters.
         */
        public ListBean() {
        }

        /**
         * CREATOR calls this to rebuild a row from the Parcel's current position, so the
         * twenty-one reads must match the writes one for one.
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
         * Android finds this public static field by the name CREATOR when unparceling a row, so
         * renaming it or making it non-static stops rows being read back. Creator here resolves to
         * Parcelable.Creator, which ListBean inherits as a member type.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                // Returns an array of the requested size filled with nulls, which Parcel uses when
                // reading typed arrays of rows.
                return new ListBean[size];
            }
        };
    }
}
