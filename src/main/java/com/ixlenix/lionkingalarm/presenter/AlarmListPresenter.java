/*
 * Declares the alarm-list presenter, whose single request takes string query fields and reports to
 * an AlarmListView.
 */
package com.ixlenix.lionkingalarm.presenter;

import com.ixlenix.lionkingalarm.iview.AlarmListView;

import java.util.Map;

public abstract class AlarmListPresenter implements BasePresenter<AlarmListView>{
    protected abstract void requestData(Map<String, String> fields);
}
