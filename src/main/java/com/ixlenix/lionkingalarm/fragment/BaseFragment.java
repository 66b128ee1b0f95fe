/*
 * Base fragment that keeps the hosting activity as its context from onCreate onward. It builds a
 * single loading dialog on first use and reuses it. It also shows toasts, starts activities with
 * scene transitions, and reports resume and pause to Umeng analytics. onDestroy hides the loading
 * dialog.
 */
package com.ixlenix.lionkingalarm.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.app.Fragment;
import android.support.v4.util.Pair;
import android.view.View;

import com.ixlenix.dialoglib.DialogCreator;
import com.ixlenix.lionkingalarm.R;
import com.ixlenix.lionkingalarm.util.ShowUtils;
import com.ixlenix.lionkingalarm.util.TransitionHelper;
import com.umeng.analytics.MobclickAgent;

public class BaseFragment extends Fragment {

    /**
     * Null until onCreate; showLoading checks it before building the dialog.
     */
    protected Context mContext;

    Dialog mLoadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = getActivity();
    }

    public void showLoading() {
        // The dialog is created once and then reused. If mContext is still null, nothing is
        // created and nothing is shown.
        if (null == mLoadingDialog && null != mContext)
            mLoadingDialog = DialogCreator.createLoadingDialog(mContext, getString(R.string.loading));
        // The isShowing check avoids calling show on a dialog that is already visible.
        if (null != mLoadingDialog && !mLoadingDialog.isShowing())
            mLoadingDialog.show();
    }

    public void hideLoading() {
        // cancel also dismisses the dialog, and calling it when nothing is showing is harmless.
        if (null != mLoadingDialog)
            mLoadingDialog.cancel();
    }

    public void showToast(String msg) {
        ShowUtils.showToast(mContext, msg);
    }

    protected void transitionTo(Intent i) {
        Pair<View, String>[] pairs = TransitionHelper.createSafeTransitionParticipants(getActivity(), true);
        ActivityOptionsCompat transitionActivityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), pairs);
        startActivity(i, transitionActivityOptions.toBundle());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the onPause call below, so each resume reported to Umeng is matched by a
        // pause.
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides the loading dialog so it does not stay on screen after the fragment is destroyed.
        hideLoading();
    }
}
