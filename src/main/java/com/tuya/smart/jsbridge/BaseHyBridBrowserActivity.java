/*
 * Shows a web page in a custom WebView under a toolbar, and lets pages on whitelisted hosts call
 * native code through JavaScript bridge objects. onCreate builds a MainPresenter from the
 * launching intent, which supplies the URL, the title and the toolbar flags, then creates
 * mMainHandler and asks the presenter for the first load. Bridge APIs receive mMainHandler and
 * post messages that handleMessage turns into loading-indicator, toolbar, title and history
 * changes. The WebViewClient passes each page event to overridable protected methods. Those
 * methods apply the Constants host whitelist to navigation, subresource requests and bridge
 * injection.
 */
package com.tuya.smart.jsbridge;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.network.TuyaSmartNetWork;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.jsbridge.api.AlbumApi;
import com.tuya.smart.jsbridge.api.NavApi;
import com.tuya.smart.jsbridge.api.PhoneApi;
import com.tuya.smart.jsbridge.api.SchemeApi;
import com.tuya.smart.jsbridge.api.ToastApi;
import com.tuya.smart.jsbridge.api.TokenApi;
import com.tuya.smart.jsbridge.mvp.IMainView;
import com.tuya.smart.jsbridge.mvp.MainPresenter;
import com.tuya.smart.jsbridge.utils.Constants;
import com.tuya.smart.jsbridge.utils.ProgressUtil;
import com.tuya.smart.jsbridge.utils.ToastUtil;
import com.tuya.smart.jsbridge.utils.ToolbarController;
import com.tuya.smart.jsbridge.utils.UrlFormator;
import com.tuya.smart.jsbridge.view.TuyaWebview;
import com.tuya.smart.jsbridge.view.WebErrorView;

import java.io.ByteArrayInputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import wendu.dsbridge.CompletionHandler;

/**
 * Acts as the view for MainPresenter through IMainView, and as the Handler callback that receives
 * bridge messages. It also receives image-picker completion handlers from AlbumApi.
 */
public class BaseHyBridBrowserActivity extends AppCompatActivity implements Handler.Callback, AlbumApi.ImageApiCallBack, IMainView {

    private static final String TAG = "BaseBrowserActivity";

    /**
     * Set in onCreate and nulled in onDestroy; most callbacks null-check it because WebView events
     * and posted runnables can arrive after destruction.
     */
    protected TuyaWebview mTuyaWebView;
    /**
     * Created in onCreate before the first load, because bridge objects built in
     * addJavaScriptBridge take it as their message target.
     */
    protected SafeHandler mMainHandler;
    /**
     * updateOptionMenu does nothing while this is null.
     */
    protected MenuItem mRightBtn;
    /**
     * Holds the latest completion handler passed in by AlbumApi through sendHandler.
     */
    protected CompletionHandler<String> imageHandler;
    private final static int REQUEST_PREMISSION_CODE = 0x02;
    private final static int REQUEST_IMAGE_CODE = 0x03;
    protected String bizCode = "";
    protected MainPresenter mMainPresenter;
    protected WebErrorView webErrorView;
    /**
     * The URL of the last finished page, recorded only when titles are shown; webViewLoad sends it
     * as the Referer header, so it is empty on the first load.
     */
    private String oldUrl = "";
    ToolbarController mToolbarController;

    @Override
    protected void onNewIntent(Intent intent) {
        // A null intent changes nothing. Otherwise the existing presenter takes the new intent, or
        // a presenter is created if none exists yet.
        if (intent != null) {
            if (mMainPresenter != null) {
                mMainPresenter.setIntent(intent);
            } else {
                mMainPresenter = new MainPresenter(this, intent, this);
            }
            // Reloads only when the view exists and the new URL is non-empty; this path uses
            // formatUrl and plain loadUrl, so it adds none of the cookies or headers that
            // webViewLoad sets.
            if (mTuyaWebView != null && !TextUtils.isEmpty(mMainPresenter.getWebViewUrl())) {
                mTuyaWebView.loadUrl(UrlFormator.formatUrl(mMainPresenter.getWebViewUrl()));
            }
        }
        super.onNewIntent(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the web view from its parent layout before destroying it, then drops queued
        // handler messages so no bridge message is handled after teardown.
        ViewGroup layout = (ViewGroup) findViewById(R.id.layout);
        layout.removeView(mTuyaWebView);
        if (mTuyaWebView != null) {
            mTuyaWebView.destroy();
            mTuyaWebView = null;
        }
        if (mMainHandler != null) {
            mMainHandler.removeCallbacksAndMessages(null);
            mMainHandler.destroy();
        }
        if (mMainPresenter != null) {
            mMainPresenter.onDestroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mTuyaWebView != null)
            mTuyaWebView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mTuyaWebView != null)
            mTuyaWebView.onPause();
    }

