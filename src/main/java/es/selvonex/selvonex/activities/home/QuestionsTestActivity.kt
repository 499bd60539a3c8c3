/*
 * Runs a multi-question test, showing one question at a time in a TestFragment and taking results
 * back through the TestListener callbacks. onCreate reads the intent extras, sets up the toolbar,
 * then calls changeScreen. While questionList is still null, changeScreen builds the first
 * fragment, and the fragment later supplies the list through getTotalNumberOfQuestions, which
 * fills in the progress text and dots. Each onChoiceSelected stores the choice, adds its points
 * and moves position on. Each fragment is rebuilt from the accumulated state. goToReply stores a
 * reply that changeScreen hands to ReplyTestActivity, while back steps position down until it
 * reaches zero.
 */
package es.selvonex.selvonex.activities.home

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentTransaction

import es.selvonex.selvonex.SelvoNex
import es.selvonex.selvonex.R
import es.selvonex.selvonex.activities.common.BaseActivity
import es.selvonex.selvonex.activities.home.test.TestFragment
import es.selvonex.selvonex.common.MetricUploader
import es.selvonex.selvonex.common.components.CustomToolbar
import es.selvonex.selvonex.controllers.common.campaigns.AdeslasController
import es.selvonex.selvonex.databinding.ActivityTestQuestionBinding
import es.selvonex.selvonex.model.room.entities.test.LATest
import es.selvonex.selvonex.model.room.entities.test.LATestChoice
import es.selvonex.selvonex.model.room.entities.test.LATestQuestion
import es.selvonex.selvonex.model.room.entities.test.LATestReply
import es.selvonex.selvonex.model.room.superviewmodel.LATestSVM
import es.selvonex.selvonex.singletons.commons.PathTrackerSingleton
import java.io.Serializable

open class QuestionsTestActivity : BaseActivity(), TestFragment.TestListener {
    private lateinit var binding: ActivityTestQuestionBinding
    /**
     * Set from questionList at the current position in setBottomTestInfo; setPath dereferences it
     * with !!.
     */
    private var testQuestion: LATestQuestion? = null
    private var currentTestChoiceSelected: LATestChoice? = null
    private var lastQuestionLetter: String? = null

    //Appeareances
    private var dotsTestLayout: LinearLayout? = null

    //SVM
    private var testSVM: LATestSVM? = null

