/*
 * Repair-entry callbacks for input errors and uploaded images, on a raw BaseView whose results are
 * untyped.
 */
package com.ixlenix.lionkingalarm.iview;

import com.ixlenix.lionkingalarm.bean.ImageBean;

public interface AddRepairView extends BaseView {
    void inputError(String Msg);

    void imageSuccess(ImageBean bean);
}
