/*
 * Holds one customer's device summary as a plain data object. The outer class carries the customer
 * name, address, contacts, uid and device counters, and the nested DevlistBean carries one device
 * row with its numbered readings. Each accessor reads or writes exactly one field with no checks
 * or conversion, so values stay as set and unset ones stay null, or zero for the two int counters.
 */
package com.ixlenix.lionkingalarm.bean;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so Devlist is null on a new instance and
 * getDevlist needs a null check before iterating.
 */
public class DeviceListBean {

    /**
     * account : 8997
     * customernm : test11119898
     * address :
     * contacts : test
     * uid :
     * devcount : 1
     * onlinecount : 0
     * onlinerate : 0
     * devlist : [{"id":"132433","cid":"136886","cbid":"136886","dlz":"333333","wd1":"0","wd2":"0","wd3":"0","wd4":"0","cjdatetime":"2000-01-01 00:00:00","dlz1":"0","dlz2":"0","dlz3":"0","customernm":"test11119898","devstat":"","address":"","wd5":"0","wd6":"0","wd7":"0","wd8":"0","dy1":"0","dy2":"0","dy3":"0","sesp05":"0","sesp04":"0","sesp03":"0","sesp02":"0","sesp01":"0","nesp05":"0","nesp04":"0","nesp03":"0","nesp02":"0","nesp01":"0"}]
     */

    private String Customernm;
    private String Address;
    private String Contacts;
    private String Uid;
    /**
     * Devcount is a String while Onlinecount and Onlinerate are int, so comparing total and online
     * devices needs Integer.parseInt on Devcount first. With the sample, "1" parses to 1 against
     * an Onlinecount of 0.
     */
    private String Devcount;
    private int Onlinecount;
    /**
     * An int, so it holds only whole numbers. The bean never derives it from Onlinecount and
     * Devcount, and an inconsistent trio is stored as given.
     */
    private int Onlinerate;
    private List<DevlistBean> Devlist;

    public String getCustomernm() {
        return Customernm;
    }

