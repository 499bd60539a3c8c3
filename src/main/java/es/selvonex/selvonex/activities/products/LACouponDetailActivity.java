/*
 * Shows the selected coupon's name and HTML description in a dialog over an otherwise empty
 * screen, and finishes the activity when the dialog goes away. With no coupon in CouponSingleton
 * the activity finishes at once, before sending its metric.
 */
package es.selvonex.selvonex.activities.products;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Html;

import es.selvonex.selvonex.activities.common.BaseActivity;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.constants.Metrics;
import es.selvonex.selvonex.model.products.Coupon;
import es.selvonex.selvonex.singletons.CouponSingleton;
import es.selvonex.selvonex.utils.ThemeUtils;

/**
 * Detail of the coupon (raffle) chosen in the coupons list, kept in {@link CouponSingleton}.
 */
public class LACouponDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Coupon coupon = CouponSingleton.getInstance().getRaffle();
        if (coupon == null) {
            finish();
            return;
        }
        MetricUploader.sendMetricWithOrigin(Metrics.CouponDetail_INI, coupon.getName());
        // A missing description becomes empty text before HTML parsing.
        String description = coupon.getDescription() != null ? coupon.getDescription() : "";
        // OK only dismisses; the dismiss listener then finishes, so OK, back and any other
        // dismissal all close the screen.
        new AlertDialog.Builder(this, ThemeUtils.getDialogTheme())
                .setTitle(coupon.getName())
                .setMessage(Html.fromHtml(description))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .setOnDismissListener(dialog -> finish())
                .show();
    }
}
