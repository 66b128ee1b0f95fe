package com.xys.libzxing.zxing.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the zxing capture module's CaptureActivity. A camera scanner is a device, not
 * rebuilt: this screen scans nothing, returns no result (RESULT_CANCELED) and closes.
 */
public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setGravity(Gravity.CENTER);
        view.setText("No camera scanner");
        setContentView(view);
        setResult(RESULT_CANCELED);
        finish();
    }
}
