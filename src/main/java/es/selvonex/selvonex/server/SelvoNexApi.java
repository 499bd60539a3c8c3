/*
 * Declares the Retrofit contract for the main backend. Each method describes one HTTP request:
 * @Path values fill URL segments, @Query values are appended to the query string, and @Body
 * objects are serialized by the converter registered on whichever Retrofit instance builds the
 * proxy. Methods return an unexecuted Call that the caller runs once with execute or enqueue;
 * SelvoNexRGPDCalls gets the proxy from RetrofitSingleton.getSelvoNexApi and enqueues
 * setDidAcceptGDPR. Paths have no leading slash, so they resolve relative to that instance's base
 * URL. Several endpoints are declared twice with different parameters or return types, so callers
 * can choose paging or a raw versus parsed response.
 */
package es.selvonex.selvonex.server;

import es.selvonex.selvonex.common.BillingProduct;
import es.selvonex.selvonex.model.baby.FeedingTracker;
import es.selvonex.selvonex.model.baby.PooTracker;
import es.selvonex.selvonex.model.baby.Tracks;
import es.selvonex.selvonex.model.campaign.CampaignDetails;
import es.selvonex.selvonex.model.campaign.CampaignRedeemResponse;
import es.selvonex.selvonex.model.campaign.RedeemCampaignResponse;
import es.selvonex.selvonex.model.campaign.ReferralBenefits;
import es.selvonex.selvonex.model.chat.ChatInfoDTO;
import es.selvonex.selvonex.model.chat.ChatStatusDTO;
import es.selvonex.selvonex.model.common.LAPurchasedProduct;
import es.selvonex.selvonex.model.common.NpsScoreDTO;
import es.selvonex.selvonex.model.configuration.LAConfiguration;
import es.selvonex.selvonex.model.metric.MReplies;
import es.selvonex.selvonex.model.products.Brand;
import es.selvonex.selvonex.model.products.Coupon;
import es.selvonex.selvonex.model.promocode.PromoCode;
import es.selvonex.selvonex.model.questionnaire.QuestionnaireDTO;
import es.selvonex.selvonex.model.questionnaire.QuestionnaireUserChoiceDTO;
import es.selvonex.selvonex.model.questionnaire.QuestionnaireUserReviewDTO;
import es.selvonex.selvonex.model.room.entities.common.LAFilter;
import es.selvonex.selvonex.model.room.entities.common.LANotice;
import es.selvonex.selvonex.model.room.entities.common.WBWVideo;
import es.selvonex.selvonex.model.room.entities.consultation.LAChoice;
import es.selvonex.selvonex.model.room.entities.consultation.LAQuestion;
import es.selvonex.selvonex.model.room.entities.consultation.LAReply;
import es.selvonex.selvonex.model.room.entities.consultation.LAScope;
import es.selvonex.selvonex.model.room.entities.consultation.LATheme;
import es.selvonex.selvonex.model.room.entities.customplan.LACustomPlan;
import es.selvonex.selvonex.model.room.entities.customplan.LACustomPlanChoicesReply;
import es.selvonex.selvonex.model.room.entities.customplan.LACustomPlanReply;
import es.selvonex.selvonex.model.room.entities.foryou.ForYou;
import es.selvonex.selvonex.model.room.entities.plus.course.LPCourse;
import es.selvonex.selvonex.model.room.entities.plus.course.LPCourseFeedback;
import es.selvonex.selvonex.model.room.entities.plus.course.LPCourseVideoWatched;
import es.selvonex.selvonex.model.room.entities.plus.dailyvideo.LPDailyVideo;
import es.selvonex.selvonex.model.room.entities.plus.push.LPPush;
import es.selvonex.selvonex.model.room.entities.services.LABenefitDetail;
import es.selvonex.selvonex.model.room.entities.services.LAServiceProvider;
import es.selvonex.selvonex.model.room.entities.symptoms.LASymptom;
import es.selvonex.selvonex.model.room.entities.test.LATest;
import es.selvonex.selvonex.model.room.entities.test.LATestChoice;
import es.selvonex.selvonex.model.room.entities.test.LATestQuestion;
import es.selvonex.selvonex.model.room.entities.test.LATestReply;
import es.selvonex.selvonex.model.room.entities.validation.LAValidatorForm;
import es.selvonex.selvonex.model.user.Baby;
import es.selvonex.selvonex.model.user.Contact;
import es.selvonex.selvonex.model.user.Interest;
import es.selvonex.selvonex.model.user.Tracing;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.selvonex.model.user.Vote;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Holds no state of its own; Retrofit builds the implementation at runtime from these annotations,
 * so changing an annotation value changes the request on the wire, while renaming a Java parameter
 * changes nothing.
 */
