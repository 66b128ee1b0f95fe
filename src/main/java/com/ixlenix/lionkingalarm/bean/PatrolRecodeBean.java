/*
 * Holds a response shaped like the class comment in two levels. Each ListBean pairs an Adddate
 * with a Sublist of SublistBean records of ten strings. Nothing is parsed, sorted or checked, and
 * getters return the stored references. SublistBean is the item type that MultiPartSection wraps,
 * so changing its package or nesting affects that class. Only ListBean overrides toString.
 */
package com.ixlenix.lionkingalarm.bean;

import java.util.List;

public class PatrolRecodeBean {


    /**
     * account :
     * reccount : 0
     * pagecount : 0
     * page : 0
     * count : 0
     * list : [{"Adddate":"","Sublist":[{"Id":"","Uid":"","Starttime":"","Endtime":"","Devid":"","Duration":"","Distance":"","Num":"","Adddate":"","Addtime":""}]}]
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
     * Null until setList runs; nothing substitutes an empty list.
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
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * Adddate :
         * Sublist : [{"Id":"","Uid":"","Starttime":"","Endtime":"","Devid":"","Duration":"","Distance":"","Num":"","Adddate":"","Addtime":""}]
         */

        private String Adddate;
        /**
         * Null until set, so callers must separate a missing Sublist from an empty one.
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

        @Override
        public String toString() {
            // Builds text like ListBean{Adddate='X', Sublist=[...]}. The Sublist part uses the
            // List's own toString, and since SublistBean does not override toString, each element
            // prints as its class name and hash code; a null Sublist prints as null.
            return "ListBean{" +
                    "Adddate='" + Adddate + '\'' +
                    ", Sublist=" + Sublist +
                    '}';
        }

        /**
         * Ten string fields with no checks, so values such as Starttime, Duration or Num stay
         * unparsed text.
         */
        public static class SublistBean {
            /**
             * Id :
             * Uid :
             * Starttime :
             * Endtime :
             * Devid :
             * Duration :
             * Distance :
             * Num :
             * Adddate :
             * Addtime :
             */

            private String Id;
            private String Uid;
            private String Starttime;
            private String Endtime;
            private String Devid;
            /**
             * Duration and Distance are text, so any sum or comparison over records needs parsing
             * first.
             */
            private String Duration;
            private String Distance;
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
