/*
 * Retrofit interface for the medical backend. Each annotated method maps to one HTTP request
 * relative to the client's base URL. Path placeholders are filled from the int arguments, and each
 * returned Call executes once, either synchronously or enqueued.
 */
package es.selvonex.med.server;

import es.selvonex.selvonex.model.room.entities.symptoms.LASymptom;
import es.selvonex.med.model.room.entities.mcase.LACase;
import es.selvonex.med.model.room.entities.mcase.LACaseUserChoice;
import es.selvonex.med.model.room.entities.mcase.LACaseUserReview;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface LAMSelvoNexApi {

    //region Symptoms

    @GET("symptoms/related/{symptomID}")
    Call<List<LASymptom>> requestRelatedSymptoms(@Path("symptomID") int symptomID);

    /**
     * The response stays as a raw ResponseBody, so the caller reads and parses the token text
     * itself.
     */
    @GET("medical/user/{userID}/smoochJWT")
    Call<ResponseBody> getJWT(@Path("userID") int userID);

    //endregion

    //region cases

    @GET("medical/case")
    Call<LACase> getCurrentCase();

    /**
     * Same endpoint as the no-argument overload, with the id sent as a query string; for example,
     * userID 7 requests medical/case?userID=7.
     */
    @GET("medical/case")
    Call<LACase> getCurrentCase(@Query("userID") int userID);

    @POST("medical/case/{userID}/selectChoice/{choiceID}")
    Call<LACaseUserChoice> selectChoiceForUser(@Path("userID") int userID, @Path("choiceID") int choiceID);

    @GET("medical/case/{userID}/{caseID}/review")
    Call<LACaseUserReview> getCaseUserReview (@Path("userID") int userID, @Path("caseID") int caseID);

    @POST("medical/case/review")
    Call<LACaseUserReview> saveCaseUserReview(@Body LACaseUserReview userReview);

    //endregion
}