public interface SelvoNexApi {

    @POST("user/login")
    Call<User> login(@Query("wtr") String wtr, @Query("lang") String lang, @Body User user);

    @POST("user/loginFacebook")
    Call<User> loginFacebook(@Query("wtr") String wtr, @Query("lang") String lang, @Body User user);

    /**
     * Same body and return shape as login and loginFacebook, but it sends no wtr parameter.
     */
    @POST("user/googleSignIn")
    Call<User> loginGoogle(@Query("lang") String lang, @Body User user);

    /**
     * isMedical is boxed, so null omits the parameter; true or false are sent as the strings
     * "true" and "false".
     */
    @GET("user/{userId}")
    Call<User> getUser(@Path("userId") int userId, @Query("isMedical") Boolean isMedical);

    @POST("user/update")
    Call<User> editUser(@Query("lang") String lang, @Body User user);

    /**
     * Sends a DELETE with no body; for a 204 or 205 reply Retrofit gives a null body without
     * running the converter.
     */
    @DELETE("user/{userID}")
    Call<User> deleteUser(@Path("userID") int userID);

    @POST("baby/update")
    Call<Baby> editBaby(@Query("lang") String lang, @Body Baby baby);

    /**
     * Deletion here goes through GET with the id as a query value, unlike deleteUser; a null
     * babyid drops the id parameter entirely.
     */
    @GET("baby/delete")
    Call<ResponseBody> deleteBaby(@Query("lang") String lang, @Query("id") Integer babyid);

    /**
     * Uses the same GET-with-query deletion pattern as deleteBaby, keyed by the tracing id.
     */
    @GET("tracing/delete")
    Call<ResponseBody> deleteTracing(@Query("lang") String lang, @Query("id") Integer tracingid);

    @POST("user/create")
    Call<User> newUser(@Query("lang") String lang, @Body User user);

    @POST("vote")
    Call<ResponseBody> vote(@Query("lang") String lang, @Body Vote vote);

    /**
     * Unlike most writes in this interface it carries no lang parameter; the MReplies object is
     * the whole request.
     */
    @POST("metric/respuestas")
    Call<ResponseBody> metricRespuestas(@Body MReplies replies);

    @POST("baby/create")
    Call<Baby> newBaby(@Query("lang") String lang, @Body Baby baby);

    @POST("tracing/create")
    Call<Tracing> newTracing(@Query("lang") String lang, @Body Tracing tracing);

    @POST("contact")
    Call<ResponseBody> contact(@Query("lang") String lang, @Body Contact contact);

    /**
     * Every value travels in the query string and the request has no body, so the email address
     * ends up in the URL.
     */
    @POST("restore")
    Call<ResponseBody> restore(@Query("email") String email, @Query("wtr") String wtr, @Query("lang") String lang);

    /**
     * Shares its path with getFeedingSummaryClass; this variant returns the unparsed ResponseBody,
     * which holds the connection until the caller reads or closes it.
     */
    @GET("{userId}/feedings/summary")
    Call<ResponseBody> getFeedingSummary(@Path("userId") int userId);

    /**
     * Sends the same request as getFeedingSummary, but the converter parses the response into
     * Tracks.
     */
    @GET("{userId}/feedings/summary")
    Call<Tracks> getFeedingSummaryClass(@Path("userId") int userId);

    /**
     * Three declarations share this path: this one sends no query, the next adds offset and count,
     * and getBabyFeedingSummary adds babyID and offset.
     */
    @GET("{userId}/feedings")
    Call<List<FeedingTracker>> getTrackerList(@Path("userId") int userId);

    /**
     * Primitive ints are always sent, so offset 0 appears as offset=0; getTrackerListWithOffset(7,
     * 20, 10) requests 7/feedings?offset=20&count=10.
     */
    @GET("{userId}/feedings")
    Call<List<FeedingTracker>> getTrackerListWithOffset(@Path("userId") int userId, @Query("offset") int offset, @Query("count") int count);

