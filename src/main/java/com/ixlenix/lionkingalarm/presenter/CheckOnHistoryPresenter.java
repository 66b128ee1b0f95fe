/*
 * Declares the check-on history presenter, with one request method that takes an object-valued
 * parameter map.
 */
package com.ixlenix.lionkingalarm.presenter;

import com.ixlenix.lionkingalarm.iview.CheckOnHistoryView;

import java.util.Map;

public abstract class CheckOnHistoryPresenter implements BasePresenter<CheckOnHistoryView>{
    protected abstract void requestData(Map<String, Object> map);
}
