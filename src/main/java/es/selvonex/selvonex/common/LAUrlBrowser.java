/*
 * Routes the links a WebView is asked to open by their scheme and passes page errors on to a
 * listener. Both overloads of shouldOverrideUrlLoading go to handleUrl, whose return value tells
 * the WebView whether it should load the link itself.
 */
package es.selvonex.selvonex.common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import es.selvonex.selvonex.utils.DialogUtils;
import es.selvonex.selvonex.utils.NavigationUtils;

/**
 * Client of an {@link LAWebView}, which browses web pages: web links load in place, app links
 * (selvonex://) go to the app's link router and other schemes (tel:, mailto:, market:...) to the
 * apps that handle them. Errors of the page are reported to the listener.
 */
public class LAUrlBrowser extends WebViewClient {

    public interface WebViewListener {
        void onReceivedError();
    }

    private final Activity activity;
    private final WebViewListener listener;

    public LAUrlBrowser(Activity activity, WebViewListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return handleUrl(request.getUrl());
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handleUrl(Uri.parse(url));
    }

    private boolean handleUrl(Uri uri) {
        String scheme = uri.getScheme();
        // Returning false lets the WebView load the link itself; a url without a scheme is treated
        // as a web link.
        if (scheme == null || "http".equals(scheme) || "https".equals(scheme)) {
            return false;
        }
        if ("selvonex".equals(scheme)) {
            NavigationUtils.goToLink(activity, uri.toString());
        } else {
            try {
                // If no app handles the scheme the link is only logged; returning true still keeps
                // the WebView from loading it.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (ActivityNotFoundException e) {
                Logger.log("LAUrlBrowser: no app for " + uri);
            }
        }
        return true;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Only failures of the page itself reach the listener; errors of images, scripts and other
        // subresources are ignored.
        if (request.isForMainFrame() && listener != null) {
            listener.onReceivedError();
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The WebView waits until the handler proceeds or cancels; that decision is left to the
        // dialog, which also gets the listener.
        DialogUtils.sslErrorDialog(activity, handler, listener);
    }
}