    @GET("{userId}/feedings")
    Call<List<FeedingTracker>> getBabyFeedingSummary(@Path("userId") int userId, @Query("babyID") int babyID, @Query("offset") int offset);

    /**
     * Both this method and postJsonToTracker POST to feeding; this one serializes a FeedingTracker
     * through the converter and returns the raw response.
     */
    @POST("feeding")
    Call<ResponseBody> tracker(@Body FeedingTracker feeding);

    /**
     * A ready-made RequestBody is sent as it is, with its own content type and no converter; only
     * the response goes through the converter into a FeedingTracker.
     */
    @POST("feeding")
    Call<FeedingTracker> postJsonToTracker(@Body RequestBody body);

    @DELETE("feeding/{id}")
    Call<ResponseBody> deleteTrack(@Path("id") int id);

    /**
     * Mirrors postJsonToTracker for poo tracks: a prebuilt body goes out and a parsed PooTracker
     * comes back.
     */
    @POST("pootrack")
    Call<PooTracker> postJsonToPooTracker(@Body RequestBody body);

    @DELETE("pootrack/{id}")
    Call<ResponseBody> deletePooTrack(@Path("id") int id);

    /**
     * Pages by offset for one baby, with the same query shape as getBabyFeedingSummary.
     */
    @GET("{userId}/pootracks")
    Call<List<PooTracker>> getBabyPooTracksSummary(@Path("userId") int userId, @Query("babyID") int babyID, @Query("offset") int offset);

    @GET("reply/{idReply}/brands")
    Call<List<Brand>> getBrands(@Path("idReply") int idReply);

    @GET("iap/products/ids")
    Call<List<BillingProduct>> getProducts();

    /**
     * The code string is URL-encoded into the path; a null code makes Retrofit throw while
     * building the request.
     */
    @GET("promo/code/available/{code}")
    Call<PromoCode> isCodeAvailable(@Path("code") String code);

    @POST("promo/code/error/{userID}/{code}")
    Call<String> sendCodeError(@Path("userID") int userID, @Path("code") String code, @Query("errorMessage") String errorMessage);

    @GET("promo/medela")
    Call<Boolean> isMedelaPromoActive();

    /**
     * paidThroughStore is a primitive and is always sent; the String and Integer parameters are
     * boxed, so any left null are omitted from the query.
     */
    @POST("iap/{userID}/products/{productID}/purchased")
    Call<LAPurchasedProduct> savePurchasedProduct(@Path("userID") int userID, @Path("productID") String productID, @Query("paidThroughStore")boolean paidThroughStore, @Query("purchaseToken")String purchaseToken, @Query("smoochConversationID")String smoochConversationID, @Query("orderID")String orderID, @Query("courseID")Integer courseID, @Query("campaign") String campaign);

    @GET("plus/{userID}")
    Call<Boolean> isPlusUser(@Path("userID") int userID);

    @GET("plus/v2/chat/status")
    Call<ChatStatusDTO> getChatCurrentStatus();

    @GET("plus/v2/chat/info")
    Call<ChatInfoDTO> getChatCurrentInfo();

    @GET("iap/premiumChat/isClosed")
    Call<Boolean> isOfficeClosed();

    @GET("iap/premiumChat/{userID}/expirationDate")
    Call<DateTime> getChatExpirationDate(@Path("userID") Integer userID);

    @GET("plus/{userID}/expirationDate")
    Call<Date> getPlusExpirationDate(@Path("userID") int userId);

    /**
     * The page argument fills the {round} segment and path goes in the query, e.g.
     * isPathValidated(3, 2, "a") requests user/3/validation/2/finished?path=a.
     */
    @GET("user/{user_id}/validation/{round}/finished")
    Call<Boolean> isPathValidated(@Path("user_id") int userId, @Path("round") int page, @Query("path") String path);

    @GET("iap/{userID}/products/purchased")
    Call<List<LAPurchasedProduct>> getPurchasedProducts(@Path("userID") int userID);
    
    @GET("plus/push/id/{pushID}")
    Call<LPPush> getLPPush(@Path("pushID") int pushID);

    @GET("plus/v2/push/{userID}")
    Call<List<LPPush>> getLPPushes(@Path("userID") int userID);

    @POST("plus/course/video/watched")
    Call<LPCourseVideoWatched> saveLPCourseVideoWatched(@Body LPCourseVideoWatched courseVideoWatched);

