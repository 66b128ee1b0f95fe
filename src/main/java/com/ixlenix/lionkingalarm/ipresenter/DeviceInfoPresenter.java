/*
 * Holds a goBack click handler that takes the clicked View and performs no action.
 */
package com.ixlenix.lionkingalarm.ipresenter;

import android.view.View;

public class DeviceInfoPresenter {
    public void goBack(View view) {
    }
}
