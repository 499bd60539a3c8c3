/*
 * Shows a clinical case as a questionnaire by filling in the hooks of QuestionnaireActivity. It
 * supplies LMCaseViewModel as the view model and routes data loading and choice saving through it.
 * It builds the resolution screen with LMCaseResolutionFragment. Each metric hook tags its event
 * with the case id, except the choice metric, which sends the question id and the result. loadData
 * and saveChoice cast questionnaireViewModel, so they rely on setViewModel having stored an
 * LMCaseViewModel.
 */
package es.selvonex.med.activities.mcase

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import es.selvonex.selvonex.common.MetricUploader
import es.selvonex.selvonex.common.questionnaire.presentation.QuestionnaireActivity
import es.selvonex.selvonex.common.questionnaire.presentation.QuestionnaireResolutionFragment
import es.selvonex.selvonex.model.questionnaire.QuestionnaireChoiceDTO
import es.selvonex.selvonex.utils.DialogUtils
import es.selvonex.med.R
import es.selvonex.med.constants.LMMetrics
import es.selvonex.med.fragments.LMCaseResolutionFragment
import es.selvonex.med.model.lm_case.LMCaseViewModel

/**
 * Clase que define la actividad en la que se muestran los casos clínicos para profesionales
 */
class LMCaseDetailActivity : QuestionnaireActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        setEnableAfterAnswer()
        super.onCreate(savedInstanceState)
    }

    override fun setViewModel() {
        questionnaireViewModel = ViewModelProvider(this).get(LMCaseViewModel::class.java)
    }

    override fun setSeenMetric() {
        MetricUploader.sendMetricWithOrigin(LMMetrics.LM_CASE_view, questionnaireData.id.toString())

    }

    override fun setInfoMetric() {
        MetricUploader.sendMetricWithOrigin(LMMetrics.LM_CASE_info_tapped, questionnaireData.id.toString())
    }

    override fun setCloseMetric() {
        MetricUploader.sendMetricsWithDictionary(LMMetrics.LM_CASE_close_tapped, mapOf("param1" to questionnaireData.id.toString()))
    }

    override fun setChoiceMetric() {
        // param2 is "correct" only when a choice exists and its correct flag is true; a null
        // choice or a null or false flag reports "incorrect".
        MetricUploader.sendMetricsWithDictionary(
            LMMetrics.LM_CASE_QUESTION_choice_selected, mapOf(
            "param1" to getChoiceQuestionId(),
            "param2" to if (choice?.correct == true) "correct" else "incorrect"
        ))
    }

    override fun setFinishMetric() {
        MetricUploader.sendMetricsWithDictionary(LMMetrics.LM_CASE_RESULT_accept, mapOf("param1" to questionnaireData.id))
    }

    override fun setStartMetric() {
        MetricUploader.sendMetricWithOrigin(LMMetrics.LM_CASE_start, questionnaireData.id.toString())
    }

    /**
     * Back closes the screen directly, without sending the close metric.
     */
    override fun setOnBackBtnListener() {
        finish()
    }

    override fun setSectionTitle() {
        binding.sectionTitle.text = resources.getString(R.string.lm_home_weekly_case_header)
    }

    override fun setInfo() {
        // A tap first records the info metric, then opens the info dialog with no callback.
        binding.informationButton.setOnClickListener {
            setInfoMetric()
            DialogUtils.customCallbackLayoutDialogBasicInfoNoTitleNoCloseBtn(
                this, getString(R.string.medical_case_detail_info), getString(R.string.action_accept), R.layout.dialog_modern_info, null)
        }
    }

    override fun loadData() {
        (questionnaireViewModel as LMCaseViewModel).loadChallenge()
    }

    override fun saveChoice(it: QuestionnaireChoiceDTO) {
        (questionnaireViewModel as LMCaseViewModel).saveChoice(it)
    }

    /**
     * The fragment under resolution_tag must be the LMCaseResolutionFragment made by
     * getResolutionFragment; if it is missing, casting null to the non-null type throws.
     */
    override fun saveUserReview() {
        (supportFragmentManager.findFragmentByTag(resolution_tag) as LMCaseResolutionFragment).saveData()
    }

    override fun getResolutionFragment(): QuestionnaireResolutionFragment {
        return LMCaseResolutionFragment(true)
    }
}
