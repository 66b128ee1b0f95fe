package com.ixlenix.lionkingalarm.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.ixlenix.lionkingalarm.util.ShowUtils;

/**
 * Built-in navigation for when the Baidu map app is missing: hands the end point to the phone's
 * own map or navigation app through a geo: link; that app routes from where the user is, so the
 * start point and the two coordinate types (3 = bd09ll, the map's own) only describe the call.
 */
public class StartNavi {

    public StartNavi(Activity activity, double sLat, double sLng, double eLat, double eLng,
                     int sCoordType, int eCoordType) {
        // The end point fills both the geo position and the q= pin, e.g.
        // geo:30.5,114.3?q=30.5,114.3.
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("geo:" + eLat + "," + eLng + "?q=" + eLat + "," + eLng));
        // Without this check, startActivity with no handler would throw ActivityNotFoundException.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        } else {
            ShowUtils.showToast(activity, "未找到可用的导航应用");
        }
    }
}
