/*
 * Stores a gift code taken from a link and later redeems it for the current user through the
 * server API. Code and origin live in PreferencesManager between saveRedemptionCode and
 * redeemGift, while the product name stays only in this object. redeemGift queues an asynchronous
 * request and reports through GiftControllerListener. On failure it shows an error dialog, and the
 * dialog's callbacks decide whether the stored code survives.
 */
package es.selvonex.selvonex.controllers.plus;

import android.net.Uri;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.activities.common.BaseActivity;
import es.selvonex.selvonex.common.LocaleManager;
import es.selvonex.selvonex.common.Logger;
import es.selvonex.selvonex.common.PreferencesManager;
import es.selvonex.selvonex.listener.DialogCustomListener;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.selvonex.server.responses.LAErrorType;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;
import es.selvonex.selvonex.utils.DialogUtils;
import es.selvonex.selvonex.utils.StringUtils;

import java.io.IOException;
import java.net.HttpURLConnection;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Redeems a Plus gift: the gift link (campaign/gift?code&origin, with no campaign parameter) is kept until the user
 * is registered, then the code is sent to POST promocode/gift/redeem/{userID}/{code}.
 */
public class GiftController {

    private static final String DEFAULT_ORIGIN = "app";

    private final BaseActivity activity;
    private final GiftControllerListener listener;
    /**
     * Changes only when a parsed link has a campaign parameter; it is not saved to preferences, so
     * a new controller starts empty.
     */
    private String name = "";

    public GiftController(BaseActivity activity, GiftControllerListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /** Name of the gifted product, taken from the gift link. */
    public String getName() {
        return name;
    }

    /**
     * A null or empty link changes nothing. A link without code keeps any earlier stored code,
     * while the origin is always overwritten, with "app" when absent.
     */
    public void saveRedemptionCode(String link) {
        if (link == null || link.isEmpty()) return;
        Uri uri = Uri.parse(link);
        String code = uri.getQueryParameter("code");
        String campaign = uri.getQueryParameter("campaign");
        String origin = uri.getQueryParameter("origin");
        if (code != null) PreferencesManager.getInstance().setCampaignCode(code);
        PreferencesManager.getInstance().setCampaignOrigin(origin != null ? origin : DEFAULT_ORIGIN);
        if (campaign != null) name = campaign;
    }

    /**
     * After this, a redeemGift call finds no code and only closes the flow.
     */
    public void clearGiftCode() {
        PreferencesManager.getInstance().setCampaignCode(null);
        PreferencesManager.getInstance().setPendingGift(false);
    }

    public void redeemGift() {
        User user = SelvoNex.getInstance().getUser_2();
        String code = PreferencesManager.getInstance().getCampaignCode();
        // With no user or no code, no request is sent: leftovers are cleared and the UI stops
        // loading and closes.
        if (user == null || code == null || code.isEmpty()) {
            clearGiftCode();
            listener.stopLoading();
            listener.closeGiftFlow();
            return;
        }
        String origin = PreferencesManager.getInstance().getCampaignOrigin();
        if (origin == null || origin.isEmpty()) origin = DEFAULT_ORIGIN;
        // a header value is one line: the Base64 of the cipher text comes with line breaks
        String token = StringUtils.Encrypt(user.getId() + ":" + code).replace("\n", "");

        // The call is queued, so this method returns before any callback runs.
        RetrofitSingleton.getInstance().getSelvoNexApi()
                .redeemGiftCode(user.getId(), code, origin, LocaleManager.getLanguage(), token)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // Only a 2xx answer counts as success; the code is cleared before
                        // giftSuccess gets the body text.
                        if (response.isSuccessful()) {
                            clearGiftCode();
                            listener.giftSuccess(readBody(response.body()));
                        } else {
                            fail(getErrorType(response.code()), readBody(response.errorBody()));
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        Logger.log(t.getMessage());
                        // An I/O failure reads as NO_CONNECTION and any other throwable as
                        // SERVER_ERROR; no body text reaches the dialog.
                        fail(t instanceof IOException ? LAErrorType.NO_CONNECTION : LAErrorType.SERVER_ERROR, null);
                    }
                });
    }

    /**
     * Drops the pending-gift flag but keeps the stored code; only the dialog callbacks from
     * errorCallback clear it.
     */
    private void fail(LAErrorType type, String response) {
        PreferencesManager.getInstance().setPendingGift(false);
        listener.stopLoading();
        listener.giftFailure(type);
        DialogUtils.showGenericErrorAlert(activity, type, response, errorCallback(type));
    }

    /** What to do when the user closes the error dialog of a failed redemption. */
    public DialogCustomListener errorCallback(LAErrorType type) {
        return new DialogCustomListener() {
            @Override
            public void accept() {
                // For NO_CONNECTION the code stays stored and the flow stays open; any other error
                // clears the code and closes the flow.
                if (type != LAErrorType.NO_CONNECTION) {
                    clearGiftCode();
                    listener.closeGiftFlow();
                }
            }

            @Override
            public void decline() {
                clearGiftCode();
                listener.closeGiftFlow();
            }

            // Cancelling leaves the code and the flow as they are, unlike decline, which always
            // clears the code and closes the flow.
            @Override
            public void cancel() {
            }
        };
    }

    private static LAErrorType getErrorType(int responseCode) {
        // Status 400 and 403 mean not eligible; any other, such as 404 or 500, is a server error.
        switch (responseCode) {
            case HttpURLConnection.HTTP_BAD_REQUEST:
            case HttpURLConnection.HTTP_FORBIDDEN:
                return LAErrorType.NOT_ELIGIBLE;
            default:
                return LAErrorType.SERVER_ERROR;
        }
    }

    /**
     * Returns null when there is no body or reading it fails.
     */
    private static String readBody(ResponseBody body) {
        if (body == null) return null;
        try {
            return body.string();
        } catch (IOException e) {
            Logger.log(e.getMessage());
            return null;
        }
    }
}
