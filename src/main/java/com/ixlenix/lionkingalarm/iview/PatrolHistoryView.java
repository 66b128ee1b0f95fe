/*
 * Callbacks for a paged PatrolRecodeBean history: refresh, loadMore and loadFailed beside the
 * typed results.
 */
package com.ixlenix.lionkingalarm.iview;

import com.ixlenix.lionkingalarm.bean.PatrolRecodeBean;

public interface PatrolHistoryView extends BaseView<PatrolRecodeBean> {
    void  refresh() ;
    void  loadMore() ;
    void  loadFailed() ;
}
