/*
 * Callbacks for a paged FlowCountBean screen: refresh, loadMore and loadFailed beside the BaseView
 * results.
 */
package com.ixlenix.lionkingalarm.iview;

import com.ixlenix.lionkingalarm.bean.FlowCountBean;

public interface FlowCountView extends BaseView<FlowCountBean> {
    void  refresh() ;
    void  loadMore() ;
    void  loadFailed() ;
}
