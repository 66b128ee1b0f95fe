/*
 * Callbacks for a paged VideoDeviceBean list, plus update hooks, of which only the failure one
 * carries a message.
 */
package com.ixlenix.lionkingalarm.iview;

import com.ixlenix.lionkingalarm.bean.VideoDeviceBean;

public interface DeviceListView extends BaseView<VideoDeviceBean> {
    void  refresh() ;
    void  loadMore() ;
    void  loadFailed() ;
    void  updateSuccess() ;
    void  updateFailed(String msg) ;
}
