/*
 * Shows a web page or HTML content, passed in the intent extras NEW_URL and WEB_CONTENT, inside
 * LAWebView, with this activity as the view's listener. The toolbar's back button walks back
 * through the web history, and its browser button reopens the current page outside the app. The
 * browser button is hidden when no URL is given or when the URL's selvonex_hidden_url parameter is
 * true. File-chooser results come back with request code 10 and go to the callback held by the
 * view's chrome client.
 */
package es.selvonex.selvonex.activities.common;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.R;
import es.selvonex.selvonex.common.LAWebView;

public class LAWebViewActivity extends BaseActivity implements LAWebView.LAWebViewListener {


    private LAWebView webView;

    private ValueCallback<Uri[]> mUploadMessage;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_webview);
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        // The browser button's listener reads webView only when it is clicked, so it can be set
        // before webView is assigned below.
        this.initToolBar();

        webView = findViewById(R.id.webViewPost);

        String NEW_URL = getIntent().getStringExtra("NEW_URL");
        String WEB_CONTENT = getIntent().getStringExtra("WEB_CONTENT");
        ImageView navigateButton = findViewById(R.id.ivBrowser);
        if(!TextUtils.isEmpty(NEW_URL)){

            Uri uri = Uri.parse(NEW_URL);
            String hidden = uri.getQueryParameter("selvonex_hidden_url");
            // parseBoolean is true only for "true" in any case; a missing parameter gives null,
            // which parses as false.
            if(Boolean.parseBoolean(hidden) && navigateButton != null) {
                navigateButton.setVisibility(View.INVISIBLE);
            }
        } else {
            navigateButton.setVisibility(View.INVISIBLE);
        }

        // mUploadMessage is still null here; the pending upload callback is later taken from the
        // chrome client.
        webView.initParams(this, this, NEW_URL, WEB_CONTENT, mUploadMessage);

    }

    private void initToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ImageView ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(view -> onBackPressed());

        ImageView ivBrowser = findViewById(R.id.ivBrowser);
        ivBrowser.setOnClickListener(view -> webView.openURLInWebBrowser(LAWebViewActivity.this, webView.getUrl(), false));
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void autoOpenInBrowser() {

        // After 3000 ms the activity finishes and SelvoNex's checkIsMainSet runs with this
        // activity.
        new Handler().postDelayed(() -> {
            finish();
            SelvoNex.getInstance().checkIsMainSet(this);
        }, 3000);
    }


    @Override
    public void onError() {
        String url = webView.getUrl();

        // Load errors on Google Forms pages stay in the web view; any other URL is reopened in the
        // external browser with the flag set to true.
        if (!url.contains("https://docs.google.com/forms")){
            webView.openURLInWebBrowser(LAWebViewActivity.this, webView.getUrl(), true);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == 10) {
            mUploadMessage = webView.getChromeClient().takeUploadMessage();
            if (mUploadMessage == null)
                return;

            // parseResult turns the chooser's result into URIs, or null when it was cancelled;
            // clearing the field afterwards means the callback is answered only once.
            mUploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
            mUploadMessage = null;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissLoading();
    }
}
