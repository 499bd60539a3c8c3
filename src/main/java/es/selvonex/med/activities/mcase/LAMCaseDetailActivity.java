/*
 * Shows the medical case currently held by the LAMCaseSVM singleton: its question count, its
 * description and a horizontal list of its resources. Opening the screen and pressing Start each
 * send a metric tagged with the case id. Start hands control to the singleton's goToNextQuestion,
 * which moves on into the questions. Back and Info only go back or show a dialog.
 */
package es.selvonex.med.activities.mcase;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.services.DialogService;
import es.selvonex.med.R;
import es.selvonex.med.activities.common.LMBaseActivity;
import es.selvonex.med.adapters.mcase.LAMCaseResourcesAdapter;
import es.selvonex.med.constants.Metrics;
import es.selvonex.med.model.room.entities.mcase.LACase;
import es.selvonex.med.model.room.superviewmodel.LAMCaseSVM;

public class LAMCaseDetailActivity extends LMBaseActivity {

    @BindView(R.id.lam_case_detail_tv_num_questions)
    TextView tvNumQuestions;

    @BindView(R.id.lam_case_detail_tv_desc)
    TextView tvDesc;

    @BindView(R.id.lam_case_detail_list_resources)
    RecyclerView rvResources;

    /**
     * Read once from the singleton during onCreate; the Start handler reuses it for the metric id.
     */
    private LACase medicalCase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lam_case_detail);
        ButterKnife.bind(this);

        setInitInfo();
    }

    private void setInitInfo() {
        // Precondition: a case has been set on the singleton before this screen starts, because
        // the result of getMedicalCase is used directly.
        LAMCaseSVM svm = LAMCaseSVM.getInstance();

        medicalCase = svm.getMedicalCase();

        MetricUploader.sendMetricWithOrigin(Metrics.LM_CASE_view, String.valueOf(medicalCase.getId()));

        // The format string receives the question count; for example, a case with 5 questions
        // fills its placeholder with 5.
        tvNumQuestions.setText(String.format(getString(R.string.medical_case_detail_num_questions), medicalCase.getQuestions().size()));
        tvDesc.setText(medicalCase.getDescription());

        LAMCaseResourcesAdapter adapter = new LAMCaseResourcesAdapter(this, medicalCase.getResources());
        // Horizontal and not reversed, so resources run left to right in list order.
        rvResources.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvResources.setAdapter(adapter);
    }

    @OnClick(R.id.lam_case_detail_btn_back)
    public void onClickBack() {
        onBackPressed();
    }

    @OnClick(R.id.lam_case_detail_btn_info)
    public void onClickInfo() {
        // No callback is passed, so accepting the dialog triggers nothing further here.
        DialogService.customCallbackLayoutDialogBasicInfoNoTitleNoCloseBtn(this, getString(R.string.medical_case_detail_info),
                getString(R.string.action_accept), R.layout.dialog_modern_info, null);
    }

    @OnClick(R.id.lam_case_detail_btn_start)
    public void onClickStart() {
        MetricUploader.sendMetricWithOrigin(Metrics.LM_CASE_start, String.valueOf(medicalCase.getId()));
        // The singleton decides which screen opens next; this screen does not finish itself.
        LAMCaseSVM.getInstance().goToNextQuestion(this);
    }
}
