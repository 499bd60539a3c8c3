/*
 * Shows one question of a questionnaire with its choices in a list and reports each tap to a
 * parent listener. onViewCreated first reads the fragment arguments into questionnaireData, the
 * question index and any earlier choice. It then sets the question text and builds the adapter. If
 * an earlier choice was passed, it is reselected and the question is drawn as answered with its
 * explanation. The green or red explanation card reflects whether the choice is correct.
 */
package es.selvonex.selvonex.common.questionnaire.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import es.selvonex.selvonex.adapters.questionnaire.OptionsAdapter
import es.selvonex.selvonex.common.questionnaire.domain.model.Questionnaire
import es.selvonex.selvonex.common.questionnaire.mapper.toChallenge
import es.selvonex.selvonex.databinding.FragmentQuestionnaireQuestionBinding
import es.selvonex.selvonex.fragments.BaseFragment
import es.selvonex.selvonex.model.questionnaire.QuestionnaireChoiceDTO
import es.selvonex.selvonex.model.questionnaire.QuestionnaireDTO

class QuestionFragment : BaseFragment() {

    private lateinit var binding: FragmentQuestionnaireQuestionBinding
    private lateinit var questionnaireData: Questionnaire
    private lateinit var adapter : OptionsAdapter
    /**
     * Optional parent callback; with none set, taps still update this fragment but notify nobody.
     */
    private var listener: QuestionnaireListener? = null
    private var currentQuestionIndex: Int = 0
    private var adapterPosition: Int = 0
    /**
     * Set by setEnableAfterAnswer. While false, taps never show an explanation, and an answered
     * question gets the disable layer.
     */
    private var enableAfterAnswer: Boolean = false

    private var choice: QuestionnaireChoiceDTO? = null

    /**
     * Assigned only inside the tap callback; reading it before any tap throws
     * UninitializedPropertyAccessException.
     */
    lateinit var holder: OptionsAdapter.OptionsViewHolder
    interface QuestionnaireListener {
        fun onChoiceSelected(choice: QuestionnaireChoiceDTO)
        fun isQuestionAnswered(): Boolean
        fun onButtonEnabled(enabled: Boolean)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentQuestionnaireQuestionBinding.inflate(inflater, container, false)
        return binding.root
    }

    fun setListener(listener: QuestionnaireListener) {
        this.listener = listener
    }

    fun setEnableAfterAnswer() {
        enableAfterAnswer = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initView and the adapter, because both read questionnaireData. Without a
        // "key" argument that lateinit stays unset and the next line throws.
        getChallenge()
        initView()
        // A question with null choices gets an empty list.
        adapter = OptionsAdapter(view.context, questionnaireData.questions[currentQuestionIndex].choices ?: emptyList(),
            { choice, i ->
                showExplanation(choice)

                listener?.onChoiceSelected(choice) // Notify parent of the new choice
                listener?.onButtonEnabled(true)
                this@QuestionFragment.choice = choice
                adapterPosition = i
                holder = binding.answersRecycler.findViewHolderForAdapterPosition(adapterPosition) as OptionsAdapter.OptionsViewHolder
            }
        )
        binding.answersRecycler.layoutManager = LinearLayoutManager(view.context)
        binding.answersRecycler.adapter = adapter

        choice?.let {
            // Restores the selection by matching the passed choice against the current question's
            // choices with equals.
            adapter.selectedPosition = questionnaireData.questions[currentQuestionIndex].choices?.indexOf(it)!!
            adapter.selectedChoice = it
            notifyAdapterWithCorrectAnswer()
        }
    }

    private fun showExplanation(choice: QuestionnaireChoiceDTO) {
        // Only when the parent reports the question answered and enableAfterAnswer is true.
        if (listener?.isQuestionAnswered() == true && enableAfterAnswer) {

            if (choice.correct) {
                choice.explanation?.let { binding.solutionCard.showGreenCard(it.localizedString) }

            } else {
                choice.explanation?.let { binding.solutionCard.showRedCard(it.localizedString) }
            }
        }

    }

    fun initView() {

        // Prefers the title. Falls back to the question text, and leaves the text view unchanged
        // when both are null.
        questionnaireData.questions[currentQuestionIndex].title?.let {
            binding.questionTv.text = it.localizedString
        }
            ?: run {
                questionnaireData.questions[currentQuestionIndex].question?.let {
                    binding.questionTv.text = it.localizedString
                }
            }
    }

    private fun getChallenge() {
        arguments?.let { bundle ->
            val questionnaireDTO =
                bundle.getParcelable<QuestionnaireDTO>("key")
            choice = bundle.getParcelable("selectedChoice")
            // Defaults to 0, the first question, when the argument is missing.
            currentQuestionIndex = bundle.getInt("currentIndex")

            questionnaireDTO?.let {
                questionnaireData = it.toChallenge()
            }
        }
    }

    fun notifyAdapterWithCorrectAnswer() {
        // Flags the adapter as answered and redraws every row.
        adapter.isAnswered = true
        adapter.notifyDataSetChanged()
        choice?.let {
            if (it.correct) {
                choice!!.explanation?.let { explanation -> binding.solutionCard.showGreenCard(explanation.localizedString) }
            } else {
                choice!!.explanation?.let { explanation -> binding.solutionCard.showRedCard(explanation.localizedString) }
            }
        }

        // Without setEnableAfterAnswer, an answered question is locked by showing this layer.
        if (!enableAfterAnswer) {
            binding.viewDisableLayout.visibility = View.VISIBLE
        }
    }
}
