package es.selvonex.selvonex.common;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import es.selvonex.selvonex.activities.common.BaseActivity;
import es.selvonex.selvonex.utils.NavigationUtils;
import es.selvonex.selvonex.utils.Utils;

/**
 * Client of an {@link LAEmbeddedWebView}: the content is local HTML, so every link the user taps
 * leaves the view. Links are handed to {@link #shareURLIntent(String)} (the app's link router; the
 * medical app overrides it), or, when openInWebBrowser is set, web links open in the app's browser.
 */
public class LAEmbeddedBrowser extends WebViewClient {

    /** A Context, so that the medical override's LMNavigationUtils.goToLink(Context, String) is the one it calls. */
    protected Context activity;
    private final boolean openInWebBrowser;
    private final Utils.ClickUrlCallback clickUrlCallback;

    public LAEmbeddedBrowser(BaseActivity activity) {
        this(activity, false, null);
    }

    public LAEmbeddedBrowser(BaseActivity activity, boolean openInWebBrowser, Utils.ClickUrlCallback clickUrlCallback) {
        this.activity = activity;
        this.openInWebBrowser = openInWebBrowser;
        this.clickUrlCallback = clickUrlCallback;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Both overloads share openUrl; the deprecated one serves older WebViews.
        return openUrl(request.getUrl().toString());
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return openUrl(url);
    }

    private boolean openUrl(String url) {
        if (url == null) {
            // False lets the WebView handle a null url itself.
            return false;
        }
        if (clickUrlCallback != null) {
            // The callback hears of every url, however it is then opened.
            clickUrlCallback.onClickUrl(url);
        }
        String scheme = Uri.parse(url).getScheme();
        if (openInWebBrowser && ("http".equals(scheme) || "https".equals(scheme))) {
            NavigationUtils.openLinkInLAWebBrowser(activity, url);
        } else {
            shareURLIntent(url);
        }
        // Always true, so the WebView itself never loads the link.
        return true;
    }

    protected void shareURLIntent(String url) {
        // Casts the Context field to an Activity; a subclass storing another kind of Context must
        // override this method.
        NavigationUtils.goToLink((Activity) activity, url);
    }
}