    //Parameters
    private var points = 0
    /**
     * Zero-based index of the current question. After the last answer it can equal questionList's
     * size, so onResume and onChoiceSelected pull it back.
     */
    var position = 0
    private var firstQuestionLetter: String? = null
    private var repliesBlock: String? = ""
    private var testId = 0
    var test: LATest? = null
    private var testReply: LATestReply? = null
    var questionList: List<LATestQuestion>? = null
    private var letterMap: HashMap<String, Int>? = null
    /**
     * Grows by one per accepted selection, up to the number of questions, and is passed whole to
     * every new fragment under "CHOICES".
     */
    private var listChoices: MutableList<LATestChoice> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTestQuestionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before changeScreen, because position, points and questionList decide which
        // fragment is built.
        getIntentParams()
        toolbarActions()
        setAdeslas()
        changeScreen()
    }

    private fun setAdeslas(){
        if(AdeslasController.isAdeslas()){
            binding.adeslasLogo.visibility = View.VISIBLE
        }
    }
    private fun getIntentParams() {
        // Each extras!! throws if the activity was started without extras.
        test = intent.extras!!.getSerializable("TEST") as LATest?
        testId = intent.extras!!.getInt("TEST_ID", 0)
        position = intent.extras!!.getInt("POSITION", 0)
        points = intent.extras!!.getInt("POINTS", 0)
        letterMap = intent.extras!!.getSerializable("MAP") as HashMap<String, Int>?
        repliesBlock = intent.extras!!.getString("REPLIES_BLOCK")
        firstQuestionLetter = intent.extras!!.getString("FIRST_LETTER")
        questionList = intent.extras!!.getSerializable("QUESTIONS") as List<LATestQuestion>?
    }

    //Set path
    private fun setPath() {
        // Only called right after testQuestion is assigned, so the !! holds there.
        PathTrackerSingleton.getInstance().setPath(testQuestion!!.id.toString(), testQuestion!!)
    }

    // MARK: - TOOLBAR
    private fun buildAdvanceString(testAdvance: Int, total: Int): String {
        // With position 2 in a list of 5, the caller passes 3 and 5, giving the question label,
        // "3", the "of" label and "5".
        return resources.getString(R.string.test_footer_question) + " " + testAdvance + " " + resources.getString(R.string.test_footer_of) + " " + total
    }

    private fun toolbarActions() {
        val toolbar = findViewById<CustomToolbar>(R.id.toolbar_questions)
        toolbar.setCloseBtnColor(R.color.colorWhite)
        toolbar.setOnClickListener(object : CustomToolbar.OnClickListener {
            override fun onClick() {
                homeListener()
            }
        })
    }

    protected open fun homeListener() {
        finish()
        // With position 0 and 10 questions the origin is "1 /10"; with no list yet it is "1
        // /null".
        MetricUploader.sendMetricWithOrigin("Test_ACT_HOME", "${position + 1} /${questionList?.size}")
    }

    private fun bottomBarActions() {
        val prevBtn = findViewById<Button>(R.id.btn_back)
        prevBtn.setOnClickListener { onBackPressed() }
        val nextBtn = findViewById<Button>(R.id.btn_next)
        nextBtn.setOnClickListener { }
    }

    /**
     * Dots for the pager
     */
    private fun addBottomDots(currentPage: Int, totalPages: Int) {
        val dots = arrayOfNulls<TextView>(totalPages)
        val closeDotColor = resources.getColor(R.color.colorGradientBottom)
        val activeDotColor = resources.getColor(R.color.colorWhite)
        val farDotColor = resources.getColor(R.color.colorGradientBottom)
        dotsTestLayout!!.removeAllViews()
        for (i in dots.indices) {
            dots[i] = TextView(this)
            dots[i]?.text = Html.fromHtml("&#8226;")
            dots[i]?.textSize = 32f
            dots[i]?.setTextColor(farDotColor)
            dotsTestLayout!!.addView(dots[i])
        }
        // Example with currentPage 2 of 4: dots 0 and 1 get closeDotColor, dot 2 gets white and
        // dot 3 gets farDotColor. Close and far use the same color resource, so only the active
        // dot stands out.
        if (dots.isNotEmpty()) {
            for (i in dots.indices) {
                if (i < currentPage) {//close dots
                    dots[i]!!.setTextColor(closeDotColor)
                } else if (i == currentPage) { //in screen dot
                    dots[i]!!.setTextColor(activeDotColor)
                } else {
                    dots[i]!!.setTextColor(farDotColor)
                }
            }
        }
    }

    /**
     * Set the fragment depends on the position
     */
    private fun setQuestionFragment() { //Create new fragment
        val fragment = TestFragment()
        val bundle = Bundle()
        //Test
        bundle.putSerializable("TEST", test)
        test?.let { bundle.putInt("TEST_ID", it.id) }
        //Data
        bundle.putInt("TEST_ID", testId)
        bundle.putInt("POSITION", position)
        bundle.putInt("POINTS", points)
        bundle.putSerializable("MAP", letterMap)

        // listChoices is created as an ArrayList, which implements Serializable.
        bundle.putSerializable("CHOICES", listChoices as Serializable)
        bundle.putString("REPLIES_BLOCK", repliesBlock)
        bundle.putString("FIRST_LETTER", firstQuestionLetter)
        fragment.arguments = bundle
        fragment.setListener(this) //You must be listener by this way
        val tx: FragmentTransaction = supportFragmentManager.beginTransaction()
        // replace keeps a single question fragment in the container and adds nothing to the back
        // stack, so going back is done by onBackPressed changing position.
        tx.replace(binding.fragmentTest.getId(), fragment).commit()
        // Does nothing while questionList is null, so on the first call the progress appears only
        // once the fragment reports the list.
        setBottomTestInfo() //Set test info (page no and dots)
    }

    override fun onResume() {
        super.onResume()
        // Brings position back from one past the end to the last valid index when the activity
        // returns, for example from the reply screen.
        if(questionList != null && questionList?.size == position)
            position--
    }

    fun changeScreen() {
        // First call, when the list is unknown: the fragment is built at the intent's position and
        // supplies the list later.
        if(questionList == null)
            setQuestionFragment() //New fragment with position changed
        //Check if the reply should go to reply
        if (testReply != null) {
            goToReplyFromActivity(testReply!!)
            testReply = null
            return
        }
        if (questionList != null) {
            if (position >= 0 && position < questionList!!.size){
                setQuestionFragment()
            }else if( position == questionList!!.size){
                if(testReply != null)
                    goToReplyFromActivity(testReply!!)
            }
        }
    }

    override fun onBackPressed() { //It is the button native action (only in system nav)
        // Example: at position 3 this moves to 2 and rebuilds the fragment. At position 0 the
        // default back action closes the activity.
        if (position - 1 >= 0) {
            position--
            changeScreen()
        }else
            super.onBackPressed()
        // Sends the position after any decrement.
        MetricUploader.sendMetricWithValue("Test_ACT_BACK", position)
        SelvoNex.getInstance().checkIsMainSet(this)
    }

    //Set info about the test
    private fun setBottomTestInfo() {
        if (questionList != null) {
            val txtVwAdvance = findViewById<TextView>(R.id.txtvw_progress)
            txtVwAdvance.text = buildAdvanceString(position + 1, questionList!!.size)
            dotsTestLayout = findViewById(R.id.testLayoutDots)
            addBottomDots(position, questionList!!.size)
            // Guards the index, since position may equal the list size here.
            if (questionList!!.isNotEmpty() && position < questionList!!.size) {
                testQuestion = questionList!![position]
                setPath()
                testQuestion?.let { testSVM?.getChoicesForQuestion(it.backID) } //Get choices for the question
            }
        }
    }

    //Navigation
    open fun goToReplyFromActivity(testReply: LATestReply) {
        val intent = Intent(this@QuestionsTestActivity, ReplyTestActivity::class.java)
        intent.putExtra("REPLY", testReply)
        intent.putExtra("TEST", test)
        startActivity(intent)
    }

    override fun onChoiceSelected(choice: LATestChoice, points: Int, firstQuestionLetter: String?, repliesBlock: String?) {
        // Only adds while answers are still missing. Example: with 5 questions and 5 stored
        // choices, a further selection adds neither the choice nor its points.
        if(position < questionList!!.size && listChoices.size != questionList!!.size) {
            listChoices.add(choice)
            this.points += points
        }
        currentTestChoiceSelected = choice
        this.firstQuestionLetter = firstQuestionLetter
        this.repliesBlock = repliesBlock
        // Example with 3 questions: answering at position 2 moves it to 3, which is not below 3,
        // so no new screen is built and the activity waits for goToReply.
        if(questionList != null && questionList!!.size == position)
            position--
        else
            position++
        if(position < questionList!!.size)
            changeScreen()
    }

    override fun goToReply(testReply: LATestReply?) {
        // May be null; changeScreen then just rebuilds the fragment at the current position if it
        // is in range.
        this.testReply = testReply
        changeScreen()
    }

    override fun getTotalNumberOfQuestions(questions: List<LATestQuestion>) {
        // The fragment sends the full question list; progress and dots appear once it arrives.
        questionList = questions
        setBottomTestInfo()
    }

    override fun getTest(test: LATest) {
        this.test = test
    }
}
