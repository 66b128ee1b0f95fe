/*
 * Callbacks for a paged CheckOnBean history, with an extra loadEnd hook beside refresh, loadMore
 * and loadFailed.
 */
package com.ixlenix.lionkingalarm.iview;

import com.ixlenix.lionkingalarm.bean.CheckOnBean;

public interface CheckOnHistoryView extends BaseView<CheckOnBean> {
    void  refresh() ;
    void  loadEnd() ;
    void  loadMore() ;
    void  loadFailed() ;
}
