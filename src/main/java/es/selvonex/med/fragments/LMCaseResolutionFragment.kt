/*
 * Result screen for a case questionnaire that lets the user rate it with a thumbs up or down and a
 * comment, and sends usage metrics. It fills the QuestionnaireResolutionFragment hooks.
 * setViewModel supplies an LMCaseViewModel, and setReviewInfo observes that view model's stored
 * review before asking it to load the review for the current questionnaire id. setReviewView
 * replays a loaded review by clicking the matching thumb and filling the comment. userCaseReview
 * is the shared state that the thumb listeners, changeUserReviewThumbs and saveData all change,
 * and saveData sends it only when something was entered.
 */
package es.selvonex.med.fragments

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import es.selvonex.selvonex.common.MetricUploader
import es.selvonex.selvonex.common.questionnaire.presentation.QuestionnaireResolutionFragment
import es.selvonex.selvonex.databinding.FragmentQuestionnaireResolutionBinding
import es.selvonex.selvonex.utils.ThemeUtils
import es.selvonex.med.R
import es.selvonex.med.constants.LMMetrics
import es.selvonex.med.model.lm_case.LMCaseReviewDTO
import es.selvonex.med.model.lm_case.LMCaseViewModel
import es.selvonex.med.model.lm_case.UserReview
import es.selvonex.med.model.lm_case.toUserReview
import es.selvonex.med.model.lm_case.toUserReviewDTO

class LMCaseResolutionFragment(showReview: Boolean = false) : QuestionnaireResolutionFragment(showReview) {
    /**
     * Stays null until the observer delivers a review, which keeps setReviewView from touching the
     * UI before then.
     */
    private var caseReviewDTO: LMCaseReviewDTO? = null
    /**
     * Any read before setReviewInfo assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var userCaseReview: UserReview

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The returned view is the root of this newly inflated binding, not the view produced by
        // the super call.
        binding = FragmentQuestionnaireResolutionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setViewModel() {
        // Scoped to this fragment, so the view model lives as long as this fragment and survives
        // configuration changes.
        questionnaireViewModel = ViewModelProvider(this)[LMCaseViewModel::class.java]
    }

    override fun setReviewInfo() {
        // Starts empty so the listeners have an object before a stored review arrives. The
        // observer is registered before getReview so the loaded result is not missed, and each
        // emission redraws the view.
        userCaseReview = UserReview()
        (questionnaireViewModel as LMCaseViewModel).userCaseReview.observe(viewLifecycleOwner) { caseReviewDTO = it.toUserReviewDTO(); setReviewView() }
        (questionnaireViewModel as LMCaseViewModel).getReview(questionnaireData.id)
    }

    override fun setReviewView() {
        if (caseReviewDTO != null) {
            // Keeps the current review if the conversion gives null.
            userCaseReview = caseReviewDTO?.toUserReview() ?: userCaseReview
            run {
                when {
                    // The positive flag is checked first, so if both flags are true only the
                    // positive thumb is replayed.
                    userCaseReview.positiveReview -> {
                        // performClick runs the listener set in listenersReviewButtons, so
                        // replaying a stored review also sets the flags, tints the icons and sends
                        // a feedback metric.
                        binding.resolutionImgPositive.performClick()
                    }
                    userCaseReview.negativeReview -> {
                        binding.resolutionImgNegative.performClick()
                    }
                    else -> Unit
                }
            }
            // A null comment leaves the field's existing text.
            if (userCaseReview.comment != null) {
                binding.resolutionEtComment.setText(userCaseReview.comment)
            }
        }
    }

    /**
     * Only updates the flags; unlike the click listeners, it neither recolors icons nor sends
     * metrics.
     */
    override fun changeUserReviewThumbs(positive: Boolean, negative: Boolean) {
        userCaseReview.positiveReview = positive
        userCaseReview.negativeReview = negative
    }

    override fun setSeenMetric() {
        MetricUploader.sendMetricsWithDictionary(
            LMMetrics.LM_CASE_RESULT_view,
            mapOf("param1" to questionnaireData.id, "param2" to getTotalScore())
        )
        MetricUploader.sendMetricsWithDictionary(
            LMMetrics.LM_CASE_RESULT_score,
            mapOf("param1" to getTotalScore())
        )
    }

    override fun setCloseMetric() {
        MetricUploader.sendMetricsWithDictionary(
            LMMetrics.LM_CASE_RESULT_close_tapped,
            mapOf("param1" to questionnaireData.id)
        )
    }

    override fun setNegativeReviewMetric() {
        MetricUploader.sendMetricsWithDictionary(
            LMMetrics.LM_CASE_RESULT_feedback_negative,
            mapOf("param1" to questionnaireData.id)
        )
    }

    override fun setPositiveReviewMetric() {
        MetricUploader.sendMetricsWithDictionary(
            LMMetrics.LM_CASE_RESULT_feedback_positive,
            mapOf("param1" to questionnaireData.id)
        )
    }

    override fun listenersReviewButtons() {
        // The chosen thumb takes the theme's primary color and the other is reset to black, so
        // only one appears selected.
        binding.resolutionImgPositive.setOnClickListener { v: View ->
            setPositiveReviewMetric()
            userCaseReview.positiveReview = true
            userCaseReview.negativeReview = false
            binding.resolutionImgPositive.setColorFilter(
                ThemeUtils.fetchCurrentPrimaryColor(context), PorterDuff.Mode.SRC_ATOP
            )
            binding.resolutionImgNegative.setColorFilter(ContextCompat.getColor(v.context,
                R.color.colorBlack))
        }
        // Mirrors the positive listener but sets the flags before sending its metric.
        binding.resolutionImgNegative.setOnClickListener { v: View ->
            userCaseReview.negativeReview = true
            userCaseReview.positiveReview = false
            setNegativeReviewMetric()
            binding.resolutionImgNegative.setColorFilter(
                ThemeUtils.fetchCurrentPrimaryColor(context), PorterDuff.Mode.SRC_ATOP
            )
            binding.resolutionImgPositive.setColorFilter(ContextCompat.getColor(v.context,
                R.color.colorBlack))
        }
    }

    override fun initView() {
        super.initView()
        binding.resolutionTvCommentsTitle.text = getString(R.string.medical_case_resolution_comment)

        // Records the close metric and finishes the host activity; this listener does not call
        // saveData itself.
        binding.resolutionBtnClose.setOnClickListener {
            setCloseMetric()
            activity?.finish()
        }
    }

    override fun saveData() {
        // Nothing is stored unless the fragment was created with showReview true.
        if (showReview) {
            // For example, an empty comment with neither thumb set skips the save, while a comment
            // alone is enough.
            if (binding.resolutionEtComment.text.isNotEmpty() || userCaseReview.negativeReview || userCaseReview.positiveReview) {
                userCaseReview.mCase = questionnaireData.id
                userCaseReview.userID = user.id.toString()
                // An empty field leaves comment unchanged, so a previously loaded comment is kept
                // rather than cleared.
                if (binding.resolutionEtComment.text.isNotEmpty()) {
                    userCaseReview.comment = binding.resolutionEtComment.text.toString()
                }
                (questionnaireViewModel as LMCaseViewModel).saveData(userCaseReview)
            }
        }
        // Sent on every call, whether or not a review was stored.
        MetricUploader.sendMetricsWithDictionary(
            LMMetrics.LM_CASE_RESULT_accept,
            mapOf("param1" to questionnaireData.id)
        )
    }
}
