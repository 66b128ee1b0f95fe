/*
 * Stores twelve string values and moves them across Android Parcels: writeToParcel writes each
 * field in declaration order, and the protected Parcel constructor, reached through CREATOR, reads
 * them back in that same order. The two sequences must match one for one, so adding, removing or
 * reordering a field needs the same change in both places, or values land in the wrong fields.
 */
package com.ixlenix.lionkingalarm.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CameraInfo implements Parcelable {
    private  String Id	;
    private  String Carid	;
    private  String Carnm	;
    private  String Cartype	;
    private  String Usernm	;
    private  String Userpsw	;
    private  String Cuserpsw	;
    private  String Ipaddr	;
    private  String Cid	;
    private  String Carcount	;
    private  String Rer01	;
    private  String Devstat	;
    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getCarid() {
        return Carid;
    }

    public void setCarid(String carid) {
        Carid = carid;
    }

    public String getCarnm() {
        return Carnm;
    }

    public void setCarnm(String carnm) {
        Carnm = carnm;
    }

    public String getCartype() {
        return Cartype;
    }

    public void setCartype(String cartype) {
        Cartype = cartype;
    }

    public String getUsernm() {
        return Usernm;
    }

    public void setUsernm(String usernm) {
        Usernm = usernm;
    }

    public String getUserpsw() {
        return Userpsw;
    }

    public void setUserpsw(String userpsw) {
        Userpsw = userpsw;
    }

    public String getCuserpsw() {
        return Cuserpsw;
    }

    public void setCuserpsw(String cuserpsw) {
        Cuserpsw = cuserpsw;
    }

    public String getIpaddr() {
        return Ipaddr;
    }

    public void setIpaddr(String ipaddr) {
        Ipaddr = ipaddr;
    }

    public String getCid() {
        return Cid;
    }

    public void setCid(String cid) {
        Cid = cid;
    }

    public String getCarcount() {
        return Carcount;
    }

    public void setCarcount(String carcount) {
        Carcount = carcount;
    }

    public String getRer01() {
        return Rer01;
    }

    public void setRer01(String rer01) {
        Rer01 = rer01;
    }

    public String getDevstat() {
        return Devstat;
    }

    public void setDevstat(String devstat) {
        Devstat = devstat;
    }

    /**
     * Lets the platform rebuild instances from a Parcel; newArray returns an array of the
     * requested size whose slots are all null.
     */
    public static final Creator<CameraInfo> CREATOR = new Creator<CameraInfo>() {
        @Override
        public CameraInfo createFromParcel(Parcel in) {
            return new CameraInfo(in);
        }

        @Override
        public CameraInfo[] newArray(int size) {
            return new CameraInfo[size];
        }
    };

    /**
     * This is the only constructor, so there is no no-argument one; code outside this package and
     * its subclasses obtains instances through CREATOR.
     */
    protected CameraInfo(Parcel in) {
        Id = in.readString();
        Carid = in.readString();
        Carnm = in.readString();
        Cartype = in.readString();
        Usernm = in.readString();
        Userpsw = in.readString();
        Cuserpsw = in.readString();
        Ipaddr = in.readString();
        Cid = in.readString();
        Carcount = in.readString();
        Rer01 = in.readString();
        Devstat = in.readString();
    }

    /**
     * Returns 0 because the object writes only strings and carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not read, so the output is the same for every flag value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Id);
        dest.writeString(Carid);
        dest.writeString(Carnm);
        dest.writeString(Cartype);
        dest.writeString(Usernm);
        dest.writeString(Userpsw);
        dest.writeString(Cuserpsw);
        dest.writeString(Ipaddr);
        dest.writeString(Cid);
        dest.writeString(Carcount);
        dest.writeString(Rer01);
        dest.writeString(Devstat);
    }
}
