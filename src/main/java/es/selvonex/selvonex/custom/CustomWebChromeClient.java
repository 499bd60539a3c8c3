/*
 * Manages the full-screen views, new windows and file pickers that a page in the activity's
 * WebView asks for. A full-screen view (such as video) is laid over the window's decor view in
 * immersive mode, and onHideCustomView restores the saved orientation and system UI flags. Links
 * that would open a new window are sent to an external app. File chooser requests start an
 * activity for result, and the page's callback is held in mUploadMessage until takeUploadMessage
 * hands it out.
 */
package es.selvonex.selvonex.custom;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.Toast;

import es.selvonex.selvonex.R;

/**
 * Manejador de eventos de acciones realizadas en el webview
 *
 */

public class CustomWebChromeClient extends WebChromeClient {
    /**
     * Hides the status and navigation bars while keeping layout stable; IMMERSIVE keeps them
     * hidden until the user swipes.
     */
    private static final int FULL_SCREEN_SETTING = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
    private final Activity context;
    /**
     * Saved in onShowCustomView and restored by onHideCustomView.
     */
    private int mOriginalOrientation;
    private int mOriginalSystemUiVisibility;
    private View mCustomView;
    private CustomViewCallback mCustomViewCallback;
    private WebView webView;
    /**
     * Only one pending chooser callback is held; a newer request replaces it.
     */
    private ValueCallback<Uri[]> mUploadMessage;

    public CustomWebChromeClient(Activity context, WebView webView, ValueCallback<Uri[]> mUploadMessage) {
        this.context = context;
        this.webView = webView;
        this.mUploadMessage = mUploadMessage;
    }

    /** The page's file chooser callback, handed once to the screen that gets the chosen file (request code 10). */
    public ValueCallback<Uri[]> takeUploadMessage() {
        ValueCallback<Uri[]> uploadMessage = mUploadMessage;
        mUploadMessage = null;
        return uploadMessage;
    }

    @Override
    public void onHideCustomView() {
        ((FrameLayout)this.context.getWindow().getDecorView()).removeView(this.mCustomView);
        this.mCustomView = null;
        this.context.getWindow().getDecorView().setSystemUiVisibility(this.mOriginalSystemUiVisibility);
        this.context.setRequestedOrientation(this.mOriginalOrientation);
        this.mCustomViewCallback.onCustomViewHidden();
        this.mCustomViewCallback = null;
        this.webView.reload();
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // A second show request while a view is up closes the current one; the new view and
        // callback are not kept.
        if (this.mCustomView != null) {
            onHideCustomView();
            return;
        }
        // The state is captured before the full-screen flags are applied, so hiding can restore
        // it.
        this.mOriginalSystemUiVisibility = this.context.getWindow().getDecorView().getSystemUiVisibility();
        this.mOriginalOrientation = this.context.getRequestedOrientation();
        this.mCustomView = view;
        // When the system bars reappear, for example after a swipe, full-screen layout and flags
        // are applied again.
        this.mCustomView.setOnSystemUiVisibilityChangeListener(visibility -> {

            updateControls();
        });
        this.mCustomView.setBackgroundColor(this.context.getResources().getColor(R.color.colorBlack));
        this.context.getWindow().getDecorView().setSystemUiVisibility(FULL_SCREEN_SETTING);

        this.mCustomViewCallback = callback;
        ((FrameLayout)this.context.getWindow().getDecorView()).addView(this.mCustomView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        // A new ARGB_8888 bitmap starts fully transparent, so the default poster is blank.
        return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
    }

    void updateControls() {
        // The cast holds because onShowCustomView added the view with FrameLayout.LayoutParams.
        FrameLayout.LayoutParams par = (FrameLayout.LayoutParams) mCustomView.getLayoutParams();
        par.bottomMargin = 0;
        par.topMargin = 0;
        par.leftMargin = 0;
        par.rightMargin = 0;
        par.height = FrameLayout.LayoutParams.MATCH_PARENT;
        par.width = FrameLayout.LayoutParams.MATCH_PARENT;
        mCustomView.setLayoutParams(par);
        context.getWindow().getDecorView().setSystemUiVisibility(FULL_SCREEN_SETTING);
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        // Manejo de enlaces nuevo
        WebView.HitTestResult result = view.getHitTestResult();
        String data = result.getExtra();
        // The hit-test extra holds the tapped link's URL and is null when nothing usable was hit.
        if (data == null) {
            return false;
        }
        Context context = view.getContext();
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(data));
        try {
            context.startActivity(browserIntent);
        } catch (ActivityNotFoundException e) {
            return false;
        }
        // Every path returns false, so the WebView never opens a new window; the link only goes to
        // the ACTION_VIEW activity.
        return false;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

        // An older callback still waiting is answered with null, which cancels that earlier
        // request.
        if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(null);
            mUploadMessage = null;
        }

        mUploadMessage = filePathCallback;

        Intent picture_intent = fileChooserParams.createIntent();
        try {
            // The chosen files come back to the activity's result handler under request code 10.
            context.startActivityForResult(picture_intent, 10);
        } catch (ActivityNotFoundException e) {
            // The callback is dropped without a value, and returning false tells the WebView that
            // no chooser was shown.
            mUploadMessage = null;
            Toast.makeText(context.getApplicationContext(), "Cannot Open File Chooser", Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }
}
