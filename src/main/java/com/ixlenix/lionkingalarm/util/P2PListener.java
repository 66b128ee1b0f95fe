package com.ixlenix.lionkingalarm.util;

import android.content.Intent;
import android.util.Log;

import com.ixlenix.lionkingalarm.AppClient;
import com.ixlenix.lionkingalarm.activity.CameraJWeiActivity;
import com.p2p.core.P2PInterface;

/**
 * Hears how a camera call goes and passes it on as the broadcasts the live view listens for:
 * P2P_ACCEPT with "type" {type, scale}, P2P_READY, and P2P_REJECT with its codes.
 */
public class P2PListener implements P2PInterface.IP2P {

    private static final String TAG = "P2PListener";

    @Override
    public void vAccept(int type, int state) {
        Log.i(TAG, "vAccept type:" + type + " state:" + state);
        // The second element of "type" is the state argument.
        send(new Intent(CameraJWeiActivity.P2P_ACCEPT).putExtra("type", new int[]{type, state}));
    }

    @Override
    public void vConnectReady() {
        Log.i(TAG, "vConnectReady");
        send(new Intent(CameraJWeiActivity.P2P_READY));
    }

    @Override
    public void vReject(int reason_code, int exCode1, int exCode2) {
        Log.i(TAG, "vReject reason:" + reason_code + " code1:" + exCode1 + " code2:" + exCode2);
        // The three codes go as separate int extras, under the same names as the parameters.
        send(new Intent(CameraJWeiActivity.P2P_REJECT)
                .putExtra("reason_code", reason_code)
                .putExtra("exCode1", exCode1)
                .putExtra("exCode2", exCode2));
    }

    private void send(Intent intent) {
        // With the package set, only this app's receivers get the broadcast.
        intent.setPackage(AppClient.instance.getPackageName());
        AppClient.instance.sendBroadcast(intent);
    }
}