    @POST("plus/course/feedback")
    Call<LPCourseFeedback> saveCourseFeedback(@Body LPCourseFeedback courseFeedback);

    /**
     * Path values bind by annotation name, not by argument order: hasPurchasedCourse(5, 9) passes
     * userID 5 and courseID 9 and requests plus/course/9/purchased/5.
     */
    @GET("plus/course/{courseID}/purchased/{userID}")
    Call<Boolean> hasPurchasedCourse(@Path("userID") int userID, @Path("courseID") int courseID);

    /**
     * Here userID comes before courseID in the URL, the reverse of hasPurchasedCourse.
     */
    @GET("plus/{userID}/course/{courseID}/feedback")
    Call<LPCourseFeedback> getCourseFeedback(@Path("userID") int userID, @Path("courseID") int courseID);

    @GET("plus/isExsubscriber/{userID}")
    Call<Boolean> isExsubscriber(@Path("userID") int userID);

    @POST("nps/score")
    Call<NpsScoreDTO> saveNpsScore(@Body NpsScoreDTO npsScoreDTO);

    /**
     * Overloaded with the next method on the same path; this form sends no userID, and the other
     * adds it as a query value.
     */
    @GET("questionnaire")
    Call<QuestionnaireDTO> getCurrentQuestionnaire();

    @GET("questionnaire")
    Call<QuestionnaireDTO> getCurrentQuestionnaire(@Query("userID") int userID);

    @POST("questionnaire/{userID}/selectChoice/{choiceID}")
    Call<QuestionnaireUserChoiceDTO> selectChoiceForUser(@Path("userID") int userID, @Path("choiceID") int choiceID);

    @POST("questionnaire/review")
    Call<QuestionnaireUserReviewDTO> saveQuestionnaireUserReview(@Body QuestionnaireUserReviewDTO questionnaireUserReviewDTO);

    @GET("questionnaire/{userID}/{questionnaireID}/review")
    Call<QuestionnaireUserReviewDTO> getQuestionnaireUserReview(@Path("userID") int userID, @Path("questionnaireID") int questionnaireID);

    /**
     * coupons and couponsFromPage share a path; only the second sends offset.
     */
    @GET("coupons")
    Call<List<Coupon>> coupons();

    @GET("coupons")
    Call<List<Coupon>> couponsFromPage(@Query("offset") int offset);

    /******INFOBLOG *********/

    @GET("symptoms")
    Call<List<LASymptom>> getSymptoms(@Query("offset") int offset, @Query("filters") String filters, @Query("searchtext") String searchtext);

    @GET("symptoms/{symptomID}")
    Call<LASymptom> getSymptom(@Path("symptomID") int symptomID);

    @GET("symptoms/related/{symptomID}")
    Call<List<LASymptom>> requestRelatedSymptoms(@Path("symptomID") int symptomID);

    /******INFOBLOG *********/

    /************PLUS*******************/
    @GET("plus/{campaign}/status/{userID}")
    Call<Boolean> getCampaignStatus(@Path("campaign") String campaign, @Path("userID") int userID);
    
    @GET("plus/dailyvideo")
    Call<LPDailyVideo> getLPDailyVideo();

    @GET("plus/course")
    Call<List<LPCourse>> getLPCourses();

    @GET("plus/course/featured/{userID}")
    Call<List<LPCourse>> getFeaturedLPCourses(@Path("userID") int userID);

    @GET("plus/course/{userID}")
    Call<List<LPCourse>> getUserLPCourses(@Path("userID") int userID);

    /**
     * Combines path ids with a caller-built RequestBody that bypasses the converter; the response
     * is returned raw.
     */
    @POST("plus/dailyvideo/{userID}/proposal/{dailyvideoID}")
    Call<ResponseBody> saveLPDailyVideoProposal(@Path("userID") int userID, @Path("dailyvideoID") int dailyvideoId, @Body RequestBody body);

    /**
     * All three values are path segments, so setCampaignPlusFreeDays("c", 30, 7) requests
     * plus/subscribe/free/c/30/7.
     */
    @POST("plus/subscribe/free/{campaign}/{nDays}/{userID}")
    Call<ResponseBody>  setCampaignPlusFreeDays(@Path("campaign") String campaign,@Path("nDays") int nDays, @Path("userID") int userID);

    /************PLUS*******************/

    /* HOME */
    @GET("home/scopes")
    Call<List<LAScope>> getScopes(@Query("modifiedAfter") String modifiedAfter);

