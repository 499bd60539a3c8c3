/*
 * Plays one daily video passed in the intent and lets the user send a text proposal for it to the
 * server. onCreate reads the video and origin tag, then builds an ExoPlayer bound to the player
 * view. The activity listens to the player to report pauses, and each metric carries the origin
 * and the video id. The player is paused in onPause and released in onDestroy.
 */
package es.selvonex.selvonex.activities.plus;

import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.activities.common.BaseActivity;
import es.selvonex.selvonex.common.Logger;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.constants.Metrics;
import es.selvonex.selvonex.databinding.ActivityDailyVideoBinding;
import es.selvonex.selvonex.model.room.entities.plus.dailyvideo.LPDailyVideo;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Plays the Plus daily video; the user can send a proposal for the next videos.
 */
public class DailyVideoActivity extends BaseActivity implements Player.Listener {

    private ActivityDailyVideoBinding binding;
    /**
     * Created in initPlayer and null again after onDestroy; the pause and release guards rely on
     * that.
     */
    private SimpleExoPlayer exoPlayer;
    private LPDailyVideo video;
    /**
     * Origin tag from the intent, sent with every metric of this screen; it may be null.
     */
    private String from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDailyVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        video = (LPDailyVideo) getIntent().getSerializableExtra("DAILY_VIDEO");
        from = getIntent().getStringExtra("FROM");
        // Without a video the screen closes at once. The return keeps the rest of onCreate, which
        // reads the video, from running.
        if (video == null) {
            finish();
            return;
        }
        MetricUploader.sendMetricWithOriginAndContent(Metrics.PLUS_DAILYVIDEO_detail_opened, from, String.valueOf(video.getId()));

        if (video.getTitle() != null) binding.dailyVideoTvTitle.setText(video.getTitle().getLocalizedString());
        binding.dailyVideoImgClose.setOnClickListener(v -> onBackPressed());
        binding.dailyVideoImgSend.setOnClickListener(v -> sendProposal());
        initPlayer();
    }

    private void initPlayer() {
        // The player is built and set on the view even without a URL, so onPause and onDestroy
        // always find one. The listener is only added when media is set, so pause metrics need a
        // playable URL.
        exoPlayer = new SimpleExoPlayer.Builder(this).build();
        binding.dailyVideoVv.setPlayer(exoPlayer);
        if (video.getVideoUrl() != null && video.getVideoUrl().getLocalizedString() != null) {
            // Whitespace is trimmed off the localized URL before it is parsed.
            exoPlayer.setMediaItem(MediaItem.fromUri(Uri.parse(video.getVideoUrl().getLocalizedString().trim())));
            exoPlayer.prepare();
            exoPlayer.addListener(this);
            exoPlayer.play();
        }
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        // Not playing while still ready means playback was halted with the media loaded, such as a
        // user pause or the pause from onPause. Buffering or reaching the end leaves the ready
        // state and sends nothing.
        if (!isPlaying && exoPlayer.getPlaybackState() == Player.STATE_READY) {
            MetricUploader.sendMetricWithOriginAndContent(Metrics.PLUS_DAILYVIDEO_detail_paused, from, String.valueOf(video.getId()));
        }
    }

    private void sendProposal() {
        String proposal = binding.dailyVideoEtProposal.getText().toString().trim();
        // Empty text after trimming, or a null user field inherited from BaseActivity, silently
        // sends nothing.
        if (proposal.isEmpty() || user == null) return;
        JSONObject json = new JSONObject();
        try {
            json.put("proposal", proposal);
        } catch (JSONException e) {
            Logger.log(e.getMessage());
            return;
        }
        // The proposal is sent as a JSON object with a single proposal key, in a UTF-8 JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        RetrofitSingleton.getInstance().getSelvoNexApi().saveLPDailyVideoProposal(user.getId(), video.getId(), body)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            MetricUploader.sendMetricWithOriginAndContent(Metrics.PLUS_DAILYVIDEO_detail_message_sent, from, String.valueOf(video.getId()));
                            // Only a successful response clears the text and hides the keyboard.
                            // An error status or a network failure keeps the typed proposal for
                            // another try.
                            binding.dailyVideoEtProposal.setText("");
                            hideKeyboard();
                            Toast.makeText(DailyVideoActivity.this, getString(R.string.generic_msg_thanks), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(DailyVideoActivity.this, getString(R.string.error_server), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        Toast.makeText(DailyVideoActivity.this, getString(R.string.error_server), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // The id is read only when a video exists; otherwise the metric content is the text null.
        MetricUploader.sendMetricWithOriginAndContent(Metrics.PLUS_DAILYVIDEO_detail_dismissed, from, String.valueOf(video != null ? video.getId() : null));
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (exoPlayer != null) exoPlayer.pause();
    }

    @Override
    public void onDestroy() {
        if (exoPlayer != null) {
            // Release frees the player's resources, and nulling it keeps the guards in onPause and
            // here from touching it again.
            exoPlayer.release();
            exoPlayer = null;
        }
        super.onDestroy();
    }
}
