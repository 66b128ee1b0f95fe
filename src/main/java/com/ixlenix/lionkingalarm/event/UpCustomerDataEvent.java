/*
 * Carries one VideoDeviceBean.ListBean record, kept by reference exactly as passed in, including
 * null, and handed back unchanged by getListBean.
 */
package com.ixlenix.lionkingalarm.event;

import com.ixlenix.lionkingalarm.bean.VideoDeviceBean;

public class UpCustomerDataEvent {
    VideoDeviceBean.ListBean listBean;

    public VideoDeviceBean.ListBean getListBean() {
        return listBean;
    }

    public UpCustomerDataEvent(VideoDeviceBean.ListBean listBean) {
        this.listBean = listBean;
    }
}
