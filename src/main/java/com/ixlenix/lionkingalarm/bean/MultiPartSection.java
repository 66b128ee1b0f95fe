/*
 * Wraps one row of a sectioned list for the SectionEntity base. The boolean-and-text constructor
 * makes a header row, and the other constructor wraps a PatrolRecodeBean SublistBean as an item
 * row.
 */
package com.ixlenix.lionkingalarm.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.List;

public class MultiPartSection extends SectionEntity<PatrolRecodeBean.ListBean.SublistBean> {

    private String addTime;
    private List<PatrolRecodeBean.ListBean.SublistBean> subList;

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
        // Also writes the inherited header field, so a header row shows addTime's text; calling
        // setAddTime after construction replaces the header passed in.
        this.header = addTime;
    }

    public List<PatrolRecodeBean.ListBean.SublistBean> getSubList() {
        return subList;
    }

    public void setSubList(List<PatrolRecodeBean.ListBean.SublistBean> subList) {
        this.subList = subList;
    }

    public MultiPartSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public MultiPartSection(PatrolRecodeBean.ListBean.SublistBean sublistBean) {
        super(sublistBean);
    }
}
