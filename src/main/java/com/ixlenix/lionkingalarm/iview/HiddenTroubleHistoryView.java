/*
 * Callbacks for a paged HiddenTroubleBean history: refresh, loadMore and loadFailed beside the
 * typed results.
 */
package com.ixlenix.lionkingalarm.iview;

import com.ixlenix.lionkingalarm.bean.HiddenTroubleBean;

public interface HiddenTroubleHistoryView extends BaseView<HiddenTroubleBean> {
    void  refresh() ;
    void  loadMore() ;
    void  loadFailed() ;
}
