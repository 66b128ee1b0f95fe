/*
 * Shows a web page in a WebView with JavaScript enabled, taking the address from the launching
 * Intent under "url". initData reads the address, shows a loading dialog and calls loadInfo, and
 * the page client closes that dialog when a page finishes. The back and close buttons end the
 * activity, and the refresh button runs loadInfo again.
 */
package com.ixlenix.lionkingalarm.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixlenix.dialoglib.DialogCreator;
import com.ixlenix.lionkingalarm.R;

public class BannerWebActivity extends BaseActivity {
    String url;
    Dialog dialog;
    @Override
    public void initData() {
        layoutTitleTv.setText("展示");
        // This is null when the Intent carries no "url" extra.
        url = getIntent().getStringExtra("url");

        dialog = DialogCreator.createLoadingDialog(this, "加载中...请稍候");
        dialog.show();
        loadInfo();
    }

    private void loadInfo() {
        webView.getSettings().setJavaScriptEnabled(true); // 许Js调用
        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {
            // The link is loaded here and true is returned, so each followed link stays inside
            // this WebView instead of going to another app.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                super.onPageStarted(view, url, favicon);
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // This runs for every finished page, including pages reached by links, but the
                // dialog is shown only once, in initData.
                dialog.cancel();
                dialog.dismiss();
            }
        });
    }

    @Override
    public void addListener() {
        layoutBackIv.setOnClickListener(view -> finish());

        closeIv.setOnClickListener(view -> finish());

        // Refresh reloads the same url and installs a new client, but it does not show the loading
        // dialog again.
        refreshIv.setOnClickListener(view -> loadInfo());

    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_banner_web;
    }


    @BindView(R.id.back_show)
    ImageView backShow;
    @BindView(R.id.layout_back_iv)
    ImageView layoutBackIv;
    @BindView(R.id.closeIv)
    ImageView closeIv;
    @BindView(R.id.layout_title_tv)
    TextView layoutTitleTv;
    @BindView(R.id.refreshIv)
    ImageView refreshIv;
    @BindView(R.id.history_bar_ll)
    RelativeLayout historyBarLl;
    @BindView(R.id.webView)
    WebView webView;
}
