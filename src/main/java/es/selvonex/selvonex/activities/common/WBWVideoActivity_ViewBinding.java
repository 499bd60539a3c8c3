/*
 * Wires WBWVideoActivity's annotated views and click handlers. The constructor looks each view up
 * under the given root, assigns the four fields, and routes the full-screen and back buttons to
 * setVideoDimens and onBackPressed through debouncing listeners. unbind reverses all of this,
 * clearing the fields and listeners, and may be called only once.
 */
package es.selvonex.selvonex.activities.common;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import es.selvonex.selvonex.R;

public class WBWVideoActivity_ViewBinding implements Unbinder {

    private WBWVideoActivity target;

    private View fullScreenButtonView;
    private View backButtonView;

    public WBWVideoActivity_ViewBinding(WBWVideoActivity target) {
        // Uses the window's decor view as the root, so the lookups cover the whole inflated
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public WBWVideoActivity_ViewBinding(final WBWVideoActivity target, View source) {
        this.target = target;

        // findRequiredView throws if the ID is absent, and the quoted text names the field in that
        // error.
        target.lyt = Utils.findRequiredView(source, R.id.lp_course_video_lyt, "field 'lyt'");
        target.videoView = Utils.findRequiredViewAsType(source, R.id.lp_course_video, "field 'videoView'", StyledPlayerView.class);
        View imgButton = Utils.findRequiredView(source, R.id.lp_course_video_full_screen, "field 'imgBtnFullScreen' and method 'setVideoDimens'");
        target.imgBtnFullScreen = Utils.castView(imgButton, R.id.lp_course_video_full_screen, "field 'imgBtnFullScreen'", ImageButton.class);
        fullScreenButtonView = imgButton;
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // handled, so rapid taps do not toggle zoom twice.
        imgButton.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.setVideoDimens();
            }
        });
        target.lytTop = Utils.findRequiredView(source, R.id.lp_course_video_lyt_top, "field 'lytTop'");
        View btnBack = Utils.findRequiredView(source, R.id.lp_course_video_btn_back, "method 'onBackPressed'");
        backButtonView = btnBack;
        btnBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackPressed();
            }
        });
    }

    @Override
    public void unbind() {
        WBWVideoActivity target = this.target;
        // A second call throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lyt = null;
        target.videoView = null;
        target.imgBtnFullScreen = null;
        target.lytTop = null;
        // The stored view references are what allow the listeners to be detached here.
        fullScreenButtonView.setOnClickListener(null);
        fullScreenButtonView = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
