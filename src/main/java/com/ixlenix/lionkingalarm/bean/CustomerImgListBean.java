/*
 * Holds one page of a customer's picture list as parsed from a reply. Only the list and each
 * item's Id and Imgurl have getters. The page numbers, Customerid, Memo and Addtime are filled in
 * but cannot be read from outside.
 */
package com.ixlenix.lionkingalarm.bean;

import java.util.List;

/**
 * One page of a customer's pictures; Imgurl is a host-root path.
 */
public class CustomerImgListBean {

    private int page;
    private int pagecount;
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String Id;
        private String Customerid;
        private String Imgurl;
        private String Memo;
        private String Addtime;

        public String getId() {
            return Id;
        }

        public String getImgurl() {
            return Imgurl;
        }
    }
}
