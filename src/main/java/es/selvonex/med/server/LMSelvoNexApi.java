/*
 * Declares the Retrofit endpoints for the medical side of the app: the current case and its user
 * reviews, NPS scores, in-app product ids, related symptoms, questionnaire choices, premium expiry
 * and a JWT. Each method returns an unexecuted Call that the caller runs with execute or enqueue,
 * and path templates are filled from the @Path arguments.
 */
package es.selvonex.med.server;

import es.selvonex.selvonex.model.questionnaire.QuestionnaireUserChoiceDTO;
import es.selvonex.selvonex.model.room.entities.symptoms.LASymptom;
import es.selvonex.med.common.LMBillingProduct;
import es.selvonex.med.model.lm_case.LMCaseReviewDTO;
import es.selvonex.med.model.lm_case.UserReview;
import es.selvonex.med.model.room.entities.lmcase.LMCase;
import es.selvonex.med.model.room.entities.nps.LMNpsScore;

import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface LMSelvoNexApi {

  @GET("medical/case")
  Call<LMCase> getCurrentCase();

  /**
   * Uses the same path as the no-argument form, with the id sent as a query parameter, e.g.
   * medical/case?userID=42.
   */
  @GET("medical/case")
  Call<LMCase> getCurrentCase(@Query("userID") int userID);

  @POST("medical/case/review")
  Call<UserReview> saveCaseUserReview(@Body LMCaseReviewDTO review);

  @POST("medical/nps/score")
  Call<LMNpsScore> saveNpsScore(@Body LMNpsScore npsScore);

  @GET("iap/products/ids")
  Call<List<LMBillingProduct>> getProducts();

  @GET("symptoms/related/{symptomID}")
  Call<List<LASymptom>> requestRelatedSymptoms(@Path("symptomID") int symptomID);

  @POST("medical/case/{userID}/selectChoice/{choiceID}")
  Call<QuestionnaireUserChoiceDTO> selectChoiceForUser(@Path("userID") int userID,
      @Path("choiceID") int choiceID);

  @GET("medical/case/{userID}/{caseID}/review")
  Call<UserReview> getCaseUserReview(@Path("userID") int userID, @Path("caseID") int caseID);

  @GET("medical/{userID}/expirationDate")
  Call<Date> checkPremiumExpirationDate(@Path("userID") int userID);

  /**
   * Returns the raw ResponseBody, so the caller reads and closes the body itself instead of
   * receiving a converted object.
   */
  @GET("medical/user/{userID}/smoochJWT")
  Call<ResponseBody> getJWT(@Path("userID") int userID);
}