    /**
     * Reports false when no presenter has been created yet.
     */
    public boolean needLogin() {
        if (mMainPresenter != null) {
            return mMainPresenter.isNeedlogin();
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key first steps back through the web history; the activity handles it only when
        // there is no history left or it is finishing.
        if (!isFinishing() && keyCode == KeyEvent.KEYCODE_BACK && mTuyaWebView.canGoBack()) {
            mTuyaWebView.goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void sendHandler(CompletionHandler<String> handler) {
        imageHandler = handler;
    }

    /**
     * Loads the presenter's URL after setting region and country cookies on its host and adding
     * Referer and client-info headers.
     */
    @Override
    public void webViewLoad(Map<String, String> header) {
        if (mTuyaWebView == null) {
            return;
        }
        String webViewUrl = mMainPresenter.getWebViewUrl();
        // Caller headers are discarded for an empty URL or a host outside the whitelist. For
        // example, a non-whitelisted page gets a fresh map with only Referer and the extra-info
        // JSON, and no token cookie is set.
        if (TextUtils.isEmpty(webViewUrl) || !Constants.containsWhiteList(Uri.parse(webViewUrl).getHost())) {
            header = null;
        }
        // The area and country cookies are set for every load, whitelisted or not, and always for
        // the host of the presenter's URL.
        String areaCode = TuyaHomeSdk.getUserInstance().getUser().getDomain().getRegionCode();
        String countryCode = TuyaHomeSdk.getUserInstance().getUser().getPhoneCode();
        setCookie("tuya-area-code=" + areaCode);
        setCookie("countryCode=" + countryCode);
        // Only a kept header map supplies the token cookie; its value comes from the map's token
        // entry.
        if (null != header) {
            setCookie("tuya-token=" + header.get("tuya-token"));
        } else {
            header = new HashMap<>();
        }
        header.put("Referer", oldUrl);
        JSONObject json = new JSONObject();
        json.put("clientId", TuyaSmartNetWork.mAppId);
        header.put("tuya-extra-info", JSON.toJSONString(json));
        mTuyaWebView.loadUrl(webViewUrl, header);
    }

    /**
     * Maps message codes from the bridge APIs to UI actions. Every branch returns false, including
     * the early exit for an empty title message.
     */
    @Override
    public boolean handleMessage(Message msg) {
        Result results;
        switch (msg.what) {
            // Codes 21 and 22 show and hide the shared loading indicator.
            case 21: {
                ProgressUtil.showLoading(this, "");
                break;
            }
            case 22: {
                ProgressUtil.hideLoading();
                break;
            }
            case 17:
            case 18: {
                // The payload is JSON with title and url. A non-empty title shows the right menu
                // button, and tapping it loads url only if its host is whitelisted. An empty title
                // hides the button.
                final Result rightResult = (Result) msg.obj;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JSONObject jobj = JSONObject.parseObject(rightResult.obj.toString());
                        String title = jobj.getString("title");
                        final String url = jobj.getString("url");
                        if (!TextUtils.isEmpty(title)) {
                            updateOptionMenu(true, title);
                            mToolbarController.getToolBar().setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {

                                public boolean onMenuItemClick(MenuItem item) {
                                    if (!TextUtils.isEmpty(url) && Constants.containsWhiteList(Uri.parse(url).getHost())) {
                                        mTuyaWebView.loadUrl(url);
                                    }
                                    return true;
                                }
                            });
                        } else {
                            updateOptionMenu(false, "");
                        }
                    }
                });
                break;
            }
            // Codes 15 and 14 only move the web view's top margin; they do not change the
            // toolbar's own visibility.
            case 15: {
                showTopBar();
                break;
            }
            case 14: {
                hideTopBar();
                break;
            }
            case 16: {
                results = (Result) msg.obj;
                // A missing or malformed "color" value makes Color.parseColor throw; it is logged and ignored.
                String color = JSONObject.parseObject(results.obj.toString()).getString("color");
                try {
                    mToolbarController.getToolBar().setBackgroundColor(Color.parseColor(color));
                } catch (RuntimeException e) {
                    L.e(TAG, "invalid color: " + color);
                }
                break;
            }
            case 11: {
                final Result result = (Result) msg.obj;
                // A missing result or payload ends handling here and returns false; an empty title
                // leaves the current title unchanged.
                if (result == null || result.obj == null) {
                    return false;
                }
                String title = JSONObject.parseObject(result.obj.toString()).getString("title");
                if (!TextUtils.isEmpty(title)) {
                    setTitle(title);
                }
                break;
            }
            case 19: {
                results = (Result) msg.obj;
                // getIntValue yields 0 when page is absent. A negative value steps back, so -2
                // goes back two entries. The jump is skipped entirely when there is no back
                // history, so a forward-only jump never runs from a first page.
                final int page = JSONObject.parseObject(results.obj.toString()).getIntValue("page");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (null != mTuyaWebView && mTuyaWebView.canGoBack()) {
                            mTuyaWebView.goBackOrForward(page);
                        }
                    }

                });
                break;
            }
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters. Toolbar and menu setup need the inflated view. Both clients must be
        // set before any load. The presenter must exist and mMainHandler must be created before
        // firstLoadUrl, because onPageStarted injects bridges that use the handler.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_tuya_browser, null);
        setContentView(view);
        mToolbarController = new ToolbarController();
        mToolbarController.initToolbar(view);
        initMenu();
        mToolbarController.showToolBarView();
        webErrorView = (WebErrorView) findViewById(R.id.viewError);
        mTuyaWebView = (TuyaWebview) findViewById(R.id.tuya_browser);

        mTuyaWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(final WebView webView, final String title) {
                L.d(TAG, "onReceivedTitle " + title);
                super.onReceivedTitle(webView, title);
                // Every received title is forwarded to the overridable hook, which decides whether
                // to show it.
                BaseHyBridBrowserActivity.this.onReceivedTitle(webView, title);
            }

        });

        mTuyaWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
                L.d(TAG, "onPageStarted: " + url);
                super.onPageStarted(view, url, favicon);
                // The indicator shown here is hidden by onPageFinished or by the integer-code
                // error callback.
                ProgressUtil.showLoading(BaseHyBridBrowserActivity.this, "");
                BaseHyBridBrowserActivity.this.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(final WebView view, final String url) {
                L.d(TAG, "onPageFinished: " + url);
                super.onPageFinished(view, url);
                ProgressUtil.hideLoading();
                BaseHyBridBrowserActivity.this.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                ProgressUtil.hideLoading();
                BaseHyBridBrowserActivity.this.onReceivedError(view, errorCode, description, failingUrl);
            }

            // This newer overload only calls super, so only the older integer-code overload
            // switches to the error view.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                L.d(TAG, "shouldOverrideUrlLoading: " + url);
                // A true result from the activity's hook stops the WebView from loading the URL
                // itself.
                if (BaseHyBridBrowserActivity.this.shouldOverrideUrlLoading(view, url)) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            @SuppressLint("NewApi")
            public WebResourceResponse shouldInterceptRequest(final WebView view, final WebResourceRequest request) {
                // A whitelisted host or a main-frame request falls through to the default handling;
                // a frame or resource from a non-whitelisted host gets an empty response.
                if (BaseHyBridBrowserActivity.this.shouldInterceptRequest(view, request) || request.isForMainFrame()) {
                    return super.shouldInterceptRequest(view, request);
                }
                return new WebResourceResponse("text/plain", "UTF-8", new ByteArrayInputStream(new byte[0]));
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
                // The base implementation cancels the load, so a page with a certificate error is
                // not shown; the error is only logged.
                super.onReceivedSslError(webView, handler, error);
                L.e(TAG, "onReceivedSslError: " + error);
            }

        });
        initMainPresenter();
        mMainHandler = new SafeHandler(this, this);
        // Loading starts only after the presenter, both clients and the handler are all in place.
        mMainPresenter.firstLoadUrl();
    }

    private void initMenu() {
        // With the default isRightMenu of true, the up button first gets a listener that does
        // nothing. initMainPresenter replaces it unless the page was opened from a panel.
        if (isRightMenu()) {
            mToolbarController.setDisplayHomeAsUpEnabled(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }

    private void initMainPresenter() {
        mMainPresenter = new MainPresenter(this, getIntent(), this);
        // Outside a panel, the up button walks back through web history, and closes the screen
        // through onBackPressed only when there is none.
        if (!mMainPresenter.isFromPanel()) {
            mToolbarController.setDisplayHomeAsUpEnabled(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isFinishing() && mTuyaWebView.canGoBack()) {
                        mTuyaWebView.goBack();
                    } else if (!isFinishing()) {
                        onBackPressed();
                    }
                }
            });
        }
        // When the presenter turns the toolbar off, hideTopBar lets the web view fill the space
        // from the top.
        if (mMainPresenter.isToolBar()) {
            mToolbarController.showToolBarView();
        } else {
            hideTopBar();
        }
        if (!TextUtils.isEmpty(mMainPresenter.getWebTitle())) {
            setTitle(mMainPresenter.getWebTitle());
        }

    }

    /**
     * Hook for subclasses; the base version handles no route and returns false.
     */
    protected boolean routeExecute(String urlStr) {
        return false;
    }

    protected void addJavaScriptBridge() {
        try {
            // Removes the named interface if present. Any Exception or Error from the removal is
            // swallowed, so bridge registration always goes ahead.
            mTuyaWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        } catch (Exception e) {
        } catch (Error e) {
        }

        // Registers six bridge objects under the namespaces nav, token, Toast, Image, appInfo and
        // phone. Each one posts to mMainHandler, and AlbumApi also calls back into this activity.
        mTuyaWebView.addJavascriptObject(new NavApi(mMainHandler), "nav");
        mTuyaWebView.addJavascriptObject(new TokenApi(mMainHandler), "token");
        mTuyaWebView.addJavascriptObject(new ToastApi(mMainHandler), "Toast");
        mTuyaWebView.addJavascriptObject(new AlbumApi(mMainHandler, BaseHyBridBrowserActivity.this), "Image");
        mTuyaWebView.addJavascriptObject(new SchemeApi(this, mMainHandler), "appInfo");
        mTuyaWebView.addJavascriptObject(new PhoneApi(mMainHandler), "phone");
    }

    protected boolean isRightMenu() {
        return true;
    }

    /**
     * 子类可以设置此方法，来决定是否在toobar中显示标题
     */
    protected boolean isShowTitle() {
        return true;
    }

    /**
     * Empty titles are ignored, and subclasses can suppress titles through isShowTitle.
     */
    protected void onReceivedTitle(final WebView webView, final String data) {
        if (!TextUtils.isEmpty(data) && isShowTitle()) {
            setTitle(data);
        }
    }

    protected void onPageStarted(WebView view, String url, Bitmap bitmap) {
        // Runs on the UI thread to hide the error view and show the web view, undoing any earlier
        // onReceivedError.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (webErrorView != null) {
                    webErrorView.setVisibility(View.GONE);
                }
                if (mTuyaWebView != null) {
                    mTuyaWebView.setVisibility(View.VISIBLE);
                }
            }
        });
        Uri uri = Uri.parse(url);
        // Bridge objects are added only when the starting page's host is whitelisted, and this
        // happens again on every such page start.
        if (Constants.containsWhiteList(uri.getHost())) {
            addJavaScriptBridge();
        }
    }

    protected void onPageFinished(WebView webView, String url) {
        // oldUrl advances only when titles are shown, so subclasses that hide titles keep sending
        // the first empty Referer.
        if (isShowTitle()) {
            setTitle(webView.getTitle());
            oldUrl = url;
        }
    }

    /**
     * Swaps the web view for the error view; the next onPageStarted swaps them back.
     */
    protected void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (webErrorView != null) {
                    webErrorView.setVisibility(View.VISIBLE);
                }
                if (mTuyaWebView != null) {
                    mTuyaWebView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Returns true to stop the WebView from loading the URL. Pay-scheme URLs are handed to an
     * external app, and other URLs load only on whitelisted hosts.
     */
    protected boolean shouldOverrideUrlLoading(WebView webView, String url) {
        L.d(TAG, "url " + url);
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        // On success the external app opens and true is returned. If no app can start, a toast is
        // shown and control falls through to the host check below.
        if (url.contains("weixin://wap/pay?prepayid")) {
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
                return true;
            } catch (Exception e) {
                L.d(TAG, "START ACTIVITY FAILE ");
                ToastUtil.shortToast(this, getString(R.string.tuyaHybrid_download_latest_wechat));
            }
        } else if (url.startsWith("alipays:") || url.startsWith("alipay")) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Exception e) {
                new AlertDialog.Builder(this)
                        .setMessage(getString(R.string.tuyaHybrid_alipay_app_no_find_download))
                        .setPositiveButton("安装", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                Uri alipayUrl = Uri.parse("https://d.alipay.com");
                                startActivity(new Intent("android.intent.action.VIEW", alipayUrl));
                            }
                        }).setNegativeButton("取消", null)
                        .show();
            }
            return true;
        }
        // For example, a page on a host outside the whitelist returns true, so the click does
        // nothing.
        if (Constants.containsWhiteList(host)) {
            return false;
        } else {
            return true;
        }
    }

    @SuppressLint("NewApi")
    private boolean shouldInterceptRequest(WebView webView, WebResourceRequest req) {
        String url = req.getUrl().toString();
        try {
            String host = new URL(url).getHost();
            if (!Constants.containsWhiteList(host)) {
                return false;
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return true;
    }

    private void showTopBar() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The top margin equals the toolbar's current height, which reads 0 if the toolbar
                // has not been laid out yet.
                int height = mToolbarController.getToolBar().getHeight();
                // Copies the current layout params so other settings survive, then forces full
                // size and sets only the top margin.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mTuyaWebView.getLayoutParams());
                layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                layoutParams.setMargins(0, height, 0, 0);
                mTuyaWebView.setLayoutParams(layoutParams);
            }
        });

    }

    private void hideTopBar() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mTuyaWebView.getLayoutParams());
                layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                // A zero margin lets the web view start at the top edge, under where the toolbar
                // sits.
                layoutParams.setMargins(0, 0, 0, 0);
                mTuyaWebView.setLayoutParams(layoutParams);
            }
        });
    }

    private void updateOptionMenu(boolean enable, String title) {
        if (mRightBtn != null) {
            // The title is set even when disabling; visible and enabled always change together.
            mRightBtn.setTitle(title);
            if (enable) {
                mRightBtn.setVisible(true);
                mRightBtn.setEnabled(true);
            } else {
                mRightBtn.setVisible(false);
                mRightBtn.setEnabled(false);
            }
        }

    }

    /**
     * Takes the same title and url JSON as message codes 17 and 18. A tap passes the URL to
     * mMainPresenter.reloadUrl rather than loading it directly, and an empty url makes the tap do
     * nothing.
     */
    public void setRightUrlButton(final Object obj) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                JSONObject jobj = JSONObject.parseObject(obj.toString());
                String title = jobj.getString("title");
                final String url = jobj.getString("url");
                if (!TextUtils.isEmpty(title)) {
                    updateOptionMenu(true, title);
                    mToolbarController.getToolBar().setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {

                        public boolean onMenuItemClick(MenuItem item) {
                            if (!TextUtils.isEmpty(url)) {
                                mMainPresenter.reloadUrl(url);
                            }
                            return true;
                        }
                    });
                } else {
                    updateOptionMenu(false, "");
                }
            }
        });
    }

    private void setCookie(String cookie) {
        // Skips an empty page URL, an empty cookie or a host that cannot be parsed. Otherwise the
        // cookie is stored under the bare host of the presenter's URL, for example "countryCode="
        // plus the user's phone code.
        String url = mMainPresenter.getWebViewUrl();
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(cookie)) {
            return;
        }
        String host = null;
        try {
            URL u = new URL(url);
            host = u.getHost();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        if (host == null) {
            return;
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setCookie(host, cookie);
    }

}
