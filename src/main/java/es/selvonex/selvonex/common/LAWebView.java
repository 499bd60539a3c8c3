/*
 * Sets up a WebView that shows either a page from a url or given HTML, and can hand a url to an
 * outside activity. initParams must run first. It applies the settings and keeps the listener. It
 * also keeps the CustomWebChromeClient that getChromeClient returns, and installs a LAUrlBrowser
 * whose failure callback is forwarded to the listener's onError.
 */
package es.selvonex.selvonex.common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;

import es.selvonex.selvonex.custom.CustomWebChromeClient;

/**
 * The app's web browser view (LAWebViewActivity): loads a url, or shows HTML content.
 */
public class LAWebView extends WebView {

    public interface LAWebViewListener {
        /** The page was opened in the external browser after an error: the screen may close. */
        void autoOpenInBrowser();

        void onError();
    }

    private LAWebViewListener listener;
    private CustomWebChromeClient chromeClient;

    public LAWebView(Context context) {
        super(context);
    }

    public LAWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initParams(Activity activity, LAWebViewListener listener, String url, String webContent,
                           ValueCallback<Uri[]> uploadMessage) {
        this.listener = listener;
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        chromeClient = new CustomWebChromeClient(activity, this, uploadMessage);
        setWebChromeClient(chromeClient);
        // The lambda reads this.listener when the failure happens, so if the listener is null at
        // that moment the error is simply dropped.
        setWebViewClient(new LAUrlBrowser(activity, () -> {
            if (this.listener != null) {
                this.listener.onError();
            }
        }));

        // A non-empty url wins. webContent is loaded only when url is null or empty, and when both
        // are empty nothing is loaded at all.
        if (!TextUtils.isEmpty(url)) {
            loadUrl(url);
        } else if (!TextUtils.isEmpty(webContent)) {
            loadDataWithBaseURL(null, LAEmbeddedWebView.getData(activity, webContent), "text/html", "UTF-8", null);
        }
    }

    /**
     * Null until initParams has run.
     */
    public CustomWebChromeClient getChromeClient() {
        return chromeClient;
    }

    /** Opens the url in the device's browser; with autoClose the listener is told to close the screen. */
    public void openURLInWebBrowser(Activity activity, String url, boolean autoClose) {
        if (url == null) {
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            // Reached only once startActivity has returned. When no activity handles the url,
            // ActivityNotFoundException is logged and the listener is not told.
            if (autoClose && listener != null) {
                listener.autoOpenInBrowser();
            }
        } catch (ActivityNotFoundException e) {
            Logger.log("LAWebView: no browser for " + url);
        }
    }
}