    /**
     * Setters here assign to the capitalised field name without this., which works because the
     * parameter is lowercase and so does not shadow the field.
     */
    public void setCustomernm(String customernm) {
        Customernm = customernm;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getContacts() {
        return Contacts;
    }

    public void setContacts(String contacts) {
        Contacts = contacts;
    }

    public String getUid() {
        return Uid;
    }

    public void setUid(String uid) {
        Uid = uid;
    }

    public String getDevcount() {
        return Devcount;
    }

    public void setDevcount(String devcount) {
        Devcount = devcount;
    }

    public int getOnlinecount() {
        return Onlinecount;
    }

    public void setOnlinecount(int onlinecount) {
        Onlinecount = onlinecount;
    }

    public int getOnlinerate() {
        return Onlinerate;
    }

    public void setOnlinerate(int onlinerate) {
        Onlinerate = onlinerate;
    }

    /**
     * Returns the stored list itself, so changes made through the result alter this bean's rows.
     */
    public List<DevlistBean> getDevlist() {
        return Devlist;
    }

    /**
     * Keeps the caller's reference rather than a copy; passing null returns the bean to its unset
     * state.
     */
    public void setDevlist(List<DevlistBean> devlist) {
        Devlist = devlist;
    }

    /**
     * One device row; as a static nested class, rows exist without an outer DeviceListBean. All 32
     * fields are String even where the sample values are numeric, so numeric work on Wd, Dlz or Dy
     * values needs parsing by the caller.
     */
    public static class DevlistBean {
        /**
         * id : 132433
         * cid : 136886
         * cbid : 136886
         * dlz : 333333
         * wd1 : 0
         * wd2 : 0
         * wd3 : 0
         * wd4 : 0
         * cjdatetime : 2000-01-01 00:00:00
         * dlz1 : 0
         * dlz2 : 0
         * dlz3 : 0
         * customernm : test11119898
         * devstat :
         * address :
         * wd5 : 0
         * wd6 : 0
         * wd7 : 0
         * wd8 : 0
         * dy1 : 0
         * dy2 : 0
         * dy3 : 0
         * sesp05 : 0
         * sesp04 : 0
         * sesp03 : 0
         * sesp02 : 0
         * sesp01 : 0
         * nesp05 : 0
         * nesp04 : 0
         * nesp03 : 0
         * nesp02 : 0
         * nesp01 : 0
         */

        private String Id;
        /**
         * Cid and Cbid are separate fields that hold the same value in the sample. The bean copies
         * neither into the other, so each must be set on its own.
         */
        private String Cid;
        private String Cbid;
        /**
         * Dlz has its own accessors and is independent of Dlz1 to Dlz3; setting one never changes
         * the others.
         */
        private String Dlz;
        private String Wd1;
        private String Wd2;
        private String Wd3;
        private String Wd4;
        /**
         * Text in the zero-padded year-month-day hour:minute:second form of the sample; nothing
         * parses or validates it.
         */
        private String Cjdatetime;
        private String Dlz1;
        private String Dlz2;
        private String Dlz3;
        private String Customernm;  // 客户名称
        /**
         * Held as text, so the codes in the trailing note are matched by string, e.g.
         * "1".equals(getDevstat()), which returns false rather than throwing while the field is
         * null. The sample row leaves it empty.
         */
        private String Devstat;     // 设备在线连接状态：0未连接1连接2密码错误
        private String Address;     // 地址
        /**
         * Wd5 to Wd8 are declared after the address fields, apart from Wd1 to Wd4. Source order
         * has no effect, since each field has its own getter and setter.
         */
        private String Wd5;
        private String Wd6;
        private String Wd7;
        private String Wd8;
        private String Dy1;
        private String Dy2;
        private String Dy3;
        /**
         * Sesp and Nesp fields are declared in descending order, 05 down to 01, matching the key
         * order of the sample; their accessors follow the same order.
         */
        private String Sesp05;
        private String Sesp04;
        private String Sesp03;
        private String Sesp02;
        private String Sesp01;
        private String Nesp05;
        private String Nesp04;
        private String Nesp03;
        private String Nesp02;
        private String Nesp01;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getCid() {
            return Cid;
        }

        public void setCid(String Cid) {
            this.Cid = Cid;
        }

        public String getCbid() {
            return Cbid;
        }

        public void setCbid(String Cbid) {
            this.Cbid = Cbid;
        }

        public String getDlz() {
            return Dlz;
        }

        public void setDlz(String Dlz) {
            this.Dlz = Dlz;
        }

        /**
         * Returns the raw text. For the sample "0", Integer.parseInt gives 0, while an unset field
         * returns null and parseInt on it throws NumberFormatException.
         */
        public String getWd1() {
            return Wd1;
        }

        public void setWd1(String Wd1) {
            this.Wd1 = Wd1;
        }

        public String getWd2() {
            return Wd2;
        }

        public void setWd2(String Wd2) {
            this.Wd2 = Wd2;
        }

        public String getWd3() {
            return Wd3;
        }

        public void setWd3(String Wd3) {
            this.Wd3 = Wd3;
        }

        public String getWd4() {
            return Wd4;
        }

        public void setWd4(String Wd4) {
            this.Wd4 = Wd4;
        }

        public String getCjdatetime() {
            return Cjdatetime;
        }

        public void setCjdatetime(String Cjdatetime) {
            this.Cjdatetime = Cjdatetime;
        }

        public String getDlz1() {
            return Dlz1;
        }

        public void setDlz1(String Dlz1) {
            this.Dlz1 = Dlz1;
        }

        public String getDlz2() {
            return Dlz2;
        }

        public void setDlz2(String Dlz2) {
            this.Dlz2 = Dlz2;
        }

        public String getDlz3() {
            return Dlz3;
        }

        public void setDlz3(String Dlz3) {
            this.Dlz3 = Dlz3;
        }

        public String getCustomernm() {
            return Customernm;
        }

        public void setCustomernm(String Customernm) {
            this.Customernm = Customernm;
        }

        public String getDevstat() {
            return Devstat;
        }

        public void setDevstat(String Devstat) {
            this.Devstat = Devstat;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getWd5() {
            return Wd5;
        }

        public void setWd5(String Wd5) {
            this.Wd5 = Wd5;
        }

        public String getWd6() {
            return Wd6;
        }

        public void setWd6(String Wd6) {
            this.Wd6 = Wd6;
        }

        public String getWd7() {
            return Wd7;
        }

        public void setWd7(String Wd7) {
            this.Wd7 = Wd7;
        }

        public String getWd8() {
            return Wd8;
        }

        public void setWd8(String Wd8) {
            this.Wd8 = Wd8;
        }

        public String getDy1() {
            return Dy1;
        }

        public void setDy1(String Dy1) {
            this.Dy1 = Dy1;
        }

        public String getDy2() {
            return Dy2;
        }

        public void setDy2(String Dy2) {
            this.Dy2 = Dy2;
        }

        public String getDy3() {
            return Dy3;
        }

        public void setDy3(String Dy3) {
            this.Dy3 = Dy3;
        }

        public String getSesp05() {
            return Sesp05;
        }

        public void setSesp05(String Sesp05) {
            this.Sesp05 = Sesp05;
        }

        public String getSesp04() {
            return Sesp04;
        }

        public void setSesp04(String Sesp04) {
            this.Sesp04 = Sesp04;
        }

        public String getSesp03() {
            return Sesp03;
        }

        public void setSesp03(String Sesp03) {
            this.Sesp03 = Sesp03;
        }

        public String getSesp02() {
            return Sesp02;
        }

        public void setSesp02(String Sesp02) {
            this.Sesp02 = Sesp02;
        }

        public String getSesp01() {
            return Sesp01;
        }

        public void setSesp01(String Sesp01) {
            this.Sesp01 = Sesp01;
        }

        public String getNesp05() {
            return Nesp05;
        }

        public void setNesp05(String Nesp05) {
            this.Nesp05 = Nesp05;
        }

        public String getNesp04() {
            return Nesp04;
        }

        public void setNesp04(String Nesp04) {
            this.Nesp04 = Nesp04;
        }

        public String getNesp03() {
            return Nesp03;
        }

        public void setNesp03(String Nesp03) {
            this.Nesp03 = Nesp03;
        }

        public String getNesp02() {
            return Nesp02;
        }

        public void setNesp02(String Nesp02) {
            this.Nesp02 = Nesp02;
        }

        public String getNesp01() {
            return Nesp01;
        }

        public void setNesp01(String Nesp01) {
            // This is the last accessor pair. Every DevlistBean pair only reads or writes its own
            // field, so adding a key means a private String field plus a matching get and set.
            this.Nesp01 = Nesp01;
        }
    }
}
