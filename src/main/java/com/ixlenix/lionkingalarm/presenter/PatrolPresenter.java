/*
 * Declares the patrol presenter's four requests: check history, patrol history, a patrol update
 * and a state query; the first three take object maps and the state query takes string fields.
 */
package com.ixlenix.lionkingalarm.presenter;

import com.ixlenix.lionkingalarm.iview.PatrolView;

import java.util.Map;

public abstract class PatrolPresenter implements BasePresenter<PatrolView>{
    protected abstract void requestCheckData(Map<String,Object> map);
    protected abstract void requestPatrolData(Map<String, Object> map);
    protected abstract void updatePatrol(Map<String, Object> map);
    protected abstract void queryPatrolState(Map<String, String> fields);
}
