/*
 * Shows one question of a test at a time and records the user's answer. On view creation it
 * restores the test, question index, running points, replies and earlier choices from the
 * arguments, fetching the test by id through LATestSVM when it was not passed whole. The view
 * model then calls back with the question list and the choices for the current question. A picked
 * choice is stored per question; before the last question the host TestListener is told so it can
 * advance, and on the last question the stored choices are combined into a score or letter count
 * and a final reply is requested.
 */
package es.selvonex.selvonex.activities.home.test

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import es.selvonex.selvonex.adapters.home.TestChoiceAdapter
import es.selvonex.selvonex.databinding.FragmentTestBinding
import es.selvonex.selvonex.fragments.BaseFragment
import es.selvonex.selvonex.listener.ChoiceListener
import es.selvonex.selvonex.model.room.entities.consultation.LAChoice
import es.selvonex.selvonex.model.room.entities.test.LATest
import es.selvonex.selvonex.model.room.entities.test.LATestChoice
import es.selvonex.selvonex.model.room.entities.test.LATestQuestion
import es.selvonex.selvonex.model.room.entities.test.LATestReply
import es.selvonex.selvonex.model.room.superviewmodel.LATestSVM
import es.selvonex.selvonex.singletons.commons.PathTrackerSingleton
import es.selvonex.selvonex.utils.DialogUtils

class TestFragment : BaseFragment(), ChoiceListener, LATestSVM.TestSVMListener {


    private lateinit var binding: FragmentTestBinding
    /**
     * Zero-based index of the question shown here, and the slot in listChoices where its answer is
     * stored.
     */
    private var position: Int = 0
    private var testQuestion: LATestQuestion? = null
    private var args: Bundle? = arguments
    private var questionList: List<LATestQuestion>? = null
    private var adapter: TestChoiceAdapter? = null
    private var test: LATest? = null
    private var currentTestChoiceSelected: LATestChoice? = null
    /**
     * Answers so far, one per question index, received from earlier questions and extended here.
     */
    private var listChoices: MutableList<LATestChoice>? = arrayListOf()
    private var firstQuestionLetter: String? = null
    private var lastQuestionLetter: String? = null
    /**
     * How often each letter appears among the chosen answers; built only on the last question of a
     * letter-scored test.
     */
    private var letterMap: HashMap<String, Int>? = null
    private var points: Int = 0
    /**
     * Reply texts of the chosen answers, joined with <br>.
     */
    private var repliesBlock: String? = ""

    private var testSVM: LATestSVM? = null

    private var listener : TestListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model must exist before getArgument runs, because a test that is not in the
        // arguments is fetched through it.
        testSVM = LATestSVM(this, this)

        args = arguments

        getArgument()

        test?.let { initQuestionInfo(it) }

        testSVM = LATestSVM(this, this)

