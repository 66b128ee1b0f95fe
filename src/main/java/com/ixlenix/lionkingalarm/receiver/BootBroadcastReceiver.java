/*
 * After the device boots, asks the server whether patrolling is switched on for the cached user
 * and, if it is, restarts PatrolService. onReceive filters on the boot action, and queryState
 * sends a GetPatrolState request with the cached uid and pwd. The success callback then starts the
 * service in the form the platform version needs, and a failed query leaves the service unstarted.
 */
package com.ixlenix.lionkingalarm.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.ixlenix.lionkingalarm.bean.PatrolStateBean;
import com.ixlenix.lionkingalarm.internet.BaseObserver;
import com.ixlenix.lionkingalarm.internet.RetrofitManager;
import com.ixlenix.lionkingalarm.internet.Transformer;
import com.ixlenix.lionkingalarm.service.PatrolService;
import com.ixlenix.lionkingalarm.util.SharePreferenceUtil;
import com.ixlenix.lionkingalarm.util.ShowUtils;

import java.util.HashMap;
import java.util.Map;

public class BootBroadcastReceiver extends BroadcastReceiver {


    static final String ACTION = "android.intent.action.BOOT_COMPLETED";

    @Override
    public void onReceive(Context context, Intent intent) {
        ShowUtils.showToast(context,"start lunchu");
        // Only the boot-completed action triggers the query, while the toast above shows for any
        // broadcast delivered here.
        if (intent.getAction().equals(ACTION)) {
            queryState(context);
        }
    }

    private void queryState(Context context){
        Map<String, String> params = new HashMap<>();
        params.put("act", "GetPatrolState");
        params.put("uid", SharePreferenceUtil.getCachedUID());
        params.put("pwd", SharePreferenceUtil.getCachedPWD());

        RetrofitManager.initRetrofit()
                .queryPatrolState(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseObserver<PatrolStateBean>() {
                    @Override
                    protected void onSuccess(PatrolStateBean bean) {
                        // Only the exact string "1" starts the service, and a null, empty or other
                        // state leaves it alone.
                        if (bean.getState()!=null&&bean.getState().equals("1")){
                            // From API 26 a background app must use startForegroundService, and
                            // the platform then requires the service to call startForeground
                            // shortly after it starts.
                            if (Build.VERSION.SDK_INT >= 26) {
                                context.startForegroundService(new Intent(context.getApplicationContext(), PatrolService.class));
                            } else {
                                context.startService(new Intent(context.getApplicationContext(), PatrolService.class));
                            }
                        }
                    }

                    @Override
                    protected void onFail(String errorMsg) {

                    }
                });

    }
}
