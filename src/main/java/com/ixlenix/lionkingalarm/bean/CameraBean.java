package com.ixlenix.lionkingalarm.bean;

import java.util.List;

/**
 * One page of a customer's cameras; each entry is a CameraInfo.
 */
public class CameraBean {

    private int page;
    private int pagecount;
    /**
     * Holds only this page; page and pagecount place it within the whole set.
     */
    private List<CameraInfo> list;

    public int getPage() {
        return page;
    }

    public int getPagecount() {
        return pagecount;
    }

    public List<CameraInfo> getList() {
        return list;
    }
}
