/*
 * Loads the video of the day from the server and fills this card with it, or hides the card when
 * the request fails or returns nothing. The constructor binds the view, sets the click handler and
 * starts the request. The video is stored only in showVideo, which then sets the title, the lock
 * icon and the shine animation. A click does nothing until a video has arrived; after that it
 * opens either the video or the subscription screen, depending on whether the video is locked at
 * the moment of the click.
 */
package es.selvonex.selvonex.common.components;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.common.Logger;
import es.selvonex.selvonex.databinding.LpDailyVideoWidgetBinding;
import es.selvonex.selvonex.model.room.entities.plus.dailyvideo.LPDailyVideo;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;
import es.selvonex.selvonex.utils.NavigationUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The daily video card of the plus screen (layout lp_daily_video_widget): asks the server for the
 * video of the day, shows its title and a shine running over the card. A video that is not public
 * is locked for users without plus, who are sent to the subscription instead.
 */
public class DailyVideoComponent {

    /**
     * Length of one shine pass, and also the delay before it starts, in milliseconds.
     */
    private static final long SHINE_DURATION_MS = 1500;

    private final Activity activity;
    private final View view;
    private final String from;
    private final LpDailyVideoWidgetBinding binding;
    /**
     * Stays null until the server returns a video, so isLocked reports false and clicks are
     * ignored until then.
     */
    private LPDailyVideo video;

    public DailyVideoComponent(Activity activity, View view, String from) {
        this.activity = activity;
        this.view = view;
        this.from = from;
        this.binding = LpDailyVideoWidgetBinding.bind(view);
        view.setOnClickListener(v -> onClickVideo());
        // The request is asynchronous, so whether the card is shown is decided only in the
        // callback.
        getDailyVideo();
    }

    private void getDailyVideo() {
        RetrofitSingleton.getInstance().getSelvoNexApi().getLPDailyVideo().enqueue(new Callback<LPDailyVideo>() {
            @Override
            public void onResponse(Call<LPDailyVideo> call, Response<LPDailyVideo> response) {
                // A successful response with an empty body hides the card, the same as an error.
                if (response.isSuccessful() && response.body() != null) {
                    showVideo(response.body());
                } else {
                    view.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<LPDailyVideo> call, Throwable t) {
                Logger.log("DailyVideoComponent: " + t.getMessage());
                view.setVisibility(View.GONE);
            }
        });
    }

    private void showVideo(LPDailyVideo video) {
        this.video = video;
        view.setVisibility(View.VISIBLE);
        if (video.getTitle() != null) {
            binding.dailyVideoWidgetTvTitle.setText(video.getTitle().getLocalizedString());
        }
        binding.lockIcon.setVisibility(isLocked() ? View.VISIBLE : View.GONE);
        startShine();
    }

    private boolean isLocked() {
        User user = SelvoNex.getInstance().getUser_2();
        // A public video is never locked, and when no user is loaded the user counts as not plus.
        // This is evaluated again on each click, so a user who became plus after showVideo goes
        // straight to the video.
        return video != null && !video.isPublic() && (user == null || !user.isPlus());
    }

    private void onClickVideo() {
        if (video == null) {
            return;
        }
        if (isLocked()) {
            NavigationUtils.goToLPSubscription(activity, from, "lp_subscription");
        } else {
            NavigationUtils.goToDailyVideo(activity, video, from);
        }
    }

    private void startShine() {
        // Posted so the widths are read after layout, since before layout they can be 0. With a
        // 100 px shine on a 300 px card, the shine moves from -100 to 400: it starts fully outside
        // the left edge and ends fully past the right edge.
        binding.shine.post(() -> {
            float distance = binding.dailyVideoWidget.getWidth() + binding.shine.getWidth();
            TranslateAnimation shine = new TranslateAnimation(-binding.shine.getWidth(), distance, 0, 0);
            shine.setDuration(SHINE_DURATION_MS);
            shine.setStartOffset(SHINE_DURATION_MS);
            shine.setRepeatCount(Animation.INFINITE);
            binding.shine.startAnimation(shine);
        });
    }

    public void stopAllAnimations() {
        binding.shine.clearAnimation();
        binding.backgroundCardAnimation.clearAnimation();
    }
}
