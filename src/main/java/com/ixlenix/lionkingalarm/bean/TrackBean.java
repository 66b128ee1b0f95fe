package com.ixlenix.lionkingalarm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The location points of a time span, oldest first, with the keys of a check-in record
 * (CheckOnBean.ListBean.SublistBean) that the track screens read: Staytime is whole minutes until
 * the next point, Distance whole metres from the one before, Speed km/h, all as text.
 */
public class TrackBean {

    /**
     * Oldest first, so drawing the entries in list order traces the route.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Parcelable so a point can ride on its map marker; the Parcel constructor reads the fields in
     * the order writeToParcel writes them.
     */
    public static class ListBean implements Parcelable {
        private String Addtime;
        private String Staytime;
        private String Distance;
        /**
         * Coordinates arrive as text and must be parsed to double before they go on the map.
         */
        private String Lng;
        private String Lat;
        private String Speed;

        public String getLat() {
            return Lat;
        }

        public String getLng() {
            return Lng;
        }

        public String getStaytime() {
            return Staytime;
        }

        public String getSpeed() {
            return Speed;
        }

        public String getAddtime() {
            return Addtime;
        }

        public String getDistance() {
            return Distance;
        }

        /**
         * Rebuilds a point taken back out of its marker's extras.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        /**
         * Must read in writeToParcel's exact order (Addtime, Staytime, Distance, Lng, Lat, Speed).
         * A new field goes in at the same place in both methods, or every later value shifts.
         */
        protected ListBean(Parcel in) {
            Addtime = in.readString();
            Staytime = in.readString();
            Distance = in.readString();
            Lng = in.readString();
            Lat = in.readString();
            Speed = in.readString();
        }

        @Override
        public int describeContents() {
            // No file descriptors among the contents, so 0.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(Addtime);
            dest.writeString(Staytime);
            dest.writeString(Distance);
            dest.writeString(Lng);
            dest.writeString(Lat);
            dest.writeString(Speed);
        }
    }
}
