/*
 * Callbacks for a paged RepairReportBean list: refresh, loadMore and loadFailed beside the typed
 * results.
 */
package com.ixlenix.lionkingalarm.iview;

import com.ixlenix.lionkingalarm.bean.RepairReportBean;

public interface RepairReportView extends BaseView<RepairReportBean> {
    void  refresh() ;
    void  loadMore() ;
    void  loadFailed() ;
}
