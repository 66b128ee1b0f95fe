package com.ixlenix.lionkingalarm.presenter;

import com.ixlenix.lionkingalarm.iview.RepairReportView;

import java.util.Map;

/**
 * Contract for the repair report presenter with string request parameters.
 */
public abstract class RepairReportPresenter implements BasePresenter<RepairReportView> {
    protected abstract void requestData(Map<String,String> map);
}
