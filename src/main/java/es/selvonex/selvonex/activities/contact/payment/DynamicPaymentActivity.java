/*
 * Lets the user pick an amount on a seek bar and then either pay it as an in-app purchase or, at
 * zero, leave with a feedback message. The bar's progress drives a floating thumb label showing
 * BillingUtils.getPaymentPrice(progress), and it also sets the pay button text. On click, the raw
 * progress becomes the SKU suffix, and BillingUtils reports back through the OnEndedPurchase
 * callbacks. Titles, button labels and feedback messages come from the dynamic payment config when
 * LAConfiguration has one, otherwise from string resources. The active flag, kept by onStart and
 * onStop, keeps the success alert from being shown while the activity is stopped.
 */
package es.selvonex.selvonex.activities.contact.payment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.billingclient.api.Purchase;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.R;
import es.selvonex.selvonex.activities.common.BaseActivity;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.common.PreferencesManager;
import es.selvonex.selvonex.model.configuration.LAConfiguration;
import es.selvonex.selvonex.model.configuration.dynamicpayment.DPDetailConfig;
import es.selvonex.selvonex.utils.BillingUtils;

public class DynamicPaymentActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener, BillingUtils.OnEndedPurchase {
	@BindView(R.id.dynamic_payment_title)
	TextView tvTitle;
	@BindView(R.id.dynamic_payment_text)
	TextView tvDesc;
	@BindView(R.id.dynamic_payment_text_bold)
	TextView tvAccentText;
	@BindView(R.id.seekContainer)
	RelativeLayout seekContainer;
	@BindView(R.id.dp_sb_real)
	SeekBar paySeekBar;
	@BindView(R.id.thumbView)
	View thumbView;
	@BindView(R.id.payButton)
	Button payButton;
	/**
	 * Progress at which the thumb's Y is stored in thumbPosMax; any larger progress reuses that
	 * stored Y.
	 */
	private static final int MAX_PROGRESS = 48;
	private AlertDialog alertDialog;
	/**
	 * Holds the seek bar progress captured on the pay click, not the displayed price. The feedback
	 * text and the purchase metric read it later.
	 */
	private double price = 0;
	private TextView eurosProgress;
	private boolean active;
	private int thumbPosMax;

