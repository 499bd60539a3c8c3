/*
 * Runs a questionnaire as a small state machine over currentQuestionIndex: -1 shows an information
 * screen, 0 to size-1 each show one question, size shows the resolution, and anything beyond that
 * saves the review and closes. Each screen change swaps the fragment in challengeContainer and
 * passes the questionnaire under "key". The next button works in two steps on a question. The
 * first press grades the choice that the question fragment reported through the listener and
 * records it. Later presses move the index forward. Subclasses can override the view model, the
 * metrics, the resolution fragment and how choices are saved.
 */
package es.selvonex.selvonex.common.questionnaire.presentation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import es.selvonex.selvonex.R
import es.selvonex.selvonex.activities.common.BaseActivity
import es.selvonex.selvonex.common.MetricUploader
import es.selvonex.selvonex.common.questionnaire.components.showAbandonChallengeDialog
import es.selvonex.selvonex.common.questionnaire.components.showInformationDialog
import es.selvonex.selvonex.common.questionnaire.domain.model.Questionnaire
import es.selvonex.selvonex.common.questionnaire.mapper.toChallenge
import es.selvonex.selvonex.common.questionnaire.mapper.toChallengeDTO
import es.selvonex.selvonex.common.questionnaire.utils.nextQuestion
import es.selvonex.selvonex.common.questionnaire.utils.selection
import es.selvonex.selvonex.databinding.ActivityQuestionnaireBinding
import es.selvonex.selvonex.model.questionnaire.QuestionnaireChoiceDTO
import es.selvonex.selvonex.model.questionnaire.QuestionnaireDTO

open class QuestionnaireActivity : BaseActivity(), QuestionFragment.QuestionnaireListener {
    protected lateinit var binding: ActivityQuestionnaireBinding
    /**
     * Holds the answers given so far, seeded from questionnaireData.selection(). The resolution
     * screen receives it, and setQuestionFragment uses it to preselect an answer when a question
     * is revisited.
     */
    private var selectedChoices: MutableList<QuestionnaireChoiceDTO> = mutableListOf()
    /**
     * Holds the last choice the fragment reported through onChoiceSelected, and checkAnswer grades
     * this value.
     */
    protected var choice: QuestionnaireChoiceDTO? = null
    /**
     * -1 means the information screen, 0 to size-1 mean questions, size means the resolution
     * screen, and size+1 means finish.
     */
    private var currentQuestionIndex = -1
    protected open var questionnaireViewModel: ViewModel? = null
    /**
     * Once set, this flag is forwarded to every QuestionFragment created afterwards, and screens
     * already shown are not affected.
     */
    private var setEnableAfterAnswer = false
    protected lateinit var questionnaireData: Questionnaire
    /**
     * When true, the next button advances the index instead of grading. The fragment reads it
     * through isQuestionAnswered.
     */
    private var goToNextScreen = false
    /**
     * Tag for the resolution fragment, so that saveUserReview can find that fragment again.
     */
    val resolution_tag = "RESOLUTION_TAG"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before loadData or saveChoice, which cast questionnaireViewModel to
        // QuestionnaireViewModel.
        setViewModel()
        binding = ActivityQuestionnaireBinding.inflate(layoutInflater)

        setContentView(binding.root)
        // This must run before anything reads questionnaireData. If the intent has no "key" extra,
        // the lateinit property stays unset and the next line throws
        // UninitializedPropertyAccessException.
        getChallenge()
        setSeenMetric()
        // Resumes where the user stopped. For example, if nextQuestion returns 2, the third
        // question is shown.
        currentQuestionIndex = questionnaireData.nextQuestion()
        selectedChoices = questionnaireData.selection()
        // Nothing answered yet: start from the information screen (index -1)
        if (currentQuestionIndex == 0) {
            currentQuestionIndex -= 1
        }