    /**
     * The home/ list calls from getScopes to getCustomPlans all take modifiedAfter as a string the
     * caller formats; a null value drops the parameter, so the request carries no modifiedAfter
     * filter.
     */
    @GET("home/questions")
    Call<List<LAQuestion>> getQuestions(@Query("modifiedAfter") String modifiedAfter);

    @GET("home/replies")
    Call<List<LAReply>> getReplies(@Query("modifiedAfter") String modifiedAfter);

    @GET("home/themes")
    Call<List<LATheme>> getThemes(@Query("modifiedAfter") String modifiedAfter);

    @GET("home/notices")
    Call<List<LANotice>> getNotices(@Query("modifiedAfter") String modifiedAfter);

    @GET("home/options")
    Call<List<LAChoice>> getOptions(@Query("modifiedAfter") String modifiedAfter);

    @GET("home/filters")
    Call<List<LAFilter>> getFilters(@Query("modifiedAfter") String modifiedAfter);

    @GET("home/custom_plans_replies")
    Call<List<LACustomPlanReply>> getCustomPlanReplies(@Query("modifiedAfter") String modifiedAfter);

    @GET("home/custom_plans_replies_choices")
    Call<List<LACustomPlanChoicesReply>> getCustomPlanRepliesChoices(@Query("modifiedAfter") String modifiedAfter);

    @GET("home/custom_plans")
    Call<List<LACustomPlan>> getCustomPlans(@Query("modifiedAfter") String modifiedAfter);

    /**
     * Fetches one reply by id and, unlike the home/ list calls, takes no modifiedAfter filter.
     */
    @GET("home/reply/{replyID}")
    Call<LAReply> getLAReply(@Path("replyID") int replyID);
    /* HOME */

    /*TEST*/

    @GET("test/v2")
    Call<List<LATest>> getTests(@Query("modifiedAfter") String modifiedAfter);

    /**
     * The test/v2 calls follow the same modifiedAfter string pattern as the home/ list calls.
     */
    @GET("test/v2/choices")
    Call<List<LATestChoice>> getTestsOptions(@Query("modifiedAfter") String modifiedAfter);

    @GET("test/v2/questions")
    Call<List<LATestQuestion>> getTestsQuestions(@Query("modifiedAfter") String modifiedAfter);

    @GET("test/v2/replies")
    Call<List<LATestReply>> getTestsReplies(@Query("modifiedAfter") String modifiedAfter);

    /*TEST*/

    /*OWN BRAND*/
    @GET("user/{userId}/pro")
    Call<Boolean> getIsUserPro(@Path("userId") int userId);

    @GET("user/{userID}/ob/foryou")
    Call<List<ForYou>> getForYouList(@Path("userID") Integer userID);

    /*OWN BRAND*/

    /*MASTITIS*/
    @POST("mastitis/form/save")
    Call<Boolean> saveMastitisForm(@Body RequestBody formResponse);

    @GET("mastitis/form/participated/{userID}")
    Call<Boolean> hasParticipated(@Path("userID") int userID);

    @POST("mastitis/form/delete/{userID}")
    Call<Boolean> deleteMastitisForm(@Path("userID") int userID);

    @GET("mastitis/show/profile")
    Call<Boolean> showMastitisInProfile();

    @GET("mastitis/show/{code}")
    Call<Boolean> showMastitisInReply(@Path("code") String code);

    /*MASTITIS*/

    /*DEEPLINKING*/

    @GET("promocode/{campaign}/info")
    Call<CampaignDetails> getCampaignDetails(@Path("campaign") String campaign, @Query("lang") String lang, @Query("userID") Integer userID);

    /**
     * The code travels in the path here, while transformRedeemedCode sends its code as a query
     * value.
     */
    @POST("promocode/{campaign}/redeem/{userID}/{code}")
    Call<ResponseBody> redeemCode(@Path("campaign") String campaign, @Path("userID") int userId, @Path("code") String code, @Query("origin") String origin);

    /**
     * Sends four query values besides the path; a null origin, code or lang is omitted rather than
     * sent empty.
     */
    @POST("promocode/{campaign}/transform/{userID}")
    Call<CampaignRedeemResponse> transformRedeemedCode(@Path("campaign") String campaign, @Path("userID") int userID, @Query("origin") String origin, @Query("code") String code, @Query("lang") String lang);

