/*
 * Holds one page-shaped result as plain mutable data: an account string, four int counters and a
 * list of nested entries, each entry being a flat set of string fields. No method computes, checks
 * or converts anything; every getter returns the field as stored and every setter overwrites it,
 * so callers or a mapping library fill the object field by field and read it back in any order.
 * Values that look numeric or time-like are kept as unparsed strings, so any parsing and
 * validation happens in the code that reads them.
 */
package com.ixlenix.lionkingalarm.bean;

import java.util.List;

/**
 * No constructor is declared, so Java supplies a public no-argument one; a fresh instance has 0 in
 * each int field and null in account and list until a setter runs.
 */
public class AlarmListBean {

    private String account;
    private int reccount;
    private int pagecount;
    private int page;
    /**
     * No relation among reccount, pagecount, page and count is enforced here: each setter accepts
     * any int, including negative values, and nothing keeps count in step with the size of list.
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

    /**
     * Returns null when setList was never called, so callers need a null check before iterating.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list, or to the
     * one returned by getList, are visible through this object.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Declared static, so an entry can be created with its implicit no-argument constructor alone,
     * with no enclosing AlarmListBean instance needed.
     */
    public static class ListBean {

        /**
         * Field names start with a capital letter while the accessors are named getId, getEvttime
         * and so on, so a field name and the bean property name derived from its accessor differ
         * in case; renaming a field changes only the name seen by tools that map by field.
         */
        private String Id;
        private String Evttime;
        private String Evtdate;
        private String Evttype;
        private String Evtdetail;
        private String Evtsrc;
        private String Evtsector;
        private String Evtsection;
        private String Evtcode;
        private String Evtuserid;
        private String Evtusernm;
        private String Isdo;
        private String Flag;
        private String Codeflag;
        private String Evtreason;
        private String Handsugg;
        private String Handresult;
        private String Nettel;
        private String Usernm;
        private String Unid;
        private String Devtype;
        private String Sectortype;
        private String Dodate;
        private String Eixin_yn;
        private String Evtx;
        private String Evty;
        private String Handusernm;
        /**
         * Every field in an entry is a String and stays null until set; nothing is trimmed, parsed
         * or checked when stored.
         */
        private String Datetime;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getEvttime() {
            return Evttime;
        }

        public void setEvttime(String evttime) {
            Evttime = evttime;
        }

        public String getEvtdate() {
            return Evtdate;
        }

        public void setEvtdate(String evtdate) {
            Evtdate = evtdate;
        }

        public String getEvttype() {
            return Evttype;
        }

        public void setEvttype(String evttype) {
            Evttype = evttype;
        }

        public String getEvtdetail() {
            return Evtdetail;
        }

        public void setEvtdetail(String evtdetail) {
            Evtdetail = evtdetail;
        }

        public String getEvtsrc() {
            return Evtsrc;
        }

        public void setEvtsrc(String evtsrc) {
            Evtsrc = evtsrc;
        }

        public String getEvtsector() {
            return Evtsector;
        }

        public void setEvtsector(String evtsector) {
            Evtsector = evtsector;
        }

        public String getEvtsection() {
            return Evtsection;
        }

        public void setEvtsection(String evtsection) {
            Evtsection = evtsection;
        }

        public String getEvtcode() {
            return Evtcode;
        }

        public void setEvtcode(String evtcode) {
            Evtcode = evtcode;
        }

        public String getEvtuserid() {
            return Evtuserid;
        }

        public void setEvtuserid(String evtuserid) {
            Evtuserid = evtuserid;
        }

        public String getEvtusernm() {
            return Evtusernm;
        }

        public void setEvtusernm(String evtusernm) {
            Evtusernm = evtusernm;
        }

        public String getIsdo() {
            return Isdo;
        }

        public void setIsdo(String isdo) {
            Isdo = isdo;
        }

        public String getFlag() {
            return Flag;
        }

        public void setFlag(String flag) {
            Flag = flag;
        }

        public String getCodeflag() {
            return Codeflag;
        }

        public void setCodeflag(String codeflag) {
            Codeflag = codeflag;
        }

        public String getEvtreason() {
            return Evtreason;
        }

        public void setEvtreason(String evtreason) {
            Evtreason = evtreason;
        }

        public String getHandsugg() {
            return Handsugg;
        }

        public void setHandsugg(String handsugg) {
            Handsugg = handsugg;
        }

        public String getHandresult() {
            return Handresult;
        }

        public void setHandresult(String handresult) {
            Handresult = handresult;
        }

        public String getNettel() {
            return Nettel;
        }

        public void setNettel(String nettel) {
            Nettel = nettel;
        }

        public String getUsernm() {
            return Usernm;
        }

        public void setUsernm(String usernm) {
            Usernm = usernm;
        }

        public String getUnid() {
            return Unid;
        }

        public void setUnid(String unid) {
            Unid = unid;
        }

        public String getDevtype() {
            return Devtype;
        }

        public void setDevtype(String devtype) {
            Devtype = devtype;
        }

        public String getSectortype() {
            return Sectortype;
        }

        public void setSectortype(String sectortype) {
            Sectortype = sectortype;
        }

        public String getDodate() {
            return Dodate;
        }

        public void setDodate(String dodate) {
            Dodate = dodate;
        }

        /**
         * This accessor pair keeps the underscore from Eixin_yn, so its bean property name is
         * eixin_yn rather than a camel-case form.
         */
        public String getEixin_yn() {
            return Eixin_yn;
        }

        public void setEixin_yn(String eixin_yn) {
            Eixin_yn = eixin_yn;
        }

        public String getEvtx() {
            return Evtx;
        }

        public void setEvtx(String evtx) {
            Evtx = evtx;
        }

        public String getEvty() {
            return Evty;
        }

        public void setEvty(String evty) {
            Evty = evty;
        }

        public String getHandusernm() {
            return Handusernm;
        }

        public void setHandusernm(String handusernm) {
            Handusernm = handusernm;
        }

        public String getDatetime() {
            return Datetime;
        }

        /**
         * Like the other setters it stores the given string unchanged, so a null or empty value
         * simply replaces the previous one.
         */
        public void setDatetime(String datetime) {
            Datetime = datetime;
        }
    }
}