	/**
	 * Null when no dynamic payment config is available, which switches every text lookup to the
	 * string-resource fallback.
	 */
	private DPDetailConfig detailConfig;
	protected static final String ENV_PRODUCTION = "production";
	protected static final String ENV_SANDBOX = "sandbox";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dynamic_payment);
		ButterKnife.bind(this);

		thumbView = findViewById(R.id.thumbView);
		// The amount label sits inside the thumb view, so it moves with it.
		eurosProgress = thumbView.findViewById(R.id.tvProgress);

		setSeekBarLayout();

		paySeekBar.setOnSeekBarChangeListener(this);

		PreferencesManager.getInstance().getConfiguration();
		// Without a config, the texts from the layout remain.
		if (LAConfiguration.getDynamicPaymentDetailConfig() != null) {
			detailConfig = LAConfiguration.getDynamicPaymentDetailConfig();
			setDynamicTexts();
		}

	}

	private void setDynamicTexts() {
		tvTitle.setText(detailConfig.getTitle().getLocalizedString());
		tvDesc.setText(detailConfig.getText().getLocalizedString());
		tvAccentText.setText(detailConfig.getValueHint().getLocalizedString());
		payButton.setText(detailConfig.getCta().getLocalizedString());
	}

	private void setSeekBarLayout() {
		// once the container is measured, size the seek bar with its height and width swapped and center it
		seekContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// The listener removes itself first, so the resize runs once and not again on the
				// layout pass that its own change triggers.
				DynamicPaymentActivity.this.seekContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				paySeekBar.setPadding(0, 0, 0, 0);
				int seekContainerWidth = seekContainer.getMeasuredWidth();
				int seekContainerHeight = seekContainer.getMeasuredHeight();
				RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(seekContainerHeight, seekContainerWidth);
				// -1 is the value of RelativeLayout.TRUE.
				lp.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
				paySeekBar.setLayoutParams(lp);
				// Setting the progress fires onProgressChanged, which positions the thumb and sets
				// the label and button text for the initial value.
				new Handler().postDelayed(() -> paySeekBar.setProgress(9), 100);
			}
		});
	}

	/**
	 * Example: progress 48 stores a marginY of, say, 310, and any progress above 48 then places
	 * the thumb at 310 instead of its own computed Y. Progress 0 shows a literal 0 rather than
	 * calling getPaymentPrice.
	 */
	private void setThumbPosition(int marginY, int progress) {
		if (progress == MAX_PROGRESS) {
			thumbPosMax = marginY;
		}

		if (progress > 48) {
			thumbView.animate().y(thumbPosMax).setDuration(0).start();
		} else {
			thumbView.animate().y(marginY).setDuration(0).start();
		}

		if (progress != 0) {
			eurosProgress.setText(String.valueOf(BillingUtils.getPaymentPrice(progress)));

		} else {
			eurosProgress.setText(String.valueOf(progress));
		}
	}

	@OnClick(R.id.payButton)
	void payButtonClick() {
		// The SKU suffix is the rounded raw progress: progress 12 gives "...dynamic.payment.12",
		// even though the label shows getPaymentPrice(12).
		price = paySeekBar.getProgress();
		if (price == 0) {
			showOkAlert();
		} else {
			String sku = "es.selvonex.selvonex.dynamic.payment." + (int) Math.round(price);

			startPurchase(sku);
		}
	}

	/**
	 * The null second argument and this, as both activity and listener, go straight to
	 * BillingUtils. The result comes back through purchaseSucceed, purchaseFailed or
	 * purchaseCancelled.
	 */
	private void startPurchase(String sku) {
		BillingUtils.setCurrentSku(sku, null);
		BillingUtils.showInAppPurchase(this, this);
	}

	private void showOkAlert() {
		String dynamicMsg = getTextFromPrice();
		// The message depends on price. The OK button sends the price metric only for zero, since
		// paid amounts are logged in purchaseSucceed, and then closes the activity.
		alertDialog = new AlertDialog.Builder(this).setTitle(getResources().getString(R.string.app_name)).setMessage(dynamicMsg).setNeutralButton(android.R.string.ok, (dialog, which) -> {
			if (price == 0.00)
				MetricUploader.sendMetricWithOrigin("PAGAMENT_PER_CONSULTA_PREU", String.valueOf(price));
			finish();
		}).setIcon(AppCompatResources.getDrawable(DynamicPaymentActivity.this, R.drawable.ic_launcher)).show();
		// getButton returns the button only once show() has created the dialog, so the recolouring
		// has to follow show().
		Button neutralButton = alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL);
		neutralButton.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
	}

	@Override
	public void onBackPressed() {
		closeButtonMethod();
	}

	/**
	 * Resource fallback buckets: price 3 gives dynamic_payment_5, 7 gives dynamic_payment_10, 25
	 * gives dynamic_payment_30 and 40 gives dynamic_payment_50. 0, or anything above 50, gives
	 * dynamic_payment_0.
	 */
	private String getTextFromPrice() {
		String dynamicMsg = "";
		if (detailConfig == null) {
			if (price > 0.00 && price <= 5.00)
				dynamicMsg = getResources().getString(R.string.dynamic_payment_5);
			else if (price > 5.00 && price <= 10.00)
				dynamicMsg = getResources().getString(R.string.dynamic_payment_10);
			else if (price > 10.00 && price <= 30.00)
				dynamicMsg = getResources().getString(R.string.dynamic_payment_30);
			else if (price > 30.00 && price <= 50.00)
				dynamicMsg = getResources().getString(R.string.dynamic_payment_50);
			else {
				dynamicMsg = getResources().getString(R.string.dynamic_payment_0);
			}
		} else {
			dynamicMsg = setDynamicFeedbacks();
		}
		return dynamicMsg;
	}

	/**
	 * Config buckets: 7 picks FeedbackUnder10, 15 picks FeedbackUnder20, 25 picks FeedbackUnder30
	 * and 40 picks FeedbackUnder50. 0, and any value above 50, falls back to FeedbackZero.
	 */
	private String setDynamicFeedbacks() {
		String transferredMsg = detailConfig.getFeedbackZero().getLocalizedString();
		if (price > 0.00 && price <= 10.00)
			transferredMsg = detailConfig.getFeedbackUnder10().getLocalizedString();
		else if (price > 10.00 && price <= 20.00)
			transferredMsg = detailConfig.getFeedbackUnder20().getLocalizedString();
		else if (price > 10.00 && price <= 30.00)
			transferredMsg = detailConfig.getFeedbackUnder30().getLocalizedString();
		else if (price > 30.00 && price <= 50.00)
			transferredMsg = detailConfig.getFeedbackUnder50().getLocalizedString();
		else {
			transferredMsg = detailConfig.getFeedbackZero().getLocalizedString();
		}
		return transferredMsg;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// The thumb's Y starts from the seek bar's width, which after the swapped sizing equals
		// the container's height. It subtracts one spacer step per unit of progress and a fixed
		// 100 pixels. Example: height 480 and max 48 give a spacer of 10, so width 600 at progress
		// 9 gives 600 - 90 - 100 = 410. Integer division drops any remainder of height / max.
		int height = seekBar.getHeight();
		int max = seekBar.getMax();
		int spacer = height / max;
		int marginY = seekBar.getWidth() - (spacer * progress) - 100;
		setThumbPosition(marginY, progress);

		// Progress 0 switches the button to the zero-amount label, matching the alert path that
		// payButtonClick takes for zero.
		if (progress == 0) {
			if (detailConfig != null)
				payButton.setText(detailConfig.getCtaZero().getLocalizedString());
			else
				payButton.setText(getResources().getString(R.string.dynamic_payment_btn_pay_0));
		} else {
			if (detailConfig != null)
				payButton.setText(detailConfig.getCta().getLocalizedString());
			else
				payButton.setText(getResources().getString(R.string.dynamic_payment_btn));
		}
	}

	/**
	 * Required by the listener interface; only progress changes are acted on.
	 */
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

	}

	@Override
	protected void onResume() {
		super.onResume();
		MetricUploader.sendMetric("PagamentConsulta");
	}

	@Override
	public void onStart() {
		super.onStart();
		// active is true only between onStart and onStop, and purchaseSucceed checks it before
		// touching dialogs.
		active = true;
	}

	@Override
	public void onStop() {
		super.onStop();
		active = false;
	}

	@OnClick(R.id.closeButton)
	void closeButtonMethod() {
		MetricUploader.sendMetric("PAGAMENT_PER_CONSULTA_CERRAR");
		finish();
		SelvoNex.checkIsMainSet(this);
	}

	@Override
	public void purchaseSucceed(Purchase purchase) {
		// While the activity is stopped, the loading dismissal and the alert are skipped, but the
		// price metric is still sent.
		if (active) {
			dismissLoading();
			showOkAlert();
		}
		MetricUploader.sendMetricWithOrigin("PAGAMENT_PER_CONSULTA_PREU", String.valueOf(price));
	}

	@Override
	public void purchaseFailed(String responseMsg, int responseCode, Purchase[] fail) {
		// Every failure shows the generic server error; the message, code and purchases passed in
		// are not shown.
		dismissLoading();
		Toast.makeText(getApplicationContext(), R.string.error_server, Toast.LENGTH_LONG).show();
	}

	/**
	 * Cancelling does nothing here, so the user stays on the picker.
	 */
	@Override
	public void purchaseCancelled() {
	}
}
