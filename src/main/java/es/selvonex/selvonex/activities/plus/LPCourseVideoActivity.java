/*
 * Plays one course video with ExoPlayer and sends the position reached to the server when the user
 * leaves. onCreate takes the video from the intent or asks LPCourseVM to fetch it by id, and the
 * answer comes back to onGetVideoSuccess or onGetVideoFail. initVideo then builds the player,
 * resumes from the saved second count and starts playback. The exoPlayer field is shared by every
 * lifecycle method: onStop and onStart pause and resume it, back or the end of the video saves
 * progress before releasing it, and onDestroy releases whatever is left.
 */
package es.selvonex.selvonex.activities.plus;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.activities.common.BaseActivity;
import es.selvonex.selvonex.common.Logger;
import es.selvonex.selvonex.model.room.entities.plus.course.LPCourseVideo;
import es.selvonex.selvonex.model.room.entities.plus.course.LPCourseVideoWatched;
import es.selvonex.selvonex.model.room.viewmodel.LPCourseVM;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;
import es.selvonex.selvonex.utils.DialogUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Plays a video of a Plus course (extra VIDEO_DATA, or ENTITY_ID from a deep link) from where the
 * user left it, and saves how far she watched (POST plus/course/video/watched).
 */
public class LPCourseVideoActivity extends BaseActivity implements Player.Listener, LPCourseVM.LPCourseVMVideoListener {

    private StyledPlayerView videoView;
    /**
     * Null before initVideo and after release in onBackPressed or onDestroy, so each method here
     * that reads it checks for null first.
     */
    private SimpleExoPlayer exoPlayer;
    private LPCourseVideo video;
    /**
     * True while the video fills the view with cropping, false while it fits inside it;
     * setVideoDimens flips it.
     */
    private boolean isZoomed = false;
    /**
     * Carries from onStop to onStart whether playback was wanted, so a video the user had paused
     * stays paused on return.
     */
    private boolean playOnStart = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lp_course_video);

        videoView = findViewById(R.id.lp_course_video);
        ImageButton imgBtnFullScreen = findViewById(R.id.lp_course_video_full_screen);
        imgBtnFullScreen.setVisibility(View.VISIBLE);
        imgBtnFullScreen.setOnClickListener(v -> setVideoDimens());
        findViewById(R.id.lp_course_video_btn_back).setOnClickListener(v -> onBackPressed());

        // A video passed directly wins; the deep-link id is used only when VIDEO_DATA is absent,
        // and with neither extra the screen closes.
        video = (LPCourseVideo) getIntent().getSerializableExtra("VIDEO_DATA");
        if (video != null) {
            initVideo();
        } else if (getIntent().getSerializableExtra("ENTITY_ID") != null) {
            initLoading(true);
            // The id extra may be any Serializable; its text form is parsed, so a non-numeric
            // value throws NumberFormatException here.
            new LPCourseVM(this, this).getVideoWithID(Integer.valueOf(getIntent().getSerializableExtra("ENTITY_ID").toString()));
        } else {
            finish();
        }
    }

    @Override
    public void onGetVideoSuccess(LPCourseVideo video) {
        dismissLoading();
        // A result that arrives after a player exists is ignored, so initVideo never builds a
        // second player.
        if (exoPlayer != null) return;
        this.video = video;
        initVideo();
    }

    @Override
    public void onGetVideoFail() {
        dismissLoading();
        DialogUtils.showMsgNoInfo(this);
    }

    private void initVideo() {
        exoPlayer = new SimpleExoPlayer.Builder(this).build();
        videoView.setPlayer(exoPlayer);
        // The URL is the video's localized string with surrounding whitespace trimmed.
        exoPlayer.setMediaItem(MediaItem.fromUri(Uri.parse(video.getUrl().getLocalizedString().trim())));
        exoPlayer.prepare();
        // Resumes only when a saved position exists and is short of the duration: 120 of 600
        // seconds seeks to 120000 ms, while 600 of 600 starts from 0 rather than at the end, where
        // STATE_ENDED would close the screen.
        if (video.getWatched() != null && video.getWatched().getSecondsWatched() != null
                && video.getSecDuration() != null && video.getWatched().getSecondsWatched() < video.getSecDuration()) {
            exoPlayer.seekTo(video.getWatched().getSecondsWatched() * 1000L);
        }
        // Registered so onPlaybackStateChanged sees the end of playback.
        exoPlayer.addListener(this);
        exoPlayer.play();
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        // The end goes through onBackPressed, which saves progress and releases the player before
        // leaving.
        if (playbackState == Player.STATE_ENDED) {
            onBackPressed();
        }
    }

    /**
     * Going back to fit changes only the view's resize mode; the player's scaling mode is set only
     * when zooming in.
     */
    private void setVideoDimens() {
        if (!isZoomed) {
            videoView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
            if (exoPlayer != null) exoPlayer.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
        } else {
            videoView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        }
        isZoomed = !isZoomed;
    }

    /**
     * Nothing is sent without a video, a player or a user; success is ignored and a failure is
     * only logged.
     */
    private void saveWatched() {
        if (video == null || exoPlayer == null || user == null) return;
        LPCourseVideoWatched watched = new LPCourseVideoWatched();
        watched.setLpCourseVideo(video.getId());
        watched.setUserID(user.getId());
        watched.setLastView(System.currentTimeMillis());
        // The position is truncated to whole seconds: 95800 ms gives 95. After playback ended, the
        // known duration is sent instead so the video counts as fully watched.
        int seconds = (int) (exoPlayer.getCurrentPosition() / 1000);
        if (exoPlayer.getPlaybackState() == Player.STATE_ENDED && video.getSecDuration() != null) {
            seconds = video.getSecDuration();
        }
        watched.setSecondsWatched(seconds);
        RetrofitSingleton.getInstance().getSelvoNexApi().saveLPCourseVideoWatched(watched).enqueue(new Callback<LPCourseVideoWatched>() {
            @Override
            public void onResponse(Call<LPCourseVideoWatched> call, Response<LPCourseVideoWatched> response) {
            }

            @Override
            public void onFailure(Call<LPCourseVideoWatched> call, Throwable t) {
                Logger.log(t.getMessage());
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Saving must come before release, since saveWatched reads the position from the player
        // and returns early once it is null.
        saveWatched();
        if (exoPlayer != null) {
            exoPlayer.stop();
            exoPlayer.release();
            exoPlayer = null;
        }
        super.onBackPressed();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Resumes only if playback was wanted when the activity stopped; the flag is cleared
        // either way.
        if (exoPlayer != null && playOnStart) {
            exoPlayer.play();
        }
        playOnStart = false;
    }

    @Override
    protected void onStop() {
        if (exoPlayer != null) {
            // Read before pause, because pause clears playWhenReady.
            playOnStart = exoPlayer.getPlayWhenReady();
            exoPlayer.pause();
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Releases the player when the activity is destroyed without passing through
        // onBackPressed; the listener is removed first so no state change reaches the activity
        // during teardown.
        if (exoPlayer != null) {
            exoPlayer.removeListener(this);
            exoPlayer.release();
            exoPlayer = null;
        }
        super.onDestroy();
    }
}
