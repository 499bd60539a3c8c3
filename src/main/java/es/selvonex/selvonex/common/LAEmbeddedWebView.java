package es.selvonex.selvonex.common;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import es.selvonex.selvonex.custom.CustomWebChromeClient;

/**
 * WebView that shows HTML content of the app (replies, blog posts, history, benefits...).
 */
public class LAEmbeddedWebView extends WebView {

    public LAEmbeddedWebView(Context context) {
        super(context);
    }

    public LAEmbeddedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Wraps the HTML fragment in a page with the app's style. */
    public static String getData(Context context, String content) {
        // A null content gives an empty body.
        return "<html>"
                + "<head>"
                + "<meta name='viewport' content='width=device-width, initial-scale=1'>"
                + "<style type='text/css'>"
                + "body{margin:0;padding:8px 16px;font-family:sans-serif;font-size:16px;line-height:1.5;color:#4A4A4A;word-wrap:break-word;} "
                + "a{color:#91D2DB;font-weight:bold;} "
                + "img{max-width:100%;height:auto;} "
                + "iframe,video{width:100%;} "
                + "hr{border:0;border-top:1px solid #E0E0E0;}"
                + "</style>"
                + "</head>"
                + "<body>" + (content == null ? "" : content) + "</body>"
                + "</html>";
    }

    /** Shows the HTML; links go to the client, videos may go full screen. */
    public void setData(Activity activity, String html, LAEmbeddedBrowser client) {
        // Settings are applied on every call, before the load.
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setWebViewClient(client);
        setWebChromeClient(new CustomWebChromeClient(activity, this, null));
        // The asset folder as base URL lets relative paths in the HTML resolve to files under
        // assets.
        loadDataWithBaseURL("file:///android_asset/", html == null ? "" : html, "text/html", "UTF-8", null);
    }
}
