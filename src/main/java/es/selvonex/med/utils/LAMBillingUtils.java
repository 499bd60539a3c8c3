/*
 * Adds medical-app billing helpers to BillingUtils, reading the parent's shared static state:
 * currentSku, currentListener and the loaded products. showInAppPurchase starts the purchase flow
 * for the SKU already held in currentSku. getMedicalPremiumOps turns loaded products that carry
 * the medical prefix into MedicalPremiumOp entries.
 */
package es.selvonex.med.utils;

import android.widget.Toast;

import com.android.billingclient.api.SkuDetails;

import es.selvonex.selvonex.activities.common.BaseActivity;
import es.selvonex.selvonex.model.common.LAProduct;
import es.selvonex.selvonex.utils.BillingUtils;
import es.selvonex.med.R;
import es.selvonex.med.model.common.MedicalPremiumOp;

import java.util.ArrayList;
import java.util.List;

public class LAMBillingUtils extends BillingUtils {

    public static final String SKU_MEDICAL_NAME = "es.selvonex.medical.premium.";

    public static void showInAppPurchase(BaseActivity act, OnEndedPurchase purchaseListener) {
        // The listener is stored before the checks, so it replaces the previous one even when no
        // flow is launched.
        currentListener = purchaseListener;
        // A null currentSku shows the server error. A device without subscription support shows
        // the billing-support error instead.
        if (currentSku != null) {
            if (isSubscriptionSupported()) {
                launchBillingFlow(act);
            } else {
                Toast.makeText(act, act.getString(R.string.error_billing_support), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(act, act.getString(R.string.error_server), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns an empty list when products is null or nothing matches. A matching product with no
     * SkuDetails found by getSkuByName is skipped.
     */
    public static List<MedicalPremiumOp> getMedicalPremiumOps() {
        List<MedicalPremiumOp> ops = new ArrayList<>();
        if (products != null) {
            for (LAProduct product : products) {
                if (product.getId().startsWith(SKU_MEDICAL_NAME)) {
                    SkuDetails sku = getSkuByName(product.getId());
                    if (sku != null) {
                        ops.add(getMedicalPremiumOp(sku));
                    }
                }
            }
        }

        return ops;
    }

    private static MedicalPremiumOp getMedicalPremiumOp(SkuDetails sku) {
        // Copies the SKU id, description, price and subscription period from the SkuDetails.
        return new MedicalPremiumOp(sku.getSku(), sku.getDescription(), sku.getPrice(), sku.getSubscriptionPeriod());
    }
}
