/*
 * Screen that sells the premium chat subscription through the app's billing wrapper. onCreate
 * binds the views, fills the description from remote config, and makes the premium chat SKU the
 * current product in BillingInstance, so the call-to-action can show its price, either with remote
 * offer text and a strikethrough span or plainly. Tapping the call-to-action first asks
 * PremiumChatController whether the office is open. Only then, and only if the terms button is
 * selected, does the purchase flow start, with this activity as its listener and a loading
 * indicator shown. Each of the three purchase callbacks hides that indicator, and only success
 * also logs a metric and closes the screen.
 */
package es.selvonex.selvonex.activities.contact.messages;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.billingclient.api.Purchase;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.R;
import es.selvonex.selvonex.activities.common.BaseActivity;
import es.selvonex.selvonex.common.BillingProduct;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.controllers.contact.PremiumChatController;
import es.selvonex.selvonex.utils.BillingInstance;
import es.selvonex.selvonex.utils.CurrencyUtils;
import es.selvonex.selvonex.utils.NavigationUtils;
import es.selvonex.selvonex.utils.RemoteConfigUtils;

import java.util.List;

/**
 * Implements OnEndedPurchase because buyProduct passes this activity as the purchase listener, so
 * the billing outcome comes back through the three callbacks at the end.
 */
public class PremiumChatSubscriptionActivity extends BaseActivity implements BillingInstance.OnEndedPurchase {

    private static final String PC_BUY_DESC_TEXT = "pc_buy_desc_text";

    @BindView(R.id.btn_message_premium_accept_tou)
    ImageButton btnAcceptTOU;
    @BindView(R.id.pc_buy_tv_title_cta)
    TextView tvCTATitle;
    @BindView(R.id.pc_buy_tv_price_cta)
    TextView tvCTAPrice;
    @BindView(R.id.pc_subscribe_tv_desc)
    TextView tvDesc;

    private float price;
    private float priceInEuros;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_premium);
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind so that tvDesc is already set; the text is looked up in
        // remote config under PC_BUY_DESC_TEXT.
        RemoteConfigUtils.setRemoteStringToTv(PC_BUY_DESC_TEXT, tvDesc);
        initViews();
        MetricUploader.sendMetric("PC_SUBSCRIPTIONS_view");
    }

    private void initViews() {
        // Must run before the getStringPrice calls below, since they read the product set here;
        // the second argument is passed as null.
        BillingInstance.setCurrentProduct(BillingInstance.getPremiumChatSku(this), null);
        if (PremiumChatController.isOfferShown(this)) {
            String price = BillingInstance.getStringPrice();
            String spanText = price + "  " + BillingInstance.getStringPrice();
            SpannableString strikeSpan = new SpannableString(spanText);
            strikeSpan.setSpan(new StrikethroughSpan(), 0, price.length() - 1, 0);
            tvCTATitle.setText(RemoteConfigUtils.getRemoteLocalizable("pc_offer_cta_text_android"));
            tvCTAPrice.setText(strikeSpan);
        } else {
            tvCTATitle.setText(tvCTATitle.getText());
            tvCTAPrice.setText(BillingInstance.getStringPrice());
        }
    }

    private void sendPriceMetric(String key) {
        BillingProduct product = BillingInstance.getCurrentProduct();
        price = product.getLocalPrice();

        if (priceInEuros == 0) {
            // Fetch the price in euros and cache it before sending the metric
            CurrencyUtils.getAmountInEuros(product, (amountInEuros) -> {
                if (amountInEuros != 0) {
                    this.priceInEuros = amountInEuros;
                    MetricUploader.sendMetricWithOrigin(key, String.valueOf(amountInEuros));
                }
            });
        } else {
            // price already acquired in euros
            MetricUploader.sendMetricWithOrigin(key, String.valueOf(priceInEuros));
        }
    }

    @OnClick(R.id.btn_message_premium_accept_tou)
    public void acceptTOU() {
        MetricUploader.sendMetric("PC_SUBSCRIPTIONS_tou");
        // The terms button acts as a checkbox: each tap flips its selected state, and buyProduct
        // reads that state as the user's acceptance.
        btnAcceptTOU.setSelected(!btnAcceptTOU.isSelected());
    }

    @OnClick(R.id.btn_message_premium_tou)
    public void readTOU() {
        NavigationUtils.goToLink(this, getString(R.string.premium_chat_tou_link));
    }

    @OnClick(R.id.pc_buy_lyt_cta)
    public void buyProduct() {
        // The office check answers through a listener, so the terms check and the purchase happen
        // inside the callbacks, not directly in this method.
        PremiumChatController.isOfficeOpen(this, new PremiumChatController.PremiumChatOpenListener() {
            @Override
            public void officeIsOpen() {
                if (btnAcceptTOU.isSelected()) {
                    MetricUploader.sendMetric("PC_SUBSCRIPTIONS_suscribed_selected");
                    SelvoNex.getInstance().getBillingInstance().showInAppPurchase(PremiumChatSubscriptionActivity.this, PremiumChatSubscriptionActivity.this);
                    // Loading is shown right after the purchase flow is launched, and it is hidden
                    // in whichever purchase callback arrives.
                    initLoading(true);
                } else {
                    // Without accepted terms no purchase starts, and the user only sees a short
                    // validation toast.
                    Toast.makeText(PremiumChatSubscriptionActivity.this, getString(R.string.error_validation_legal), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void officeIsClosed() {
                PremiumChatController.showOfficeIsClosed(PremiumChatSubscriptionActivity.this);
            }
        });
    }

    @OnClick(R.id.btn_message_premium_close)
    public void close() {
        finish();
    }

    @Override
    public void purchaseSucceed(Purchase purchase) {
        dismissLoading();
        MetricUploader.sendMetric("PC_SUBSCRIPTIONS_suscribed");
        // Success closes the screen, while failure and cancel only hide the loading indicator, so
        // the user stays here and can try again.
        finish();
    }

    @Override
    public void purchaseFailed(String debugMessage, int responseCode, List<Purchase> purchases) {
        dismissLoading();
    }

    @Override
    public void purchaseCancelled() {
        dismissLoading();
    }
}
