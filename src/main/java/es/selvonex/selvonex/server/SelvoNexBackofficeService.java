/*
 * Declares Retrofit calls to a second backend whose endpoints are PHP scripts: a payment client
 * token, one-off and subscription checkouts, success and error reports for store subscriptions,
 * and a lookup of related replies.
 */
package es.selvonex.selvonex.server;

import es.selvonex.selvonex.server.responses.SubscriptionResponse;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SelvoNexBackofficeService {

    @GET("payment/client_token.php")
    Call<ResponseBody> getToken(@Query("customerID") Integer customerID);

    /**
     * Unlike the subscription checkout, every value here, including the email, goes in the query
     * string.
     */
    @POST("payment/checkout.php")
    Call<ResponseBody> postNoncePrice(@Query("payment_method_none") String payment_method_none, @Query("price") double price, @Query("env") String env, @Query("userId") Integer userId, @Query("email") String email, @Query("lang") String lang);

    @FormUrlEncoded
    @POST("payment/checkout_subscription.php")
    Call <SubscriptionResponse> postNonceSubscription(@Field("payment_method_nonce") String payment_method_nonce, @Field("userId") int userId, @Field("env") String environment, @Field("type") String type, @Field("cancel") boolean cancel, @Field("email") String email, @Field("lang") String lang);


    @GET("aux_api/reply/might_like.php")
    Call<ResponseBody> getMaybeInterestedIn(@Query("id_reply") int meReplyId);

    @FormUrlEncoded
    @POST("payment/checkout_success_subs_play.php")
    Call<ResponseBody> postSuccessGoogleSubscription(@Field("userId") int userId, @Field("transID") String purchaseToken, @Field("lang") String language);

    @FormUrlEncoded
    @POST("payment/checkout_error_subs_play.php")
    Call<ResponseBody> postErrorGoogleSubscription(@Field("userId") int userId, @Field("error") String errorMessage, @Field("lang") String lang);
}
