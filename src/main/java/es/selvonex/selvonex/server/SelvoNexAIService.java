/*
 * Retrofit interface whose two methods each POST a caller-built JSON body to a relative endpoint
 * and return an unexecuted Call yielding the raw response body.
 */
package es.selvonex.selvonex.server;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface SelvoNexAIService {

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("registerInternalMessage/")
    Call<ResponseBody> registerFeedback(@Body RequestBody requestBody);

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("sendMessage/")
    Call<ResponseBody> sendMessage(@Body RequestBody requestBody);
}
