package com.ixlenix.lionkingalarm.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.ixlenix.dialoglib.DialogCreator;
import com.ixlenix.lionkingalarm.util.ShowUtils;

/**
 * Common base of the screens: sets the layout, binds the views, then runs initData and
 * addListener, in that order; also the loading dialog and toasts.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;

    private Dialog mLoadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which finds the views in it.
        setContentView(getContentViewId());
        ButterKnife.bind(this);
        // Set before initData, since subclasses use mContext there.
        mContext = this;
        initData();
        // Runs after initData, so listeners see the views already filled.
        addListener();
    }

    public abstract int getContentViewId();

    public abstract void initData();

    public abstract void addListener();

    public void showToast(String msg) {
        ShowUtils.showToast(this, msg);
    }

    public void showLoading(int stringRes) {
        // A call while the dialog is up keeps it; otherwise a new one shows this call's text.
        if ((null != mLoadingDialog && mLoadingDialog.isShowing()) || isFinishing()) {
            return;
        }
        mLoadingDialog = DialogCreator.createLoadingDialog(this, getString(stringRes));
        mLoadingDialog.show();
    }

    public void dismissLoading() {
        // Does nothing when no dialog was created or it is already gone.
        if (null != mLoadingDialog && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog must not outlive its window.
        dismissLoading();
        super.onDestroy();
    }
}
