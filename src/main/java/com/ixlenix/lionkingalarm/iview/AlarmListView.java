/*
 * Callbacks for a paged AlarmListBean screen: reload, next page and page failure, beside the
 * BaseView results.
 */
package com.ixlenix.lionkingalarm.iview;

import com.ixlenix.lionkingalarm.bean.AlarmListBean;

public interface AlarmListView extends BaseView<AlarmListBean> {
    void  refresh() ;
    void  loadMore() ;
    void  loadFailed() ;
}
