/*
 * Patrol-screen callbacks that mix three result types. Paged PatrolRecodeBean lists arrive through
 * BaseView, a CheckOnBean check result through queryCheckSuccess, and a PatrolStateBean through
 * reQuerySuccess, while patrolSuccess and patrolFailed carry no data.
 */
package com.ixlenix.lionkingalarm.iview;

import com.ixlenix.lionkingalarm.bean.CheckOnBean;
import com.ixlenix.lionkingalarm.bean.PatrolRecodeBean;
import com.ixlenix.lionkingalarm.bean.PatrolStateBean;

public interface PatrolView extends BaseView<PatrolRecodeBean> {
    void reQueryPatrolState();
    void queryCheckSuccess(CheckOnBean checkOnBean);
    void reQuerySuccess(PatrolStateBean patrolStateBean);
    void reQueryFailed();
    void  refresh() ;
    void  patrolSuccess() ;
    void  patrolFailed() ;
    void  loadFailed() ;
    void  loadMore() ;
}