        changeScreen()
        initTopbarView()
    }

    fun setEnableAfterAnswer() {
        this.setEnableAfterAnswer = true
    }

    protected open fun setViewModel() {
        questionnaireViewModel = ViewModelProvider(this).get(QuestionnaireViewModel::class.java)
    }

    protected open fun setSeenMetric() {
        MetricUploader.sendMetricWithOriginAndContent(
            "QUESTIONNAIRE_seen",
            "smlm23",
            questionnaireData.id.toString()
        )
    }

    private fun setInformationFragment() {
        // On the information screen, the next button skips grading and goes straight to index 0.
        goToNextScreen = true
        setSectionTitle()
        binding.bottomContainer.enableButton()
        binding.header.visibility = View.VISIBLE
        binding.customProgressBar.visibility = View.GONE
        val informationFragment = QuestionnaireDetailFragment()
        binding.challengeContainer.let { container ->
            val challengeString = getString(R.string.challenge_detail_cta)

            binding.bottomContainer.setCustomButtonText(challengeString)
            binding.bottomContainer.hidePreviousButton()
            val bundle = Bundle()
            bundle.putParcelable("key", questionnaireData.toChallengeDTO())
            informationFragment.arguments = bundle
            supportFragmentManager.beginTransaction()
                .replace(container.id, informationFragment)
                .commit()
        }
    }

    protected open fun setSectionTitle() {
        binding.sectionTitle.text = questionnaireData.sectionTitle?.localizedString
    }

    private fun setQuestionFragment() {
        goToNextScreen = false
        binding.bottomContainer.disableButton()
        binding.bottomContainer.showPreviousButton()
        binding.header.visibility = View.GONE
        binding.customProgressBar.visibility = View.VISIBLE
        // The progress bar counts from 1, so index 0 of 5 questions shows 1 of 5.
        binding.customProgressBar.setProgress(currentQuestionIndex + 1, questionnaireData.questions.size)
        binding.bottomContainer.setCustomButtonText(getString(R.string.challenge_question_cta))

        var selectedChoice: QuestionnaireChoiceDTO? = null
        // An answer already counts as given if any choice is flagged selected or is equal to an
        // entry in selectedChoices. findLast keeps the last match, and that match is passed to the
        // fragment as selectedChoice.
        goToNextScreen = questionnaireData.questions[currentQuestionIndex].choices?.findLast {
            if (it.selected || selectedChoices.contains(it)) {
                selectedChoice = it
                return@findLast true
            } else {
                return@findLast false
            }
        } != null

        // When an answered question is revisited, the button is enabled and labelled to advance,
        // so the answer is not graded again.
        if (goToNextScreen) {
            binding.bottomContainer.enableButton()
            binding.bottomContainer.setCustomButtonText(getString(R.string.action_next))
        }
        val questionFragment = QuestionFragment()
        binding.challengeContainer.let { container ->
            questionFragment.setListener(this)
            if (setEnableAfterAnswer) {
                questionFragment.setEnableAfterAnswer()
            }
            val bundle = Bundle()
            bundle.putParcelable("key", questionnaireData.toChallengeDTO())
            bundle.putInt("currentIndex", currentQuestionIndex)
            bundle.putParcelable("selectedChoice", selectedChoice)
            questionFragment.arguments = bundle
            supportFragmentManager.beginTransaction()
                .replace(container.id, questionFragment)
                .commit()
        }
    }

    private fun setResolutionFragment() {
        goToNextScreen = true
        binding.bottomContainer.enableButton()
        binding.bottomContainer.showPreviousButton()
        binding.header.visibility = View.GONE
        binding.customProgressBar.visibility = View.GONE
        val resolutionFragment = getResolutionFragment()
        binding.challengeContainer.let { container ->
            binding.bottomContainer.setCustomButtonText(getString(R.string.challenge_score_cta))
            binding.bottomContainer.hideNextIcon()
            val bundle = Bundle()
            bundle.putParcelable("key", questionnaireData.toChallengeDTO())
            // The choices are copied into an ArrayList because putParcelableArrayList requires
            // that type.
            bundle.putParcelableArrayList("selectedChoices", ArrayList(selectedChoices))
            resolutionFragment.arguments = bundle
            supportFragmentManager.beginTransaction()
                .replace(container.id, resolutionFragment, resolution_tag)
                .commit()
        }
    }

    /**
     * By default the resolution fragment is built with false, and subclasses can return their own.
     */
    protected open fun getResolutionFragment(): QuestionnaireResolutionFragment {
        return QuestionnaireResolutionFragment(false)
    }

    private fun getChallenge() {
        // questionnaireData is assigned only when the extra is present.
        intent.getParcelableExtra<QuestionnaireDTO>("key")?.let { dto ->
            questionnaireData = dto.toChallenge()
        }
    }

    private fun initTopbarView() {
        binding.numQuestionsTv.text =
            getString(R.string.challenge_detail_questions, questionnaireData.questions.size)
        binding.backButton.setOnClickListener {
            finish()
        }

        // The info button is wired only when the questionnaire has info text.
        if (questionnaireData.info != null) {
            setInfo()
        }

        binding.customProgressBar.onBackButtonClick {
            setOnBackBtnListener()
        }

        // On the first question this steps back to -1, the information screen. That screen hides
        // the previous button, so the index cannot go below -1.
        binding.bottomContainer.onPreviousButtonClick {
            currentQuestionIndex -= 1
            changeScreen()
        }

        // For an unanswered question, the first press grades and records the choice, then sets
        // goToNextScreen, and the second press advances. If no choice has been reported, the first
        // press only sets the flag and nothing is recorded.
        binding.bottomContainer.onClickNextButton {
            if (goToNextScreen) {
                currentQuestionIndex += 1
                changeScreen()
            } else {
                choice?.let {
                    checkAnswer()
                    selectedChoices.add(it)
                }
                goToNextScreen = true
            }
        }
    }

    protected open fun setInfo() {
        binding.informationButton.setOnClickListener {
            setInfoMetric()
            questionnaireData.info?.localizedString?.let { info ->
                showInformationDialog(
                    this,
                    info
                )
            }
        }
    }

    protected open fun setInfoMetric() {
        MetricUploader.sendMetricWithOriginAndContent(
            "QUESTIONNAIRE_info_tapped",
            "smlm23",
            questionnaireData.id.toString()
        )
    }

    protected open fun setOnBackBtnListener() {
        showAbandonChallengeDialog(
            binding.root.context,
            questionnaireData
        ) {
            // This runs only after the user confirms the abandon dialog. The data is reloaded and
            // the metric is sent before the activity closes.
            loadData()
            setCloseMetric()
            finish()
        }
    }

    protected open fun loadData() {
        (questionnaireViewModel as QuestionnaireViewModel).loadChallenge()
    }

    protected open fun setCloseMetric() {
        MetricUploader.sendMetricsWithDictionary(
            "QUESTIONNAIRE_closed",
            mapOf("param1" to "smlm23")
        )
    }

    private fun changeScreen() {
        // With 3 questions, -1 shows the information screen, 0 to 2 show questions, 3 shows the
        // resolution, and 4 (next pressed on the resolution screen) saves and finishes.
        when (currentQuestionIndex) {
            -1 -> {
                setInformationFragment()
            }
            in 0..<questionnaireData.questions.size -> {
                setQuestionFragment()
            }
            questionnaireData.questions.size -> {
                setResolutionFragment()
            }
            else -> {
                saveUserReview()
                finish()
            }
        }
    }

    /**
     * Returns the id of the first question whose choices contain the current choice, or 0 when
     * choice is null or no question contains it.
     */
    fun getChoiceQuestionId(): Int {
        return questionnaireData.questions.firstOrNull { question ->
            question.choices?.contains(choice) == true
        }?.id ?: 0
    }

    private fun checkAnswer() {
        // First the metric is sent, then the fragment reveals the correct answer, then the choice
        // is saved.
        setChoiceMetric()
        binding.bottomContainer.setCustomButtonText(getString(R.string.action_next))
        notifyOptionsAdapterWithCorrectAnswer()
        saveChoice()
    }

    protected open fun setChoiceMetric() {
        MetricUploader.sendMetricsWithDictionary(
            "QUESTIONNAIRE_choice_sent",
            mapOf(
                "param1" to "smlm23",
                "param2" to getChoiceQuestionId(),
                "param3" to (if (choice != null && choice!!.correct) "correct" else "incorrect")
            )
        )
    }

    private fun notifyOptionsAdapterWithCorrectAnswer() {
        // as? yields null when the container holds another fragment type, and in that case nothing
        // is notified.
        val questionFragment = supportFragmentManager.findFragmentById(R.id.challenge_container) as? QuestionFragment
        questionFragment?.notifyAdapterWithCorrectAnswer()

    }

    private fun saveChoice() {
        choice.let {
            if (it != null) {
                saveChoice(it)
                // when takes the first matching branch. With a single question, index 0 sends only
                // the start metric.
                when (currentQuestionIndex) {
                    0 -> {
                        setStartMetric()
                    }
                    questionnaireData.questions.size - 1 -> {
                        setFinishMetric()
                    }
                }
            }
        }

    }

    /**
     * Subclasses can replace this to save the choice somewhere other than QuestionnaireViewModel.
     */
    protected open fun saveChoice(it: QuestionnaireChoiceDTO) {
        (questionnaireViewModel as QuestionnaireViewModel).saveChoice(it)
    }

    protected open fun setFinishMetric() {
        MetricUploader.sendMetricsWithDictionary(
            "QUESTIONNAIRE_finish",
            mapOf("param1" to "smlm23", "param2" to questionnaireData.id)
        )
    }

    protected open fun setStartMetric() {
        MetricUploader.sendMetricWithOriginAndContent(
            "QUESTIONNAIRE_start",
            "smlm23",
            questionnaireData.id.toString()
        )
    }

    open fun saveUserReview() {
        (supportFragmentManager.findFragmentByTag(resolution_tag) as QuestionnaireResolutionFragment).saveData()
    }

    override fun onButtonEnabled(enabled: Boolean) {
        // A false value is ignored, so the fragment can enable the button but never disable it.
        if (enabled) {
            binding.bottomContainer.enableButton()
        }
    }

    override fun onChoiceSelected(choice: QuestionnaireChoiceDTO) {
        this.choice = choice
    }

    /**
     * Tells the fragment whether the current question has already been graded or answered.
     */
    override fun isQuestionAnswered(): Boolean {
        return goToNextScreen
    }
}
