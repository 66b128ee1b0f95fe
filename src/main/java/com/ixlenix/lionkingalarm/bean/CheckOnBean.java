/*
 * Holds a two-level result as plain mutable data: the top object has an account string, four int
 * counters and a list of ListBean groups, and each group has its own Adddate string and a Sublist
 * of SublistBean records made only of string fields. Nothing here computes, validates or links the
 * levels. A caller walks list, then each group's Sublist, and must check for null at each step,
 * since any list left unset is null.
 */
package com.ixlenix.lionkingalarm.bean;

import java.util.List;

/**
 * No constructor is declared, so an instance starts with 0 in each int field and null in account
 * and list.
 */
public class CheckOnBean {

    private String account;
    private int reccount;
    private int pagecount;
    private int page;
    /**
     * No setter checks these counters or ties them to list, so count can disagree with
     * list.size().
     */
    private int count;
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

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so changes made to it afterwards show
     * through getList.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so a group can be created without an enclosing CheckOnBean instance.
     */
    public static class ListBean {

        private String Adddate;
        /**
         * Null until setSublist runs; an empty list and an unset one are different states, and
         * callers must handle both.
         */
        private List<SublistBean> Sublist;

        public String getAdddate() {
            return Adddate;
        }

        public void setAdddate(String adddate) {
            Adddate = adddate;
        }

        public List<SublistBean> getSublist() {
            return Sublist;
        }

        public void setSublist(List<SublistBean> sublist) {
            Sublist = sublist;
        }

        /**
         * Also static, so records are created directly with the implicit no-argument constructor.
         */
        public static class SublistBean {

            private String Id;
            private String Uid;
            private String Devid;
            private String Clockin;
            private String Address;
            private String Image;
            private String Video;
            /**
             * This Adddate is a separate field from the one on the enclosing ListBean; nothing
             * copies or compares them, so the two may hold different text.
             */
            private String Adddate;
            private String Addtime;
            private String Gpsstate;
            private String Gpsdate;
            private String Dateend;
            private String Staytime;
            private String Distance;
            /**
             * Lng, Lat, Speed and the other values are stored as strings, so any numeric use
             * requires the reader to parse them and to handle null or malformed text.
             */
            private String Lng;
            private String Lat;
            private String Speed;

            public String getId() {
                return Id;
            }

            public void setId(String id) {
                Id = id;
            }

            public String getUid() {
                return Uid;
            }

            public void setUid(String uid) {
                Uid = uid;
            }

            public String getDevid() {
                return Devid;
            }

            public void setDevid(String devid) {
                Devid = devid;
            }

            public String getGpsstate() {
                return Gpsstate;
            }

            public void setGpsstate(String gpsstate) {
                Gpsstate = gpsstate;
            }

            public String getGpsdate() {
                return Gpsdate;
            }

            public void setGpsdate(String gpsdate) {
                Gpsdate = gpsdate;
            }

            public String getDateend() {
                return Dateend;
            }

            public void setDateend(String dateend) {
                Dateend = dateend;
            }

            public String getStaytime() {
                return Staytime;
            }

            public void setStaytime(String staytime) {
                Staytime = staytime;
            }

            public String getDistance() {
                return Distance;
            }

            public void setDistance(String distance) {
                Distance = distance;
            }

            public String getLng() {
                return Lng;
            }

            public void setLng(String lng) {
                Lng = lng;
            }

            public String getLat() {
                return Lat;
            }

            public void setLat(String lat) {
                Lat = lat;
            }

            public String getSpeed() {
                return Speed;
            }

            public void setSpeed(String speed) {
                Speed = speed;
            }

            public String getClockin() {
                return Clockin;
            }

            public void setClockin(String clockin) {
                Clockin = clockin;
            }

            public String getAddress() {
                return Address;
            }

            public void setAddress(String address) {
                Address = address;
            }

            public String getImage() {
                return Image;
            }

            public void setImage(String image) {
                Image = image;
            }

            public String getVideo() {
                return Video;
            }

            public void setVideo(String video) {
                Video = video;
            }

            public String getAdddate() {
                return Adddate;
            }

            public void setAdddate(String adddate) {
                Adddate = adddate;
            }

            public String getAddtime() {
                return Addtime;
            }

            /**
             * Like every setter here, it replaces the value without any check, so null is accepted
             * and kept.
             */
            public void setAddtime(String addtime) {
                Addtime = addtime;
            }
        }
    }
}
