/*
 * Declares the hidden-trouble history presenter, bound to HiddenTroubleHistoryView, with one
 * string-map request.
 */
package com.ixlenix.lionkingalarm.presenter;

import com.ixlenix.lionkingalarm.iview.HiddenTroubleHistoryView;

import java.util.Map;

public abstract class TroubleHistoryPresenter implements BasePresenter<HiddenTroubleHistoryView> {
    protected abstract void requestData(Map<String,String> map);
}
