/*
 * Shows a questionnaire's result: a percentage score computed from the correct choices passed in
 * the arguments, the localized resolution text, and, when showReview is set, a thumbs up/down and
 * comment review. onViewCreated reads the arguments first, then sends the seen metric and fills
 * the views, so questionnaireData must be set before either runs. In review mode the stored review
 * is requested from the view model, and the observed value restores the thumb selection by
 * simulating clicks. saveData hands the review to the view model only when a comment or thumb was
 * given, and the open methods let subclasses swap the view model and metrics.
 */
package es.selvonex.selvonex.common.questionnaire.presentation

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import es.selvonex.selvonex.R
import es.selvonex.selvonex.common.MetricUploader
import es.selvonex.selvonex.common.questionnaire.domain.model.Questionnaire
import es.selvonex.selvonex.common.questionnaire.domain.model.UserReview
import es.selvonex.selvonex.common.questionnaire.mapper.toChallenge
import es.selvonex.selvonex.common.questionnaire.mapper.toUserReview
import es.selvonex.selvonex.common.questionnaire.mapper.toUserReviewDTO
import es.selvonex.selvonex.databinding.FragmentQuestionnaireResolutionBinding
import es.selvonex.selvonex.fragments.BaseFragment
import es.selvonex.selvonex.model.questionnaire.QuestionnaireChoiceDTO
import es.selvonex.selvonex.model.questionnaire.QuestionnaireDTO
import es.selvonex.selvonex.model.questionnaire.QuestionnaireUserReviewDTO
import es.selvonex.selvonex.utils.NavigationUtils
import es.selvonex.selvonex.utils.ThemeUtils
import kotlin.math.roundToInt

/**
 * showReview is saved in onSaveInstanceState and read back in onCreateView, because a recreated
 * fragment gets the constructor default of false again.
 */
open class QuestionnaireResolutionFragment(protected var showReview: Boolean = false) : BaseFragment() {

    /**
     * Held as a plain ViewModel so subclasses can set another one, but the review methods cast it
     * to QuestionnaireViewModel, so those casts throw unless those methods are overridden too.
     */
    protected var questionnaireViewModel: ViewModel? = null
    protected lateinit var binding: FragmentQuestionnaireResolutionBinding

