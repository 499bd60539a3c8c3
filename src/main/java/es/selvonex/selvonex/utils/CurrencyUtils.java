/*
 * Converts a price to euros and hands the result to a callback. A price already in euros, or one
 * with no currency, is passed straight through on the calling thread. Any other currency goes to
 * the server's exchange call, and the callback runs later with the response. It gets 0 when the
 * call fails, the HTTP status is unsuccessful or the body is empty.
 */
package es.selvonex.selvonex.utils;

import es.selvonex.selvonex.common.BillingProduct;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;

import java.util.Currency;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Prices in euros for the metrics: the server converts (GET {currency}/euros).
 */
public class CurrencyUtils {

    private static final String EUROS = "EUR";

    public interface AmountCallback {
        /** The amount in euros, 0 when it could not be converted. */
        void onAmount(float amountInEuros);
    }

    public static boolean isPriceInEuros(String currencyCode) {
        return EUROS.equalsIgnoreCase(currencyCode);
    }

    public static void getAmountInEuros(BillingProduct product, AmountCallback callback) {
        getAmountInEuros(product.getCurrency(), product.getLocalPrice(), callback);
    }

    /** Amount in the currency of the device's country. */
    public static void getAmountInEuros(float amount, AmountCallback callback) {
        String currency;
        // Currency.getInstance(Locale) throws IllegalArgumentException when the locale has no
        // country or an unsupported one; falling back to euros passes the amount through
        // unchanged.
        try {
            currency = Currency.getInstance(Locale.getDefault()).getCurrencyCode();
        } catch (IllegalArgumentException e) {
            currency = EUROS;
        }
        getAmountInEuros(currency, amount, callback);
    }

    private static void getAmountInEuros(String currency, float amount, AmountCallback callback) {
        if (currency == null || isPriceInEuros(currency)) {
            callback.onAmount(amount);
            return;
        }
        RetrofitSingleton.getInstance().getSelvoNexApi().exchangeEuros(currency, amount).enqueue(new Callback<Float>() {
            @Override
            public void onResponse(Call<Float> call, Response<Float> response) {
                // An empty body arrives as null through RetrofitSingleton's converter and, like an
                // HTTP error, becomes 0.
                Float euros = response.isSuccessful() ? response.body() : null;
                callback.onAmount(euros != null ? euros : 0f);
            }

            @Override
            public void onFailure(Call<Float> call, Throwable t) {
                callback.onAmount(0f);
            }
        });
    }
}
