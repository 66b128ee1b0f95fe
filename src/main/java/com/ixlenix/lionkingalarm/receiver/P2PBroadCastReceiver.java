/*
 * Logs each broadcast it receives and, for the camera SDK's device-state action, reports the
 * status: 1 means connecting, 0 online and 2 offline. The offline case also shows a toast through
 * the application instance.
 */
package com.ixlenix.lionkingalarm.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.ixlenix.lionkingalarm.AppClient;
import com.ixlenix.lionkingalarm.util.AppConstant;
import com.ixlenix.lionkingalarm.util.ShowUtils;

public class P2PBroadCastReceiver extends BroadcastReceiver {
    private static final String TAG="P2PBroadCastReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {

        String action = intent.getAction();
        Log.i(TAG, "onReceive: " + action);
        Log.i(TAG, "onReceive: " + intent.getStringExtra("result"));

        // Any action other than the state action is only logged above.
        switch (action) {
            // The device state the camera SDK broadcasts.
            case AppConstant.Check_Statu_Action: {
                String did = intent.getStringExtra("DID");
                // A missing status extra defaults to 0 and is therefore logged as online.
                int status = intent.getIntExtra("status",0);
                if (status==1){
                    Log.d(TAG, "onReceive: 连接中");
                }
                if (status==0){
                    Log.d(TAG, "onReceive: 在线");
                }
                if (status==2){
                    ShowUtils.showToast(AppClient.instance,"设备离线，无法进行操作");
                    Log.d(TAG, "onReceive: 离线");
                }
                break;
            }
        }
    }
}