        // Only a test passed in the arguments loads its questions here; a test fetched by id loads
        // them in onGetTestWithID.
        if (test != null && questionList == null) {
            testSVM?.setCurrentTest(test)
            testSVM?.getTestQuestions()
        }

    }

    private fun getArgument() {
        args?.let {
            test = it.getSerializable("TEST") as LATest?

            val testId = it.getInt("TEST_ID")
            // getInt returns 0 when TEST_ID is absent, so the lookup then uses id 0. The result
            // arrives through onGetTestWithID.
            if (test == null) testSVM?.getTestWithId(testId)
            else initQuestionInfo(test!!)

            position = it.getInt("POSITION", 0)
            points = it.getInt("POINTS", 0)
            @Suppress("UNCHECKED_CAST")
            listChoices = it.getSerializable("CHOICES") as MutableList<LATestChoice>?
            repliesBlock = it.getString("REPLIES_BLOCK")
            firstQuestionLetter = it.getString("FIRST_LETTER")
        }
    }

    private fun initQuestionInfo(test: LATest) {
        this.test = test
        binding.headerName.text = this@TestFragment.test?.localizedName
    }

    override fun onChoiceSelected(choice: LAChoice) {

    }

    override fun onTestChoiceSelected(choice: LATestChoice?) {
        currentTestChoiceSelected = choice
        selectOption(currentTestChoiceSelected)
    }

    /**
     * If the test has no punctuation type, only the path is recorded and nothing is scored or
     * reported.
     */
    private fun selectOption(testChoice: LATestChoice?) {
        val typePunctuation = test?.typePunctuation

        setPathForChoice(testChoice)

        typePunctuation?.let {
            handleReplyBlockAndTestSVM(testChoice, it)
        }
    }

    private fun setPathForChoice(testChoice: LATestChoice?) {
        testChoice?.let {
            // The tracker keys the choice by its backID as text.
            PathTrackerSingleton.getInstance().setPath(testChoice.backID.toString(), testChoice)
        }
    }

    private fun handleChoiceSelection(type: String, choice: LATestChoice) {
        // Before the last question, a points test reports just this choice's points, and a letter
        // test reports the points unchanged.
        when (type) {
            "letras" -> {

            }
            "puntos" -> {
                getPoints(choice)
            }
        }
        listener?.onChoiceSelected(choice, points, firstQuestionLetter, repliesBlock)
    }

    private fun handleTestReply(type: String, choice: LATestChoice) {

        when (type) {
            "puntos" -> {
                // Sums every stored choice, not only this one; for example, choices worth 2, 3 and
                // 5 give 10.
                getTotalNumberOfPoints(choice)
            }
            "letras" -> {
                getLetterMap()
            }
        }
        getReplyBlock()

        testSVM?.getTestReply(letterMap, firstQuestionLetter, points, repliesBlock)
        listener?.onChoiceSelected(choice, points, firstQuestionLetter, repliesBlock)
    }

    private fun getLetterMap() {
        // Rebuilt from scratch on each call; for example, chosen letters A, B, A give {A=1+1=2,
        // B=1}.
        letterMap = hashMapOf()
        listChoices?.forEach {
            if (letterMap?.containsKey(it.letter) == true) {
                letterMap?.put(it.letter, letterMap?.get(it.letter)!!.plus(1))
            } else {
                letterMap?.put(it.letter, 1)
            }
        }
    }


    private fun getReplyBlock() {
        // Starting at null keeps a leading separator off the first reply; the value stays null
        // when no choice has a reply block.
        repliesBlock = null
        listChoices?.forEach {
            if (it.replyBlock != null) {
                if (repliesBlock == null) {
                    repliesBlock = it.replyBlock.localizedString
                } else {
                    repliesBlock += "<br>" + it.replyBlock.localizedString
                }
            }
        }
    }

    private fun getTotalNumberOfPoints(choice: LATestChoice) {
        points = 0
        listChoices?.forEach {
            points += it.points
        }
    }

    private fun handleReplyBlockAndTestSVM(testChoice: LATestChoice?, type: String) {
        testChoice?.let { choice ->
            updateListChoices(choice)
            // questionList must already be set by showQuestionsInfo, or the !! throws. With 5
            // questions, positions 0 to 3 continue and position 4 is the last.
            if ((position + 1) < questionList!!.size) {
                handleChoiceSelection(type, choice)
            } else {
                // Last question: a choice with a final reply takes precedence over the computed reply
                var testChoice: LATestChoice? = null
                // When several choices carry a final reply, the one latest in question order wins.
                listChoices?.forEach {
                    if (it.finalReply != null) {
                        testChoice = it
                    }
                }

                // When the ?. chain yields null, including when testSVM is null, the run block
                // computes the reply instead.
                testChoice?.let { testSVM?.getFinalTestReply(it.finalReply) } ?: run {
                    handleTestReply(type, choice)
                }
            }
        }
    }

    private fun updateListChoices(choice: LATestChoice){
        listChoices?.let {
            // At position 2 with two stored answers the choice is appended; with three stored it
            // replaces index 2, so answering a question again keeps one entry per question.
            if (it.size > position) {
                it[position] = choice
            } else it.add(choice)
        }
    }

    private fun getPoints(choice: LATestChoice) {
        points = choice.points
    }

    override fun showQuestionsInfo(questions: List<LATestQuestion>?) {
        questionList = questions
        questions?.let {
            listener?.getTotalNumberOfQuestions(it)
            // The total count is reported even when position is out of range; in that case no
            // question is shown.
            if (it.isNotEmpty() && position < it.size ) {
                testQuestion = questions[position]
                binding.headerQuestion.text = testQuestion?.question?.localizedString
                testSVM?.getChoicesForQuestion(testQuestion?.backID)
            }
        }
    }

    override fun showTestChoices(choices: List<LATestChoice>?) {
        adapter = TestChoiceAdapter(context, choices, -1, this)
        binding.testQuestionListChoices.adapter = adapter
    }

    override fun showMsgNoReply() {
        DialogUtils.showMsgNoInfo(context)
    }

    override fun goToReply(testReply: LATestReply) {
        listener?.goToReply(testReply)
    }

    /**
     * Result of getTestWithId: passes the test to the host and loads its questions unless they are
     * already loaded.
     */
    override fun onGetTestWithID(test: LATest?) {
        test?.let {
            initQuestionInfo(it)
            listener?.getTest(it)

            if (questionList == null) {
                testSVM?.setCurrentTest(it)
                testSVM?.getTestQuestions()
            }
        }
    }

    fun setListener(listener: TestListener) {
        this.listener = listener
    }

    interface TestListener {
        fun onChoiceSelected(testChoice: LATestChoice, points: Int, firstQuestionLetter: String?, repliesBlock: String?)
        fun goToReply(testReply: LATestReply?)
        fun getTotalNumberOfQuestions(testQuestions: List<LATestQuestion>)
        fun getTest(test: LATest)
    }
}
