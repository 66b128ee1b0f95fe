/*
 * Declares the flow-count presenter, whose only request takes an object-valued parameter map.
 */
package com.ixlenix.lionkingalarm.presenter;

import com.ixlenix.lionkingalarm.iview.FlowCountView;

import java.util.Map;

public abstract class FlowCountPresenter implements BasePresenter<FlowCountView>{
    public abstract void requestData(Map<String, Object> map);
}