    @GET("promocode/referral/details/{userID}")
    Call<RedeemCampaignResponse> getReferral(@Path("userID") int userID, @Query("lang") String lang);

    /**
     * from is sent as a query value alongside lang; both are dropped when null.
     */
    @GET("promocode/referral/{userID}/newbenefitavailability")
    Call<ReferralBenefits> checkReferralCampaign(@Path("userID") int userID, @Query("lang") String lang, @Query("from") String from);

    /*DEEPLINKING*/

    @GET("user/{userID}/smoochJWT")
    Call<ResponseBody> getJWT(@Path("userID") int userID);

    /*WBW*/

    @GET("home/wbw/videos")
    Call<List<WBWVideo>> getWBWVideos();

    /*WBW*/

    /*TRACKVALUE*/

    @GET("{currency}/euros")
    Call<Float> exchangeEuros(@Path("currency") String currency, @Query("amount") float amount);

    /**
     * Reverses the path of exchangeEuros; the float amount is rendered with String.valueOf, so
     * exchangeLocalCurrency("USD", 10f) requests euros/USD?amount=10.0.
     */
    @GET("euros/{currency}")
    Call<Float> exchangeLocalCurrency(@Path("currency") String currency, @Query("amount") float amount);

    /*TRACKVALUE*/

    @GET("configuration")
    Call<LAConfiguration> configuration();

    /*CUSTOMPLAN*/

    @POST("user/{userID}/ob/interests")
    Call<ResponseBody> postInterests(@Path("userID") Integer userID, @Body ArrayList<Integer> interests);

    @GET("user/{userID}/ob/interests")
    Call<List<Interest>> getInterests(@Path("userID") Integer userID);

    /*CUSTOMPLAN*/

    /*SERVICEPROVIDER*/

    @GET("service/benefit/{benefitID}")
    Call<LABenefitDetail> getServiceBenefit(@Path("benefitID") int benefitID);

    /**
     * Both the user id and countryCode are path segments, so countryCode must be non-null.
     */
    @GET("service/provider/available/{userID}/{countryCode}")
    Call<List<LAServiceProvider>> getServiceProviders(@Path("userID") int userID, @Path("countryCode") String countryCode);

    /*SERVICEPROVIDER*/


    /*VALIDATION*/

    @GET("user/{id}/validationRound")
    Call<Integer> getValidationRound(@Path("id") int id);

    /**
     * The role argument fills {round}; getValidatorForm and setValidatorForm share this path, one
     * reading the form and one posting a filled LAValidatorForm back.
     */
    @GET("user/{id}/form/validator/{round}")
    Call<LAValidatorForm> getValidatorForm(@Path("id") int id, @Path("round") int role, @Query("path") String path, @Query("lang") String lang);

    /**
     * The response type comes from this same package, which is why it has no import.
     */
    @POST("user/{id}/form/validator/{round}")
    Call<FormValidatorPendingPathResponse> setValidatorForm(@Path("id") int id, @Path("round") int role, @Query("lang") String lang, @Body LAValidatorForm form);

    /*VALIDATION*/


    /*GIFTS*/

    @POST("promocode/gift/purchase/{origin}/{userID}")
    Call<String> purchaseGift(@Path("origin") String origin, @Path("userID") int userID, @Query("lang") String lang, @Query("email") String email, @Header("Authorization") String token);

    /**
     * The token is sent unchanged as the Authorization header, so the caller supplies any scheme
     * prefix it needs.
     */
    @POST("promocode/gift/redeem/{userID}/{code}")
    Call<ResponseBody> redeemGiftCode(@Path("userID") int userID, @Path("code") String code, @Query("origin") String origin, @Query("lang") String lang, @Header("Authorization") String token);

    /*GIFTS*/

    /*PROFORM*/
    @GET("user/{userId}/proForm")
    Call<Boolean> didUserApplyPro(@Path("userId") int userId);

    /**
     * Mixes a caller-built RequestBody with a lang query value; the response is parsed into a
     * User.
     */
    @POST("user/{userId}/form/pro")
    Call<User> sendProForm(@Path("userId") int userId, @Body RequestBody body, @Query("lang") String lang);

    /*PROFORM*/

    /*GDPR*/

    @POST("user/{idUser}/gdpr")
    Call<User> setDidAcceptGDPR(@Path("idUser") int idUser);

    /*GDPR*/
}
