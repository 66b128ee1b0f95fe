/*
 * Holds a response shaped like the class comment as two levels of lists. Each ListBean pairs an
 * Adddate string with a Sublist of SublistBean records, and each record carries ten string fields.
 * The classes only store and return what they are given, with no parsing, sorting or grouping.
 * None is Parcelable, and these nested types are separate from the same-shaped ones in
 * PatrolRecodeBean, so an object of one cannot be assigned to the other.
 */
package com.ixlenix.lionkingalarm.bean;

import java.util.List;

public class MultiPartPatrolBean {


    /**
     * account :
     * reccount : 0
     * pagecount : 0
     * page : 0
     * count : 0
     * list : [{"Adddate":"2018-11-17","Sublist":[{"Id":"1111","Uid":"12345","Starttime":"2018-11-18 14:55:02","Endtime":"2018-11-18 15:55:02","Devid":"1234","Duration":"3600秒","Distance":"2.5万米","Num":"4","Adddate":"2018-11-17","Addtime":"2018-11-18 15:55:02"}]}]
     */

    private String account;
    /**
     * The four int fields default to 0 when never set, so a 0 cannot tell an absent value from a
     * real zero.
     */
    private int reccount;
    private int pagecount;
    private int page;
    private int count;
    /**
     * Null until setList runs; callers iterating it must check for null.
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

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Groups records under one Adddate value; nothing checks that each record's own Adddate equals
     * the group's, so the two can disagree.
     */
    public static class ListBean {
        /**
         * Adddate : 2018-11-17
         * Sublist : [{"Id":"1111","Uid":"12345","Starttime":"2018-11-18 14:55:02","Endtime":"2018-11-18 15:55:02","Devid":"1234","Duration":"3600秒","Distance":"2.5万米","Num":"4","Adddate":"2018-11-17","Addtime":"2018-11-18 15:55:02"}]
         */

        private String Adddate;
        /**
         * Null until set, so a missing Sublist reads as null while an empty one reads as size 0.
         */
        private List<SublistBean> Sublist;

        public String getAdddate() {
            return Adddate;
        }

        public void setAdddate(String Adddate) {
            this.Adddate = Adddate;
        }

        public List<SublistBean> getSublist() {
            return Sublist;
        }

        public void setSublist(List<SublistBean> Sublist) {
            this.Sublist = Sublist;
        }

        /**
         * Ten plain string fields per record; times, duration, distance and count arrive as text
         * and stay text.
         */
        public static class SublistBean {
            /**
             * Id : 1111
             * Uid : 12345
             * Starttime : 2018-11-18 14:55:02
             * Endtime : 2018-11-18 15:55:02
             * Devid : 1234
             * Duration : 3600秒
             * Distance : 2.5万米
             * Num : 4
             * Adddate : 2018-11-17
             * Addtime : 2018-11-18 15:55:02
             */

            private String Id;
            private String Uid;
            /**
             * Starttime and Endtime are neither parsed nor compared here. For a record one hour
             * long, a caller computing the gap would get 3600 seconds, the number in the Duration
             * sample, but no code ties Duration to them.
             */
            private String Starttime;
            private String Endtime;
            private String Devid;
            /**
             * The sample values for Duration and Distance carry unit text after the number, so
             * numeric use means stripping that text before parsing.
             */
            private String Duration;
            private String Distance;
            /**
             * Num is a String even though the sample holds a whole number, so it must be parsed
             * before arithmetic.
             */
            private String Num;
            private String Adddate;
            private String Addtime;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getUid() {
                return Uid;
            }

            public void setUid(String Uid) {
                this.Uid = Uid;
            }

            public String getStarttime() {
                return Starttime;
            }

            public void setStarttime(String Starttime) {
                this.Starttime = Starttime;
            }

            public String getEndtime() {
                return Endtime;
            }

            public void setEndtime(String Endtime) {
                this.Endtime = Endtime;
            }

            public String getDevid() {
                return Devid;
            }

            public void setDevid(String Devid) {
                this.Devid = Devid;
            }

            public String getDuration() {
                return Duration;
            }

            public void setDuration(String Duration) {
                this.Duration = Duration;
            }

            public String getDistance() {
                return Distance;
            }

            public void setDistance(String Distance) {
                this.Distance = Distance;
            }

            public String getNum() {
                return Num;
            }

            public void setNum(String Num) {
                this.Num = Num;
            }

            public String getAdddate() {
                return Adddate;
            }

            public void setAdddate(String Adddate) {
                this.Adddate = Adddate;
            }

            public String getAddtime() {
                return Addtime;
            }

            public void setAddtime(String Addtime) {
                this.Addtime = Addtime;
            }
        }
    }
}
