/*
 * Plays one WBWVideo, passed as the serializable VIDEO_DATA extra, in an ExoPlayer and closes
 * itself when playback reaches the end. ButterKnife binds the views in onCreate, initVideo builds
 * and starts the player, and the activity listens to it as a Player.Listener. The full-screen
 * button toggles between filling and fitting the frame, and the back button stops playback before
 * leaving. onDestroy releases the player, and immersive mode is applied again whenever the window
 * regains focus.
 */
package es.selvonex.selvonex.activities.common;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.model.room.entities.common.WBWVideo;

public class WBWVideoActivity extends BaseActivity implements Player.Listener {

    @BindView(R.id.lp_course_video_lyt)
    View lyt;
    @BindView(R.id.lp_course_video)
    StyledPlayerView videoView;
    @BindView(R.id.lp_course_video_full_screen)
    ImageButton imgBtnFullScreen;
    @BindView(R.id.lp_course_video_lyt_top)
    View lytTop;

    /**
     * True while the video fills the view, false while it fits inside it; setVideoDimens flips it.
     */
    private boolean isZoomed = false;
    /**
     * Created in initVideo, then released and set to null in onDestroy.
     */
    private SimpleExoPlayer exoPlayer;
    private WBWVideo videoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_lp_course_video);

        // Must follow setContentView, because binding looks the views up in the inflated layout.
        ButterKnife.bind(this);

        initVideo();
    }

    private void initVideo() {
        initLoading(true);
        videoData = (WBWVideo) getIntent().getExtras().getSerializable("VIDEO_DATA");

        exoPlayer = new SimpleExoPlayer.Builder(this).build();
        videoView.setPlayer(exoPlayer);

        // The URL is trimmed so that stray whitespace does not end up in the parsed URI.
        MediaItem mediaItem = MediaItem.fromUri(Uri.parse(videoData.getUrl().trim()));
        exoPlayer.setMediaItem(mediaItem);
        exoPlayer.prepare();
        exoPlayer.addListener(this);
        // Loading is dismissed as soon as playback is requested, not when the first frame is
        // ready.
        dismissLoading();
        exoPlayer.play();

        imgBtnFullScreen.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        // Reaching the end of the media closes the screen without any user action.
        if (playbackState == Player.STATE_ENDED){
            finish();
        }
    }

    @OnClick(R.id.lp_course_video_full_screen)
    public void setVideoDimens(){
        // Zooming in fills the view and crops the video rather than stretching it. Zooming out
        // returns to fit mode, while the cropping scaling mode set on zoom-in stays on the player.
        if (!isZoomed){
            videoView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
            exoPlayer.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
        } else {
            videoView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        }
        isZoomed = !isZoomed;
    }

    @Override
    @OnClick(R.id.lp_course_video_btn_back)
    public void onBackPressed() {
        // Stopping first halts playback before the activity finishes; onDestroy still releases the
        // player.
        exoPlayer.stop();
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // The null check, together with nulling the field, makes the release run only once.
        if (exoPlayer != null) {
            exoPlayer.removeListener(this);
            videoView.setPlayer(null);
            exoPlayer.release();
            exoPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs only on gaining focus, so the bars are hidden again after a dialog or the
        // notification shade has taken focus.
        if (hasFocus) {
            hideSystemUI();
        }
    }

    private void hideSystemUI() {
        // Enables regular immersive mode.
        // For "lean back" mode, remove SYSTEM_UI_FLAG_IMMERSIVE.
        // Or for "sticky immersive," replace it with SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        getWindow().getDecorView().setSystemUiVisibility(
                        // Set the content to appear under the system bars so that the
                        // content doesn't resize when the system bars hide and show.
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        // Hide the nav bar and status bar
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE);
    }

    // Shows the system bars by removing all the flags
    // except for the ones that make the content appear under the system bars.
    private void showSystemUI() {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }
}
