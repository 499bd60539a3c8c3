/*
 * Shows the current question of the medical case held by LAMCaseSVM, with a progress bar, a
 * counter and a list of choices. Choosing an answer sends a metric and posts the choice for the
 * current user through the Retrofit API. Only a response that confirms an undeleted choice records
 * it on the singleton and lets Next proceed. Back and Next ask the singleton to move, and Home
 * leaves the case. The choice the singleton already holds for the question is restored on
 * creation.
 */
package es.selvonex.med.activities.mcase;

import android.os.Bundle;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.services.DialogService;
import es.selvonex.med.SelvoNexMedical;
import es.selvonex.med.R;
import es.selvonex.med.activities.common.LMBaseActivity;
import es.selvonex.med.adapters.mcase.LAMCaseChoicesAdapter;
import es.selvonex.med.constants.Metrics;
import es.selvonex.med.model.room.entities.mcase.LACaseChoice;
import es.selvonex.med.model.room.entities.mcase.LACaseUserChoice;
import es.selvonex.med.model.room.superviewmodel.LAMCaseSVM;
import es.selvonex.med.singletons.commons.LAMRetrofitSingleton;
import es.selvonex.med.utils.LAMNavigationUtils;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LAMCaseQuestionActivity extends LMBaseActivity implements LAMCaseChoicesAdapter.ChoiceSelectedListener {

    @BindView(R.id.lam_case_question_view_progress)
    ProgressBar progressBar;

    @BindView(R.id.lam_case_question_tv_text)
    TextView tvQuestion;

    @BindView(R.id.lam_case_question_rv_choices)
    RecyclerView rvChoices;

    @BindView(R.id.lam_case_question_tv_num_questions)
    TextView tvProgress;

    /**
     * Non-null only once a choice has been confirmed by the server or restored from the singleton;
     * Next is refused while it is null.
     */
    private LACaseChoice selectedChoice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lam_case_question_activity);
        ButterKnife.bind(this);

        initInfo();
    }

    private void initInfo() {
        LAMCaseSVM svm = LAMCaseSVM.getInstance();

        MetricUploader.sendMetricWithOrigin(Metrics.LM_CASE_QUESTION_view, String.valueOf(svm.getCurrentQuestion().getId()));

        // Whatever choice the singleton holds for the current question is restored; it is passed
        // to the adapter too, so the list and this field start from the same choice.
        selectedChoice = svm.getCurrentSelectedChoice();
        LAMCaseChoicesAdapter adapter = new LAMCaseChoicesAdapter(this, svm.getCurrentQuestion().getChoices(), this, selectedChoice);
        initViews(svm, adapter);
    }

    private void initViews(LAMCaseSVM svm, LAMCaseChoicesAdapter adapter) {
        // Max is the total question count and progress is the current position. For example,
        // question 3 of 10 fills 3/10 of the bar, and the counter is formatted with 3 and 10.
        progressBar.setMax(svm.getNumOfQuestions());
        progressBar.setProgress(svm.getCurrentQuestionNumProgress());

        tvProgress.setText(String.format(getString(R.string.medical_case_question_num), svm.getCurrentQuestionNumProgress(),
                svm.getNumOfQuestions()));

        tvQuestion.setText(svm.getCurrentQuestion().getQuestion());

        rvChoices.setLayoutManager(new LinearLayoutManager(this));
        rvChoices.setAdapter(adapter);
    }

    @OnClick(R.id.lam_case_question_btn_home)
    public void onClickHome(){
        LAMNavigationUtils.goToLAMHome(this);
    }

    @OnClick(R.id.lam_case_question_btn_back)
    public void onClickBack(){
        LAMCaseSVM.getInstance().goToPrevQuestion(this);
    }

    @OnClick(R.id.lam_case_question_btn_next)
    public void onClickNext(){
        // A tap on a choice is not enough on its own; the field changes only after the server
        // confirms, so Next is refused until then.
        if(selectedChoice != null){

            goToNextQuestion();

        } else {
            Toast.makeText(this, getString(R.string.medical_case_question_select_answer), Toast.LENGTH_SHORT).show();
        }
    }

    private void goToNextQuestion() {
        LAMCaseSVM.getInstance().goToNextQuestion(this);
    }

    @Override
    public void onChoiceSelected(LACaseChoice choice) {
        MetricUploader.sendMetricWithOriginAndContent(Metrics.LM_CASE_QUESTION_choice_selected, String.valueOf(choice.getId()),
                choice.isCorrect() ? "correct" : "incorrect");

        // The request is asynchronous. Until the response arrives, selectedChoice keeps its
        // previous value, so Next either uses the earlier answer or is refused.
        LAMRetrofitSingleton.getInstance().getLAMSelvoNexApi().selectChoiceForUser(SelvoNexMedical.getInstance().getUser_2().getId(),
                choice.getId()).enqueue(new Callback<LACaseUserChoice>() {
            @Override
            public void onResponse(Call<LACaseUserChoice> call, Response<LACaseUserChoice> response) {
                LACaseUserChoice userChoice = response.body();

                // The choice is accepted only with no error body, a non-null body and no delete
                // date. For example, a successful reply whose record carries a delete date goes to
                // the error branch.
                if(response.errorBody() == null && userChoice != null && userChoice.getDeleteDate() == null){
                    // Both the chosen option and the server's user-choice record go onto the
                    // singleton before the local field changes.
                    LAMCaseSVM.getInstance().addSelectedChoice(choice);
                    LAMCaseSVM.getInstance().addSelectedUserChoice(response.body());
                    selectedChoice = choice;
                } else {
                    Toast.makeText(LAMCaseQuestionActivity.this, R.string.error_unspecified, Toast.LENGTH_SHORT).show();
                    // A deleted choice arrives without an error body
                    if (response.errorBody() != null) {
                        try {
                            Log.e("err", response.errorBody().string());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<LACaseUserChoice> call, Throwable t) {
                // Network or conversion failures end here; the current selection is left
                // unchanged.
                Log.e("err", t.getMessage());
                Toast.makeText(LAMCaseQuestionActivity.this, R.string.error_connection_server, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void showExplanation(LACaseChoice choice) {
        DialogService.customCallbackLayoutDialogBasicInfoNoTitleNoCloseBtn(this, choice.getExplanation(),
                getString(R.string.action_accept), R.layout.dialog_modern_info, null);
    }
}
