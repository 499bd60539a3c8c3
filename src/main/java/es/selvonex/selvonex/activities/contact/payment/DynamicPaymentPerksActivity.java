/*
 * Shows a dynamic payment perks screen whose texts, card images and call-to-action all come from
 * the perks config in the stored configuration. onCreate binds the views, and setTexts fills them,
 * loading the card background and the optional side images with Glide. Both exits save a showPerks
 * flag on the stored user. Closing, by back or the close image, without visiting the form keeps
 * the flag true. The form button sets goneToForm first, so the flag is saved as false before the
 * configured URL opens.
 */
package es.selvonex.selvonex.activities.contact.payment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.R;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.common.PreferencesManager;
import es.selvonex.selvonex.model.configuration.dynamicpayment.DPPerksConfig;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.selvonex.utils.NavigationUtils;

public class DynamicPaymentPerksActivity extends AppCompatActivity {

    @BindView(R.id.dp_perks_tv_title)
    TextView tvTitle;
    @BindView(R.id.dp_perks_tv_body)
    TextView tvBody;
    @BindView(R.id.dp_perks_img_bkg)
    ImageView imgCardBkg;
    @BindView(R.id.dp_perks_img_left)
    ImageView imgCardLeft;
    @BindView(R.id.dp_perks_img_right)
    ImageView imgCardRight;
    @BindView(R.id.dp_perks_tv_card_text)
    TextView tvCardText;

    @BindView(R.id.dp_perks_tv_hint)
    TextView tvHint;
    @BindView(R.id.dp_perks_btn_form)
    Button btnForm;
    @BindView(R.id.dp_perks_tv_more_info)
    TextView tvMoreInfo;

    private DPPerksConfig perksConfig;
    /**
     * Set only by onClickForm and never reset, so once the form was opened, a later back press
     * also saves showPerks as false.
     */
    private boolean goneToForm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_payment_perks);

        MetricUploader.sendMetric("DYNAMIC_PAYMENT_perk_view_ini");

        ButterKnife.bind(this);
        setTexts();
    }

    private void setTexts() {
        // Kept in a field because onClickForm later reads the call-to-action URL from it.
        perksConfig = PreferencesManager.getInstance().getConfiguration().getDynamicPayment().getPerksConfig();
        tvTitle.setText(perksConfig.getTitle().getLocalizedString());
        // The body text may hold the placeholder [user_name], which is replaced with the stored
        // user's name; for example, "Hi [user_name]" becomes "Hi " followed by that name.
        tvBody.setText(perksConfig.getBody().getLocalizedString().replace("[user_name]", PreferencesManager.getInstance().getUserInPrefs().getName()));
        Glide.with(this)
                .load(perksConfig.getPerkCard().getImages().getBackground().getLocalizedString())
                .downsample(DownsampleStrategy.CENTER_INSIDE)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .centerCrop()
                .override(imgCardBkg.getMeasuredWidth(), imgCardBkg.getMeasuredHeight())
                .into(imgCardBkg);

        // Side images are optional: when the config has none, the view is set to GONE and takes no
        // space in the layout.
        if (perksConfig.hasLeftImg()) {
            imgCardLeft.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(perksConfig.getPerkCard().getImages().getLeft().getLocalizedString())
                    .downsample(DownsampleStrategy.CENTER_INSIDE)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(imgCardLeft);
        } else imgCardLeft.setVisibility(View.GONE);

        if (perksConfig.hasRightImg()) {
            imgCardRight.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(perksConfig.getPerkCard().getImages().getRight().getLocalizedString())
                    .downsample(DownsampleStrategy.CENTER_INSIDE)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(imgCardRight);
        } else imgCardRight.setVisibility(View.GONE);

        tvCardText.setText(perksConfig.getPerkCard().getText().getLocalizedString());
        tvHint.setText(perksConfig.getCta().getHint().getLocalizedString());
        btnForm.setText(perksConfig.getCta().getTitle().getLocalizedString());
        tvMoreInfo.setText(perksConfig.getCta().getMoreInfo().getLocalizedString());
    }

    @OnClick (R.id.dp_perks_img_close)
    public void onClickClose() {
        // Goes through onBackPressed so that the close image and system back share the metric and
        // the saved flag.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        MetricUploader.sendMetric("DYNAMIC_PAYMENT_perk_view_closed");
        // Saved before super.onBackPressed finishes the activity.
        saveGoToPerks();
        super.onBackPressed();
    }

    private void saveGoToPerks() {
        User user = PreferencesManager.getInstance().getUserInPrefs();
        // The flag is inverted: once the form has been opened, the perks no longer need to be
        // shown.
        user.setShowPerks(!goneToForm);
        SelvoNex.getInstance().saveUser(user, null);
    }

    @OnClick (R.id.dp_perks_btn_form)
    public void onClickForm() {
        MetricUploader.sendMetric("DYNAMIC_PAYMENT_perk_view_cta_selected");
        goneToForm = true;
        saveGoToPerks();
        // Unlike back, this does not finish the activity, so returning from the link shows this
        // screen again, with goneToForm still true.
        NavigationUtils.goToLink(DynamicPaymentPerksActivity.this, perksConfig.getCta().getUrl().getLocalizedString());
    }


}
