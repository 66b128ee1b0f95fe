/*
 * Declares the repair-submission presenter contract: one call sends form data, the other sends a
 * map together with an image file path.
 */
package com.ixlenix.lionkingalarm.presenter;

import com.ixlenix.lionkingalarm.iview.AddRepairView;

import java.util.Map;

public abstract class AddRepairPresenter implements BasePresenter<AddRepairView> {
    protected abstract void commitData(Map<String,Object> map);

    protected abstract void commitImg(Map<String,Object> map, String filePath);
}
