/*
 * Declares the patrol-history presenter, with one request method that takes an object-valued
 * parameter map.
 */
package com.ixlenix.lionkingalarm.presenter;

import com.ixlenix.lionkingalarm.iview.PatrolHistoryView;

import java.util.Map;

public abstract class PatrolHistoryPresenter implements BasePresenter<PatrolHistoryView>{
    protected abstract void requestData(Map<String, Object> map);
}