    protected lateinit var questionnaireData: Questionnaire
    /**
     * Filled from the "selectedChoices" argument, or empty when it is absent, which gives a score
     * of 0.
     */
    private var selectedChoices: List<QuestionnaireChoiceDTO> = listOf()
    protected var userReviewDTO: QuestionnaireUserReviewDTO? = null
    protected var userReview: UserReview = UserReview()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A saved value takes precedence over the constructor value; with no saved key the current
        // value is kept.
        savedInstanceState?.let { showReview = it.getBoolean("showReview", showReview) }
        setViewModel()
        binding = FragmentQuestionnaireResolutionBinding.inflate(inflater, container, false)
        return binding.root
    }

    protected open fun setViewModel() {
        questionnaireViewModel = ViewModelProvider(this)[QuestionnaireViewModel::class.java]
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("showReview", showReview)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first: questionnaireData is lateinit, so without a "key" argument the metric
        // and view calls below throw UninitializedPropertyAccessException.
        getChallenge()
        setSeenMetric()
        initView()
        if (showReview) {
            setReviewInfo()
            listenersReviewButtons()
            // Applies the in-memory review right away; the stored one is applied again when the
            // observer fires.
            setReviewView()
            binding.containerResolutionLytReview.visibility = View.VISIBLE
        }
    }

    protected open fun setSeenMetric() {
        MetricUploader.sendMetricsWithDictionary(
            "QUESTIONNAIRE_RESULT_seen",
            mapOf(
                "param1" to "smlm23",
                "param2" to questionnaireData.id,
                "param3" to getTotalScore()
            )
        )
    }

    open fun initView() {
        // A score of 67 is shown as "67%".
        binding.resolutionTvScore.text = "%d%%".format(getTotalScore())
        binding.resolutionTvDescription.text = questionnaireData.resolution?.getLocalizedString()
        binding.resolutionTvCommentsTitle.text = getString(R.string.challenge_score_feedback)
        binding.resolutionBtnClose.setOnClickListener {
            setCloseMetric()
            NavigationUtils.goToHome(activity)
        }
    }

    protected open fun setReviewInfo() {
        (questionnaireViewModel as QuestionnaireViewModel).userReview.observe(viewLifecycleOwner) { userReviewDTO = it.toUserReviewDTO(); setReviewView() }
        (questionnaireViewModel as QuestionnaireViewModel).getReview(questionnaireData.id)
    }

    protected open fun setCloseMetric() {
        MetricUploader.sendMetricsWithDictionary(
            "QUESTIONNAIRE_RESULT_closed",
            mapOf(
                "param1" to "smlm23",
                "param2" to questionnaireData.id
            )
        )
    }

    private fun getChallenge() {
        arguments?.apply {
            selectedChoices = this.getParcelableArrayList<QuestionnaireChoiceDTO>("selectedChoices") ?: listOf()
            this.getParcelable<QuestionnaireDTO>("key")?.let { questionnaire ->
                questionnaireData = questionnaire.toChallenge()
            }
        }
    }

    /**
     * Counts correct selected choices, not questions, so passing more correct choices than there
     * are questions gives more than 100.
     */
    protected fun getTotalScore(): Int {
        var score = 0f
        selectedChoices.forEach { choice ->
            if (choice.correct) {
                score++
            }
        }
        // Float division, for example 2 correct of 3 questions gives 2 / 3 * 100 = 66.67, rounded
        // to 67; with no questions 0 / 0 is NaN and roundToInt throws.
        return (score / questionnaireData.questions.size * 100).roundToInt()
    }

    protected open fun listenersReviewButtons() {
        with(binding) {
            resolutionImgPositive.setOnClickListener {
                setPositiveReviewMetric()
                // Each thumb sets its own flag and clears the other, so after a click at most one
                // of them is true; the chosen icon takes the theme's primary color and the other
                // turns black.
                changeUserReviewThumbs(true, false)
                resolutionImgPositive.setColorFilter(ThemeUtils.fetchCurrentPrimaryColor(context), PorterDuff.Mode.SRC_ATOP)
                resolutionImgNegative.setColorFilter(ContextCompat.getColor(it.context, R.color.colorBlack))
            }
            resolutionImgNegative.setOnClickListener {
                changeUserReviewThumbs(false, true)
                setNegativeReviewMetric()
                resolutionImgNegative.setColorFilter(ThemeUtils.fetchCurrentPrimaryColor(context), PorterDuff.Mode.SRC_ATOP)
                resolutionImgPositive.setColorFilter(ContextCompat.getColor(it.context, R.color.colorBlack))
            }
        }
    }

    protected open fun changeUserReviewThumbs(positive: Boolean, negative: Boolean) {
        userReview.positiveReview = positive
        userReview.negativeReview = negative
    }

    protected open fun setReviewView() {
        // The stored review, or without one the current one, with its thumb selection restored
        userReview = (userReviewDTO?.toUserReview() ?: userReview).also {
            // performClick runs the listeners set in listenersReviewButtons, so restoring a
            // selection also sends a liked or disliked metric; positive is checked first.
            if (it.positiveReview) binding.resolutionImgPositive.performClick()
            else if (it.negativeReview) binding.resolutionImgNegative.performClick()
        }

        // A null comment leaves whatever text the field already holds.
        userReview.comment?.let { binding.resolutionEtComment.setText(it) }
    }

    protected open fun setNegativeReviewMetric() {
        MetricUploader.sendMetricsWithDictionary(
            "QUESTIONNAIRE_RESULT_disliked",
            mapOf(
                "param1" to "smlm23",
                "param2" to questionnaireData.id
            )
        )
    }

    protected open fun setPositiveReviewMetric() {
        MetricUploader.sendMetricsWithDictionary(
            "QUESTIONNAIRE_RESULT_liked",
            mapOf(
                "param1" to "smlm23",
                "param2" to questionnaireData.id
            )
        )
    }

    open fun saveData() {
        if (showReview) {
            // Nothing is saved when the comment field is empty and neither thumb is selected.
            if (binding.resolutionEtComment.length() > 0
                || userReview.negativeReview
                || userReview.positiveReview) {
                userReview.questionnaireID = questionnaireData.id
                userReview.userID = user.id.toString()

                // An empty field keeps any comment userReview already carries instead of clearing
                // it.
                if (binding.resolutionEtComment.length() > 0) {
                    userReview.comment = binding.resolutionEtComment.text.toString()
                }
                saveViewModelData()
            }
        }
    }

    private fun saveViewModelData() {
        (questionnaireViewModel as QuestionnaireViewModel).saveData(userReview)
    }
}
