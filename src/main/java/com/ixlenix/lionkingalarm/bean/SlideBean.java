package com.ixlenix.lionkingalarm.bean;

import java.util.List;

/**
 * The home banner: Img is a host-root path of the picture, Url the page a tap opens.
 */
public class SlideBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String Id;
        /**
         * Needs the scheme and host put in front before loading. Url is opened as it stands.
         */
        private String Img;
        private String Url;

        public String getImg() {
            return Img;
        }

        public String getUrl() {
            return Url;
        }
    }
}
