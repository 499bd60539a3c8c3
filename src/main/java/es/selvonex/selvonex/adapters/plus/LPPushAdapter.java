/*
 * Draws the Plus pushes as cards on a vertical timeline in a recycler view. Each bind fills the
 * texts, the stage label, the current-stage marker, a lock shown to users who are not Plus, and,
 * on the current card only, a banner asking the user to enable notifications. Tapping a card goes
 * through the user check and the Plus check before a metric is sent and the listener opens the
 * push. The banner listener is set after construction and must be in place before binding for the
 * banner to appear.
 */
package es.selvonex.selvonex.adapters.plus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.RecyclerView;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.activities.common.BaseActivity;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.constants.Metrics;
import es.selvonex.selvonex.controllers.plus.PlusController;
import es.selvonex.selvonex.databinding.CardLpPushItemBinding;
import es.selvonex.selvonex.model.room.entities.plus.push.LPPush;
import es.selvonex.selvonex.utils.NavigationUtils;
import es.selvonex.selvonex.utils.TimelineUtils;

import java.util.List;

/**
 * Vertical timeline of the Plus pushes.
 */
public class LPPushAdapter extends RecyclerView.Adapter<LPPushAdapter.ViewHolder> {

    private final BaseActivity activity;
    private final List<LPPush> items;
    private final OnClickPushListener listener;
    /**
     * Optional; while it is null the enable-notifications banner stays hidden on every card.
     */
    private NotificationSettingsClickListener notificationSettingsClickListener;

    public LPPushAdapter(BaseActivity activity, List<LPPush> items, OnClickPushListener listener) {
        this.activity = activity;
        this.items = items;
        this.listener = listener;
    }

    public void setNotificationSettingsClickListener(NotificationSettingsClickListener listener) {
        this.notificationSettingsClickListener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final CardLpPushItemBinding binding;

        ViewHolder(CardLpPushItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(CardLpPushItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CardLpPushItemBinding binding = holder.binding;
        LPPush item = items.get(position);
        // Equality with TRUE treats a null flag as not current.
        boolean isCurrent = Boolean.TRUE.equals(item.getCurrentCard());

        binding.plusPushCardTvTitle.setText(item.getTitle().getLocalizedString());
        binding.plusPushCardTvDescription.setText(item.getText().getLocalizedString());
        // The timeline label is drawn only when the push has a stage with a title.
        if (item.getStage() != null && item.getStage().getTitle() != null) {
            TimelineUtils.Companion.setTimeline(binding.lpVtimelineTvStage, binding.lpPushVCardViewTopDiv,
                    item.getStage().getTitle().getLocalizedString(), position, items, true, binding.middleDivider);
        }

        binding.lpPushVCardLlCurrentStage.setVisibility(isCurrent ? View.VISIBLE : View.GONE);
        // The lock is hidden only when a user exists and is Plus; with no user it is shown.
        binding.lpPlusVCardIvLock.setVisibility(SelvoNex.getInstance().getUser_2() != null
                && SelvoNex.getInstance().getUser_2().isPlus() ? View.GONE : View.VISIBLE);

        // The banner appears only on the current card, when the listener is set and the system
        // reports notifications disabled for the app.
        boolean showNotify = isCurrent && notificationSettingsClickListener != null
                && !NotificationManagerCompat.from(activity).areNotificationsEnabled();
        binding.lpPushVCardRLayoutNotify.getRoot().setVisibility(showNotify ? View.VISIBLE : View.GONE);
        // This handler can only fire while the banner is visible, and the banner is visible only
        // when the listener is non-null.
        binding.lpPushVCardRLayoutNotify.lpPushVCardTvEnableAlerts.setOnClickListener(v ->
                notificationSettingsClickListener.onNotificationSettingsClicked());

        binding.lpPlusVCardViewConsultation.setOnClickListener(v -> {
            // Continues only when a user is set; otherwise nothing else runs for this tap.
            if (NavigationUtils.continueIfUserIsSet(activity)) {
                PlusController.checkPlusUser(activity, isPlus -> {
                    // The metric is sent with the push's link and the "vertical" origin before
                    // navigating, and only after the Plus check calls back.
                    MetricUploader.sendMetricWithOriginAndContent(Metrics.PLUS_TIMELINE_push_opened,
                            item.getLink().getLocalizedString(), "vertical");
                    listener.goToPush(item);
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null push list gives zero cards.
        return items != null ? items.size() : 0;
    }

    public interface OnClickPushListener {
        void goToPush(LPPush push);
    }

    public interface NotificationSettingsClickListener {
        void onNotificationSettingsClicked();
    }
}
