/*
 * Shows the result of a finished medical case and collects the user's thumbs up or down and a
 * comment about it. onCreate takes the case from the LAMCaseSVM singleton, sends view and score
 * metrics, and asks the server for the user's saved review; both the reply and a failure end in
 * setInfo, which fills in the score, the resolution text and any saved review. Thumb taps only set
 * two flags and swap images, and the send button builds a review from them and posts it. A
 * successful post stores the server's copy in LAMCaseSVM and refreshes the screen.
 */
package es.selvonex.med.activities.mcase;

import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.utils.NavigationUtils;
import es.selvonex.med.SelvoNexMedical;
import es.selvonex.med.R;
import es.selvonex.med.activities.common.LMBaseActivity;
import es.selvonex.med.constants.Metrics;
import es.selvonex.med.model.room.entities.mcase.LACase;
import es.selvonex.med.model.room.entities.mcase.LACaseUserReview;
import es.selvonex.med.model.room.superviewmodel.LAMCaseSVM;
import es.selvonex.med.singletons.commons.LAMRetrofitSingleton;
import es.selvonex.med.utils.LAMNavigationUtils;

import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LAMCaseResolutionActivity extends LMBaseActivity {

    @BindView(R.id.lam_case_resolution_tv_score)
    TextView tvScore;
    @BindView(R.id.lam_case_resolution_tv_desc)
    TextView tvResolution;
    @BindView(R.id.lam_case_resolution_img_positive)
    ImageView imgPositive;
    @BindView(R.id.lam_case_resolution_img_negative)
    ImageView imgNegative;
    @BindView(R.id.lam_case_resolution_et_comment)
    EditText etComment;

    /**
     * Both flags start false, so a review sent before either thumb is tapped carries neither
     * choice.
     */
    private boolean positive; // True when the positive review is selected
    private boolean negative; // True when the negative review is selected

    /**
     * Read once in onCreate and used for metric origin ids; other methods read the case from
     * LAMCaseSVM again.
     */
    private LACase medicalCase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_lam_case_resolution_activity);

        // LAMCaseSVM must already hold a case when this activity starts, since getId is called on
        // it right away.
        medicalCase = LAMCaseSVM.getInstance().getMedicalCase();

        // metrics
        MetricUploader.sendMetricWithOrigin(Metrics.LM_CASE_RESULT_view, String.valueOf(medicalCase.getId()));

        // Binder
        ButterKnife.bind(this);

        sendMetrics();
        // getInfo runs after ButterKnife.bind because its callbacks end in setInfo, which writes
        // to the bound views.
        getInfo();
    }

    private void sendMetrics() {
        if (!LAMCaseSVM.getInstance().hadResolution())
            // metric
            MetricUploader.sendMetricWithOriginAndValue(Metrics.LM_CASE_RESULT_score, String.valueOf(medicalCase.getId()), LAMCaseSVM.getInstance().getTotalScore());
    }

    private void getInfo() {

        // Asynchronous request for this user's review of the current case; on Android, Retrofit
        // delivers the callbacks on the main thread, so they can update views.
        LAMRetrofitSingleton.getInstance().getLAMSelvoNexApi().getCaseUserReview(SelvoNexMedical.getInstance().getUser_2().getId(),
                LAMCaseSVM.getInstance().getMedicalCase().getId()).enqueue(new Callback<LACaseUserReview>() {
            @Override
            public void onResponse(Call<LACaseUserReview> call, Response<LACaseUserReview> response) {

                LACaseUserReview info = response.body();

                // An error body, an empty body or a review with a delete date all count as no
                // review, so a later send builds a new review instead of editing a deleted one.
                if (response.errorBody() != null || info == null || info.getDeleteDate() != null)
                    LAMCaseSVM.getInstance().setReview(null);
                else
                    LAMCaseSVM.getInstance().setReview(info);

                setInfo();

            }

            @Override
            public void onFailure(Call<LACaseUserReview> call, Throwable t) {
                // On a network failure the stored review is left as it was and the screen is still
                // filled, so score and resolution appear without a server reply.
                setInfo();
                Log.e("err", t.getMessage());
            }
        });

    }

    private void setInfo() {
        // For a total score of 75 this shows "75%"; %% prints a literal percent sign.
        tvScore.setText(String.format("%d%%", LAMCaseSVM.getInstance().getTotalScore()));

        tvResolution.setText(LAMCaseSVM.getInstance().getMedicalCase().getResolution());

        LACaseUserReview savedInfo = LAMCaseSVM.getInstance().getReview();

        if (savedInfo != null) {

            etComment.setText(savedInfo.getComment());

            // If a saved review has both flags set, the positive check runs second and wins; with
            // neither set, the thumbs and flags are left unchanged.
            if (savedInfo.isNegativeReview())
                setThumbs(false, true, R.drawable.ic_lam_case_resolution_thumb_up_off, R.drawable.ic_lam_case_resolution_thumb_down_on);

            if (savedInfo.isPositiveReview())
                setThumbs(true, false, R.drawable.ic_lam_case_resolution_thumb_up_on, R.drawable.ic_lam_case_resolution_thumb_down_off);

        }
    }


    /**
     * Both the close and accept controls route here.
     */
    @OnClick({R.id.lam_case_resolution_btn_close, R.id.lam_case_resolution_btn_accept})
    public void onClickAccept() {
        //metrics
        MetricUploader.sendMetricWithOrigin(Metrics.LM_CASE_RESULT_accept, String.valueOf(medicalCase.getId()));
        LAMNavigationUtils.goToLAMHome(this);
    }


    @OnClick(R.id.lam_case_resolution_img_share)
    public void onClickShare() {
        //metrics
        MetricUploader.sendMetricWithOriginAndValue(Metrics.LM_CASE_RESULT_share, String.valueOf(medicalCase.getId()), LAMCaseSVM.getInstance().getTotalScore());

        // share
        String shareText = getString(R.string.medical_case_share_resolution) + LAMCaseSVM.getInstance().getTotalScore() + "% ";
        NavigationUtils.shareText(this, shareText, null);
    }

    @OnClick(R.id.lam_case_resolution_img_positive)
    public void onClickPositiveBtn() {
        setThumbs(true, false, R.drawable.ic_lam_case_resolution_thumb_up_on, R.drawable.ic_lam_case_resolution_thumb_down_off);
    }

    @OnClick(R.id.lam_case_resolution_img_negative)
    public void onClickNegativeBtn() {
        setThumbs(false, true, R.drawable.ic_lam_case_resolution_thumb_up_off, R.drawable.ic_lam_case_resolution_thumb_down_on);
    }

    /**
     * Keeps the flags and the images in step; every caller passes exactly one true flag with
     * matching on and off drawables, so the choice is exclusive.
     */
    private void setThumbs(boolean positive, boolean negative, int positiveRes, int negativeRes) {
        this.positive = positive;
        this.negative = negative;

        imgPositive.setImageResource(positiveRes);
        imgNegative.setImageResource(negativeRes);
    }

    private void saveData() {
        // The review is built on the main thread when the call is queued, so the comment text is
        // read at the moment of sending.
        LAMRetrofitSingleton.getInstance().getLAMSelvoNexApi().saveCaseUserReview(getCurrentUserReview()).enqueue(new Callback<LACaseUserReview>() {
            @Override
            public void onResponse(Call<LACaseUserReview> call, Response<LACaseUserReview> response) {

                // Success is judged only by a null errorBody; the server's returned review
                // replaces the stored one and is then shown by setInfo.
                if (response.errorBody() == null) {
                    LAMCaseSVM.getInstance().setReview(response.body());
                    setInfo();

                    Toast.makeText(LAMCaseResolutionActivity.this, R.string.generic_msg_data_sent_success, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(LAMCaseResolutionActivity.this, R.string.error_unspecified, Toast.LENGTH_SHORT).show();
                    Log.e("err", response.errorBody().toString());

                }
            }

            @Override
            public void onFailure(Call<LACaseUserReview> call, Throwable t) {
                Log.e("err", t.getMessage());
                Toast.makeText(LAMCaseResolutionActivity.this, R.string.error_connection_server, Toast.LENGTH_SHORT).show();

            }
        });

    }

    private LACaseUserReview getCurrentUserReview() {
        // An existing stored review is edited in place, so its other fields are kept and only the
        // flags and comment change.
        LACaseUserReview result = LAMCaseSVM.getInstance().getReview();

        // A new review gets the user id, the case id, and creation and modification dates both set
        // to now.
        if (result == null) {
            result = new LACaseUserReview();
            result.setUserID(SelvoNexMedical.getInstance().getUser_2().getId());
            result.setmCase(LAMCaseSVM.getInstance().getMedicalCase().getId());
            result.setCreationDate(new Date());
            result.setModificationDate(new Date());
        }

        result.setNegativeReview(negative);
        result.setPositiveReview(positive);
        result.setComment(etComment.getText().toString());
        return result;

    }

    @OnClick(R.id.lam_case_resolution_tv_send)
    public void onClickSend() {
        // metric
        MetricUploader.sendMetricWithOrigin(Metrics.LM_CASE_RESULT_feedback, String.valueOf(LAMCaseSVM.getInstance().getMedicalCase().getId()));
        saveData();
    }


}
