/*
 * Lets the user choose an amount on a SeekBar and buy it as an in-app product, where each SeekBar
 * position is an index into a list of billing products whose first entry is a zero-value product.
 * onCreate builds that list and fills the texts and an optional perk card from the remote
 * dynamic-payment config. It then asks an exchange endpoint to convert the config's euro amounts
 * (the default amount and the perk threshold) into the local currency, and snaps each result to a
 * SeekBar position. Each progress change moves the price label and swaps the pay button text; once
 * a perk threshold exists, it also lights or dims the perk area. Paying starts a billing flow for
 * the product id ending in the position number, and the result comes back through the
 * OnEndedPurchase callbacks, which react in full only while the activity is started.
 */
package es.selvonex.selvonex.activities.contact.payment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.billingclient.api.Purchase;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.R;
import es.selvonex.selvonex.activities.common.BaseActivity;
import es.selvonex.selvonex.common.BillingProduct;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.common.PreferencesManager;
import es.selvonex.selvonex.model.configuration.LAConfiguration;
import es.selvonex.selvonex.model.configuration.dynamicpayment.DPDetailConfig;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;
import es.selvonex.selvonex.utils.BillingInstance;
import es.selvonex.selvonex.utils.CurrencyUtils;
import es.selvonex.selvonex.utils.ThemeUtils;
import es.selvonex.selvonex.utils.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DynamicPaymentProductActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener, BillingInstance.OnEndedPurchase
{
    /**
     * Size of the fallback list built in initDpProducts: the zero-value product plus placeholder
     * products 1 to 50.
     */
    private static final int MAX_DP_PRODUCTS = 51;

    protected static final String ENV_SANDBOX = "sandbox";
    protected static final String ENV_PRODUCTION = "production";

    @BindView(R.id.dpproduct_btn_pay) Button payButton;
    @BindView(R.id.dp_sb_real) SeekBar paySeekBar;
    @BindView(R.id.thumbView) View thumbView;
    /**
     * Price label inside thumbView; it is looked up by hand in onCreate rather than bound.
     */
    private TextView eurosProgress;

    @BindView(R.id.dp_tv_min) TextView tvMinPrice;
    @BindView(R.id.dp_tv_max) TextView tvMaxPrice;
    @BindView(R.id.dp_sb_back) LinearLayout seekBack;
    @BindView(R.id.dp_sb_back_product) LinearLayout seekBackProduct;

    @BindView(R.id.dp_lyt_bar_product) RelativeLayout lytProduct;
    @BindView(R.id.dpproduct_lyt_product_info) RelativeLayout lytProductInfo;
    @BindView(R.id.dp_dots) LinearLayout lytDots;

    @BindView(R.id.dpproduct_tv_product_reached) TextView tvProductReached;

    @BindView(R.id.dynamic_payment_text_bold) TextView tvAccentText;
    @BindView(R.id.dynamic_payment_text) TextView tvDesc;
    @BindView(R.id.dynamic_payment_title) TextView tvTitle;

    // Contenido del card
    @BindView(R.id.dpproduct_img_product) ImageView imgProduct;
    @BindView(R.id.ddproduct_tv_title) TextView tvCardTitle;
    @BindView(R.id.ddproduct_tv_text) TextView tvCardText;
    @BindView(R.id.ddproduct_tv_note) TextView tvCardNote;
    @BindView(R.id.ddproduct_img_left) ImageView imgCardLeft;
    @BindView(R.id.ddproduct_img_right) ImageView imgCardRight;
    @BindView(R.id.ddproduct_img_bkg) ImageView imgCardBkg;
    @BindView(R.id.ddproduct_card) CardView card;

    /**
     * Stays null unless the config targets this user. It starts as the perk's euro amount and is
     * replaced by the displayed local price of a SeekBar position once the exchange call answers.
     * While it is null, progress changes never touch the perk area.
     */
    private Float minPriceForProduct = null;

    /**
     * The index equals the SeekBar progress, and index 0 is the zero-value product inserted by
     * initDpProducts.
     */
    private ArrayList<BillingProduct> dpProducts;
    private DPDetailConfig detailConfig;
    /**
     * Holds the SeekBar progress read at the last pay click, not a currency amount. The feedback
     * texts are chosen from it.
     */
    private double price = 0;

    private AlertDialog alertDialog;
    /**
     * True between onStart and onStop. purchaseSucceed dismisses the loading state and navigates
     * only while it is true.
     */
    private boolean active;

    /**
     * Currency of the product at index 1, sent to the exchange endpoint.
     */
    private String localCurrency;

    /**
     * Progress applied when the config gives no default, or when the exchange call fails or
     * returns no body.
     */
    private int defaultValue = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_payment_product);

        ButterKnife.bind(this);

        // Must run first: every step below that reads dpProducts depends on the list it builds.
        initDpProducts();

        thumbView = findViewById(R.id.thumbView);
        eurosProgress = thumbView.findViewById(R.id.tvProgress);

        // The presence check uses LAConfiguration, but the config itself is read from
        // PreferencesManager.
        if (LAConfiguration.getDynamicPaymentDetailConfig() != null)
        {
            detailConfig = PreferencesManager.getInstance().getConfiguration().getDynamicPayment().getDetailConfig();

            if (detailConfig != null)
            {
                // Custom texts and the perk card are shown only to users the config targets.
                // Otherwise the layout's own texts stay.
                if (detailConfig.isTargetUser(this))
                {
                    setDynamicTexts();

                    if (detailConfig.getPerk() != null)
                    {
                        lytProductInfo.setVisibility(View.VISIBLE);
                        setProductInfo();
                    }
                }
            }
        }

        setProductWidth();

        paySeekBar.setOnSeekBarChangeListener(this);

        // The minimum label comes from the zero-value product and the maximum label from the last
        // product.
        tvMinPrice.setText(dpProducts.get(0).getLocalPriceText());
        tvMaxPrice.setText(dpProducts.get(dpProducts.size() - 1).getLocalPriceText());

        // Runs last, so the resulting progress change finds texts, products and the perk threshold
        // already set.
        setDefaultValue();
    }

    /**
     * Takes the list from BillingInstance and inserts the zero-value product at its head, so a
     * real product at progress N sits at index N.
     */
    private void initDpProducts()
    {
        dpProducts = BillingInstance.getDPProducts();

        // add a zero-value product at the start of the list
        dpProducts.add(0, new BillingProduct());

        // A size of 1 means BillingInstance returned no products. In that case BillingProduct(1)
        // through BillingProduct(50) are appended, giving 51 entries.
        if (dpProducts.size() == 1)
        {
            for (int i = 1; i < MAX_DP_PRODUCTS; i++)
            {
                BillingProduct product = new BillingProduct(i);
                dpProducts.add(product);
            }
        }
    }

    /**
     * Sets the starting SeekBar position. A positive euro default from the config is converted to
     * the local currency and snapped to the nearest position; in every other case defaultValue is
     * applied after a delay.
     */
    private void setDefaultValue()
    {
        if (LAConfiguration.getDynamicPaymentDetailConfig() != null)
        {
            if (detailConfig.getDefaultValue() > 0 && dpProducts != null && dpProducts.size() > 0)
            {
                // Index 1 exists here, because initDpProducts either kept at least one real
                // product or appended the placeholders.
                localCurrency = dpProducts.get(1).getCurrency();

                getLocalPrice(detailConfig.getDefaultValue(), new Callback<Float>()
                {
                    @Override
                    public void onResponse(Call<Float> call, Response<Float> response)
                    {
                        if (response.body() != null)
                        {
                            // Nearest position to the converted price, with no upward adjustment.
                            defaultValue = getProgressValueFor(response.body(), false);
                        } else
                        {
                            try
                            {
                                Log.e("currency error", response.errorBody().string());
                            } catch (IOException e)
                            {
                                e.printStackTrace();
                            }
                        }

                        // Reached on success and on an error body alike; the error path falls back
                        // to defaultValue.
                        paySeekBar.setProgress(defaultValue);
                    }

                    @Override
                    public void onFailure(Call<Float> call, Throwable t)
                    {
                        t.printStackTrace();

                        Handler handler = new Handler();
                        // The 200 ms delay lets the SeekBar be laid out first. onProgressChanged
                        // places the thumb from the SeekBar's width, which is zero before layout.
                        handler.postDelayed(() -> paySeekBar.setProgress(defaultValue), 200);
                    }
                });
            } else
            {
                Handler handler = new Handler();
                handler.postDelayed(() -> paySeekBar.setProgress(defaultValue), 200);
            }
        } else
        {
            Handler handler = new Handler();
            handler.postDelayed(() -> paySeekBar.setProgress(defaultValue), 200);
        }
    }

    /**
     * The call is asynchronous through Retrofit's enqueue, and on Android its callbacks run on the
     * main thread. localCurrency must already be set; both callers set it just before.
     */
    private void getLocalPrice(float valueInEuros, Callback<Float> callback)
    {
        RetrofitSingleton.getInstance()
                .getSelvoNexApi()
                .exchangeEuros(localCurrency, valueInEuros)
                .enqueue(callback);
    }

    /**
     * Scans positions from 1 upward and stops at the first one whose price difference to the
     * target is larger than the previous one. When prices rise along the list, this is the nearest
     * price. With setWithLesserValue, a nearest price below the target lets the scan go one more
     * step. Example with prices 1, 2, 3, 4 and target 2.4: the nearest is 2 (at 2 < 2.4), so the
     * flag clears, index 3 is taken, and the result is price 3. Index 0 is never returned unless
     * the list holds only the zero product.
     */
    private int getProgressValueFor(Float priceValue, boolean setWithLesserValue)
    {
        int index = 0;
        float lastValue = 0;

        for (int i = 1; i < dpProducts.size(); i++)
        {
            float diff = Math.abs(dpProducts.get(i).getLocalPrice() - priceValue);

            // The index != 0 check means the first position is always taken before any comparison.
            if (index != 0 && diff > lastValue)
            {
                if (setWithLesserValue && dpProducts.get(index).getLocalPrice() < priceValue)
                {
                    setWithLesserValue = false;
                } else
                {
                    break;
                }
            }

            lastValue = diff;
            index = i;
        }

        return index;
    }

    /**
     * Fills the perk card from the config. The product image and the card background are always
     * loaded, the side images only when the config has them, and the title and note only when
     * present.
     */
    private void setProductInfo()
    {
        tvProductReached.setText(detailConfig.getPerk().getAchievedHint().getLocalizedString());

        // Imagenes de los productos dinámicos
        Glide.with(this)
                .load(detailConfig.getPerk().getProductImageURL().getLocalizedString())
                .downsample(DownsampleStrategy.CENTER_INSIDE)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .override(imgProduct.getMeasuredWidth(), imgProduct.getMeasuredHeight())
                .into(imgProduct);

        // Imagen bkg del card del producto
        Glide.with(this)
                .load(detailConfig.getPerk().getCard().getImages().getBackground().getLocalizedString())
                .downsample(DownsampleStrategy.CENTER_INSIDE)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .centerCrop()
                .override(imgCardBkg.getMeasuredWidth(), imgCardBkg.getMeasuredHeight())
                .into(imgCardBkg);

        if (detailConfig.hasLeftImg())
        {
            imgCardLeft.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(detailConfig.getPerk().getCard().getImages().getLeft().getLocalizedString())
                    .downsample(DownsampleStrategy.CENTER_INSIDE)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(imgCardLeft);
        } else
        {
            imgCardLeft.setVisibility(View.GONE);
        }

        if (detailConfig.hasRightImg())
        {
            imgCardRight.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(detailConfig.getPerk().getCard().getImages().getRight().getLocalizedString())
                    .downsample(DownsampleStrategy.CENTER_INSIDE)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(imgCardRight);
        } else
        {
            imgCardRight.setVisibility(View.GONE);
        }

        // Titulo del card del producto
        if (detailConfig.getPerk().getCard().getTitle() != null)
        {
            SpannableString content = new SpannableString(detailConfig.getPerk().getCard().getTitle().getLocalizedString());
            // The underline spans the whole title.
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
            tvCardTitle.setText(content);
        }

        // Texto principal del card del producto
        tvCardText.setText(detailConfig.getPerk().getCard().getText().getLocalizedString());

        // Nota del card del producto
        if (detailConfig.getPerk().getCard().getNote() != null)
        {
            tvCardNote.setText(detailConfig.getPerk().getCard().getNote().getLocalizedString());
        }
    }

    /**
     * The CTA set here is overwritten by setPayButtonText on every progress change.
     */
    private void setDynamicTexts()
    {
        tvTitle.setText(detailConfig.getTitle().getLocalizedString());
        tvDesc.setText(detailConfig.getText().getLocalizedString());
        tvAccentText.setText(detailConfig.getValueHint().getLocalizedString());
        payButton.setText(detailConfig.getCta().getLocalizedString());
    }

    /**
     * A zero duration moves the label at once. The text shows the local price of the product at
     * the current index.
     */
    private void setThumbPosition(int progress, int values)
    {
        thumbView.animate().translationX(progress).setDuration(0).start();
        eurosProgress.setText(dpProducts.get(values).getLocalPriceText());
    }

    @OnClick(R.id.dpproduct_btn_pay)
    void payButtonClick()
    {
        if (Utils.isNetworkConnected(this))
        {
            // Example: progress 7 buys the product "es.selvonex.selvonex.dynamic.payment.7".
            // Progress 0 skips billing and only shows the alert, whose OK button closes the
            // screen.
            price = (double) paySeekBar.getProgress();

            if (price == 0)
            {
                showOkAlert();
            } else
            {
                startPurchase("es.selvonex.selvonex.dynamic.payment." + (int) Math.round(price));
            }
        } else
        {
            Toast.makeText(this, getString(R.string.error_internet_connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stores the product id in BillingInstance before launching the flow. The outcome returns
     * through this activity's OnEndedPurchase methods.
     */
    private void startPurchase(String productId)
    {
        BillingInstance.setCurrentProduct(productId, null);
        SelvoNex.getInstance().getBillingInstance().showInAppPurchase(this, this);
    }

    private void showOkAlert()
    {
        String tvText = getTextFromPrice();

        alertDialog = new AlertDialog.Builder(this, ThemeUtils.getDialogTheme())
                .setTitle(getResources().getString(R.string.app_name)).setMessage(tvText)
                .setNeutralButton(android.R.string.ok, (dialog, which) -> {
                    // The price is zero only when the user confirmed the zero amount. Paid amounts
                    // send their metric from purchaseSucceed instead.
                    if (price == 0){ MetricUploader.sendMetricWithOrigin("PAGAMENT_PER_CONSULTA_PREU", String.valueOf(price)); }

                    finish();
                }).setIcon(AppCompatResources.getDrawable(this, R.drawable.ic_stat_onesignal_default))
                .show();

        // The button is styled after show(), because AlertDialog.getButton returns null until the
        // dialog has been shown.
        alertDialog
                .getButton(DialogInterface.BUTTON_NEUTRAL)
                .setTextColor(ThemeUtils.fetchCurrentPrimaryColor(this));
    }

    @Override
    public void onBackPressed()
    {
        // Back goes through the same path as the close button, so the close metric is sent either
        // way.
        closeButtonMethod();
    }

    @OnClick(R.id.dynamic_payment_button_close)
    void closeButtonMethod()
    {
        MetricUploader.sendMetric("PAGAMENT_PER_CONSULTA_CERRAR");
        finish();
        SelvoNex.getInstance().checkIsMainSet(this);
    }

    /**
     * Without a detail config, the progress value picks a built-in string: 1-5 gives
     * dynamic_payment_5, 6-10 gives _10, 11-30 gives _30, and 31-50 gives _50. Zero, or anything
     * above 50, keeps the zero text. Example: progress 12 gives dynamic_payment_30.
     */
    private String getTextFromPrice()
    {
        String tvText = getResources().getString(R.string.dynamic_payment_0);

        if (detailConfig == null)
        {
            if (price > 0 && price <= 5)
            {
                tvText = getResources().getString(R.string.dynamic_payment_5);
            } else if (price > 5 && price <= 10)
            {
                tvText = getResources().getString(R.string.dynamic_payment_10);
            } else if (price > 10 && price <= 30)
            {
                tvText = getResources().getString(R.string.dynamic_payment_30);
            } else if (price > 30 && price <= 50)
            {
                tvText = getResources().getString(R.string.dynamic_payment_50);
            }
        } else
        {
            tvText = setDynamicFeedback();
        }

        return tvText;
    }

    /**
     * Ranges checked in order: 1-10 gives under10, 11-20 gives under20, the next branch in
     * practice catches 21-30 for under30, and 31-50 gives under50. Anything else keeps
     * feedbackZero. Example: progress 25 gives under30.
     */
    private String setDynamicFeedback()
    {
        String feedback = detailConfig.getFeedbackZero().getLocalizedString();

        if (price > 0 && price <= 10)
        {
            feedback = detailConfig.getFeedbackUnder10().getLocalizedString();
        } else if (price > 10 && price <= 20)
        {
            feedback = detailConfig.getFeedbackUnder20().getLocalizedString();
        } else if (price > 10 && price <= 30)
        {
            feedback = detailConfig.getFeedbackUnder30().getLocalizedString();
        } else if (price > 30 && price <= 50)
        {
            feedback = detailConfig.getFeedbackUnder50().getLocalizedString();
        }

        return feedback;
    }


    /**
     * Parses the first run of digits and dots in the displayed price text, so "4.99 €" gives 4.99.
     * If the text has no digit, the pattern does not match, the text stays whole and
     * Float.parseFloat throws NumberFormatException.
     */
    private float getFloatFromPrice(int progress)
    {
        String value = dpProducts.get(progress).getLocalPriceText();

        return Float.parseFloat(value.replaceAll(".*?([\\d.]+).*", "$1"));
    }


    // ============================================================================================
    // region SEEKBAR METHODS
    // ============================================================================================
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        int max = seekBar.getMax();
        int width = seekBar.getWidth();
        // The integer division comes before the multiply. Example: width 1020 and max 50 give 20
        // px per step, so progress 7 moves the label 140 px.
        double widthParcial = (width / max) * progress;

        setThumbPosition((int) widthParcial, progress);
        setPayButtonText(progress);


        if (minPriceForProduct != null)
        {
            float sbValue = getFloatFromPrice(paySeekBar.getProgress());
            // The perk area is lit once the displayed local price of the current position reaches
            // the threshold.
            setProductEnabled(sbValue >= minPriceForProduct);
        }
    }

    private void setProductEnabled(boolean enable)
    {
        if (enable)
        {
            lytProduct.setAlpha(1f);
            tvProductReached.setVisibility(View.VISIBLE);
        } else
        {
            // INVISIBLE keeps the hint's space in the layout, so the card does not shift when it
            // appears.
            lytProduct.setAlpha(0.5f);
            tvProductReached.setVisibility(View.INVISIBLE);
        }
    }

    private void setPayButtonText(int progress)
    {
        // Position 0 gets the zero-amount text, and any other position gets the normal pay text.
        // Config texts win over the app's string resources.
        if (progress == 0)
        {
            if (detailConfig != null)
            {
                payButton.setText(detailConfig.getCtaZero().getLocalizedString());
            } else
            {
                payButton.setText(getResources().getString(R.string.dynamic_payment_btn_pay_0));
            }
        } else
        {
            if (detailConfig != null)
            {
                payButton.setText(detailConfig.getCta().getLocalizedString());
            } else
            {
                payButton.setText(getResources().getString(R.string.dynamic_payment_btn));
            }
        }
    }

    /**
     * Both tracking callbacks are required by the listener interface; all work happens in
     * onProgressChanged.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar)
    {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar)
    {

    }

    // ============================================================================================
    // endregion
    // ============================================================================================

    @Override
    protected void onResume()
    {
        super.onResume();
        // Sent on every resume, including returns from the billing flow.
        MetricUploader.sendMetric("PagamentConsulta");
    }


    /**
     * Runs only for targeted users. The perk's euro minimum is converted and snapped to a product
     * price, then the perk bar is sized and shown. If the currency is null, no request is made,
     * the bar stays hidden, and minPriceForProduct keeps the euro amount for later comparisons.
     */
    private void setProductWidth()
    {
        if (LAConfiguration.getDynamicPaymentDetailConfig() != null && detailConfig.isTargetUser(this))
        {

            minPriceForProduct = detailConfig.getPerk().getMinImportInEuros();
            localCurrency = dpProducts.get(1).getCurrency();

            if (localCurrency != null)
            {
                getLocalPrice(minPriceForProduct, new Callback<Float>()
                {
                    @Override
                    public void onResponse(Call<Float> call, Response<Float> response)
                    {
                        if (response.body() != null)
                        {
                            // Example: with local prices 8.99 and 9.99 and a converted threshold
                            // of 9.40, the nearest is 8.99, which is below the threshold, so the
                            // scan takes 9.99. The threshold becomes 9.99.
                            minPriceForProduct = getFloatFromPrice(getProgressValueFor(response.body(), true));
                        } else
                        {
                            try
                            {
                                Log.e("currency error", response.errorBody().string());
                            } catch (IOException e)
                            {
                                e.printStackTrace();
                            }
                        }

                        // The bar is shown even after an error body; the threshold then remains
                        // the unconverted euro amount.
                        changeProductWith();
                    }

                    @Override
                    public void onFailure(Call<Float> call, Throwable t)
                    {
                        t.printStackTrace();
                        changeProductWith();
                    }
                });
            }
        }
    }

    /**
     * Defers the sizing to the next layout pass, when measured widths and view bounds exist. The
     * listener removes itself first, so it runs once; setLayoutParams below requests another
     * layout that would otherwise call it again.
     */
    private void changeProductWith()
    {
        seekBackProduct.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
                seekBackProduct.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                setProductBarSize();
                setDotsTint();

                seekBackProduct.setVisibility(View.VISIBLE);
                lytProduct.setVisibility(View.VISIBLE);
            }
        });
    }

    private void setProductBarSize()
    {
        RelativeLayout.LayoutParams params;

        // Builds new LayoutParams, so only the right alignment and end margin set here remain on
        // the bar. It covers the track from the threshold position to the end. Example: width 1000
        // and max 50 give 20 px per step, and a threshold at position 15 leaves 1000 - 300 = 700
        // px.
        int width = seekBackProduct.getMeasuredWidth();
        int progress = getMinProgressForProduct();
        int parcialWidth = width / paySeekBar.getMax();
        int realWidth = width - (progress * parcialWidth);

        params = new RelativeLayout.LayoutParams(realWidth, seekBackProduct.getMeasuredHeight());
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.setMarginEnd(getResources().getDimensionPixelSize(R.dimen.margin_dp_seek_bar));
        seekBackProduct.setLayoutParams(params);
    }

    /**
     * Every child of lytDots is cast to ImageView. Dots whose bounds fall wholly inside the perk
     * bar, with the bar's left edge moved in by the seek bar margin, are tinted white with a
     * multiply filter.
     */
    private void setDotsTint()
    {
        for (int i = 0; i < lytDots.getChildCount(); i++)
        {
            ImageView view = (ImageView) lytDots.getChildAt(i);

            Rect viewRect = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());

            int marginRight = getResources().getDimensionPixelSize(R.dimen.margin_dp_seek_bar);
            Rect productRect = new Rect(seekBackProduct.getLeft() + marginRight, seekBackProduct.getTop(), seekBackProduct.getRight(), seekBackProduct.getBottom());

            if (productRect.contains(viewRect))
            {
                view.setColorFilter(ContextCompat.getColor(this, R.color.colorWhite), PorterDuff.Mode.MULTIPLY);
            }
        }
    }

    /**
     * Returns the first position from 0 up to max - 1 whose parsed price reaches the threshold. If
     * none does, it returns the SeekBar max, which makes the bar width zero.
     */
    private int getMinProgressForProduct()
    {
        for (int i = 0; i < paySeekBar.getMax(); i++)
        {
            if (getFloatFromPrice(i) >= minPriceForProduct)
            {
                return i;
            }
        }

        return paySeekBar.getMax();
    }

    @Override
    public void purchaseSucceed(Purchase purchase)
    {
        // Sent asynchronously from the stored product id, even when the activity is stopped.
        CurrencyUtils.getAmountInEuros(BillingInstance.getCurrentProduct(),
                amount -> MetricUploader.sendMetricWithOrigin("PAGAMENT_PER_CONSULTA_PREU", String.valueOf(amount)));


        if (active)
        {
            dismissLoading();

            // A paid amount that reaches the perk threshold opens the perks screen and closes this
            // one. Otherwise the feedback alert is shown.
            if (minPriceForProduct != null && getFloatFromPrice(paySeekBar.getProgress()) >= minPriceForProduct)
            {
                MetricUploader.sendMetric("DYNAMIC_PAYMENT_perk_purchased");
                Intent intent = new Intent(this, DynamicPaymentPerksActivity.class);
                startActivity(intent);
                finish();
            } else
            {
                showOkAlert();
            }
        }
    }

    @Override
    public void purchaseFailed(String errorCode, int billingResponseCode, List<Purchase> list)
    {
        // Every failure code gets the same generic server-error toast.
        dismissLoading();

        Toast.makeText(getApplicationContext(), R.string.error_server, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onStart()
    {
        super.onStart();
        active = true;
    }

    @Override
    public void onStop()
    {
        super.onStop();
        active = false;
    }

    @Override
    public void purchaseCancelled()
    {
        // do nothing for this
    }

    @OnClick(R.id.dp_sb_back_less)
    public void onClickLess()
    {
        // SeekBar clamps the value to its range, so this does nothing at 0. The change fires
        // onProgressChanged.
        paySeekBar.setProgress(paySeekBar.getProgress() - 1);
    }

    @OnClick(R.id.dp_sb_back_more)
    public void onClickMore()
    {
        // Clamped at the SeekBar max in the same way.
        paySeekBar.setProgress(paySeekBar.getProgress() + 1);
    }
}
