package com.ixlenix.lionkingalarm.bean;

import java.util.List;

/**
 * The fault types a repair or hidden-danger report can pick; Id is sent back as Faultid.
 */
public class FaultListBean {

    private int page;
    private int pagecount;
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String Id;
        private String Faultname;

        /**
         * This id, not Faultname, is what a report sends back as Faultid.
         */
        public String getId() {
            return Id;
        }

        public String getFaultname() {
            return Faultname;
        }
    }
}
