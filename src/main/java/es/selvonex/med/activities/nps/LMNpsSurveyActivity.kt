/*
 * Shows a 0–10 score survey: a six-column grid of numbers lets the user pick a score, each pick
 * swaps the mood icon and rebuilds the grid, and the send button saves the score through
 * LMNpsService before moving on. The pick lives in selected, which starts at -1 for "nothing
 * chosen" and is handed to the adapter on every rebuild. Scores of 9 or 10 lead to the store
 * review screen and lower ones to the feedback screen. Dismissing saves a null score and closes.
 */
package es.selvonex.med.activities.nps

import android.content.Intent
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.GridLayoutManager

import es.selvonex.selvonex.activities.common.BaseActivity
import es.selvonex.selvonex.common.MetricUploader
import es.selvonex.selvonex.databinding.ActivityLmNpsSurveyBinding
import es.selvonex.selvonex.utils.Utils
import es.selvonex.med.R
import es.selvonex.med.adapters.nps.LMNpsSurveyNumbersAdapter
import es.selvonex.med.adapters.nps.LMNpsSurveyNumbersListener
import es.selvonex.selvonex.adapters.nps.MarginItemDecoration
import es.selvonex.med.constants.LMMetrics
import es.selvonex.med.model.room.entities.nps.LMNpsScore
import es.selvonex.med.services.LMNpsService

import java.util.Date
import java.util.HashMap

import retrofit2.Response

class LMNpsSurveyActivity : BaseActivity(), LMNpsSurveyNumbersListener {

    private lateinit var binding: ActivityLmNpsSurveyBinding
    private var hasDecoration = false
    /**
     * Chosen score, -1 until the user taps a number; it drives the send branch, the icon and the
     * saved score.
     */
    var selected = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLmNpsSurveyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        MetricUploader.sendMetric(LMMetrics.LM_NPS_SURVEY_seen)
        initViews()
    }

    /**
     * The empty override swallows back presses, so the survey is left only through send or
     * dismiss.
     */
    override fun onBackPressed() {}

    private fun initViews() {
        setAdapters(selected)
        setDismiss()
        setSend()
    }

    private fun setSend() {
        binding.lmNpsSurveyBtnSend.setOnClickListener {
            // Nothing is sent or saved until a number has been picked.
            if(selected == -1) return@setOnClickListener

            sendNPSMetricsAttr()
            MetricUploader.sendMetricWithValue(LMMetrics.LM_NPS_SURVEY_send, selected)
            // Example: 9 or 10 goes to the store review and 0 through 8 to feedback; both metrics
            // above are sent before the save call in either branch.
            if (selected > 8) {
                goToStoreReviewFragment()
            } else {
                goToFeedbackFragment()
            }
        }
    }

    private fun sendNPSMetricsAttr() {
        val attrs = HashMap<String, Any>()
        attrs["npsValue"] = selected;
        attrs["npsDate"] = Date()
        MetricUploader.sendExtraAttrs(attrs);
    }

    private fun goToFeedbackFragment() {
        // Navigation waits for the save to succeed, then casts the response body to LMNpsScore and
        // passes it on as the NPS_SCORE extra. On failure a toast is shown and the user stays here
        // and can press send again.
        LMNpsService.saveData(getLMNpsScoreObj(selected), object : Utils.ApiCallback{
            override fun success(response: Response<*>) {
                val intent = Intent(this@LMNpsSurveyActivity, LMNpsFeedbackActivity().javaClass)
                intent.putExtra("NPS_SCORE", response.body() as LMNpsScore)
                startActivity(intent)
                finish()
            }

            override fun fail(message: String) {
                Toast.makeText(this@LMNpsSurveyActivity, getString(R.string.error_unspecified), Toast.LENGTH_LONG).show()            }
        })
    }

    private fun goToStoreReviewFragment() {
        LMNpsService.saveData(getLMNpsScoreObj(selected), object : Utils.ApiCallback{
            override fun success(response: Response<*>) {
                val intent = Intent(this@LMNpsSurveyActivity, LMNpsStoreReviewActivity::class.java)
                startActivity(intent)
                finish()
            }

            override fun fail(message: String) {
                Toast.makeText(this@LMNpsSurveyActivity, getString(R.string.error_unspecified), Toast.LENGTH_LONG).show()
            }
        })
    }

    private fun setDismiss() {
        binding.lmNpsSurveyBtnDismiss.setOnClickListener {
            MetricUploader.sendMetric(LMMetrics.LM_NPS_SURVEY_dismiss)
            // Dismiss saves a null score and finishes the screen whether that save succeeds or
            // fails.
            LMNpsService.saveData(getLMNpsScoreObj(null), object : Utils.ApiCallback{
                override fun success(response: Response<*>) { finish() }
                override fun fail(message: String) { finish() }
            })
        }
    }

    private fun getLMNpsScoreObj(selected: Int?): LMNpsScore {
        val score = LMNpsScore()
        score.score = selected
        return score
    }

    /**
     * Each call builds a fresh adapter and layout manager and hands them the current pick, so the
     * chosen number is drawn highlighted after every tap.
     */
    private fun setAdapters(selected: Int) {
        val adapter = LMNpsSurveyNumbersAdapter()
        val gridLayoutManager = GridLayoutManager(this, 6)
        binding.lmNpsSurveyListNums.layoutManager = gridLayoutManager
        binding.lmNpsSurveyListNums.adapter = adapter
        adapter.setData(selected, this)
        // The flag stops the margin decoration from being added again on each rebuild; without it
        // the margins would stack up.
        if (!hasDecoration) {
            binding.lmNpsSurveyListNums.addItemDecoration(
                MarginItemDecoration(resources.getDimension(R.dimen.dimen_28).toInt())
            )
            hasDecoration = true
        }

        // The send button is enabled only from here, once a score has been picked.
        if (selected != -1) binding.lmNpsSurveyBtnSend.isEnabled = true
    }

    /**
     * Called by the adapter on a tap: the pick is stored first, so the icon and the rebuilt grid
     * both use it.
     */
    override fun npsSurveyNumberSelected(number: Int) {
        selected = number
        setIcon(number)
        setAdapters(number)
    }


    private fun setIcon(number: Int) {
        changeImgWithAnim(getItemDrawable(number))
    }

    private fun changeImgWithAnim(newImg: Int) {
        // Cross-fades from whatever icon is shown now to the new one over 500 ms.
        val td = TransitionDrawable(arrayOf(binding.lmNpsSurveyImgIcon.drawable, AppCompatResources.getDrawable(this, newImg)))
        td.isCrossFadeEnabled = true
        binding.lmNpsSurveyImgIcon.setImageDrawable(td)
        td.startTransition(500)
    }

    /**
     * Example: -1 maps to the placeholder, 5 to sad, 7 or 8 to confused, 9 to smile and 10 to
     * happy.
     */
    private fun getItemDrawable(number: Int): Int {
        return when {
            number == -1 -> R.drawable.img_moodplaceholder
            number in 0..6 -> R.drawable.ic_lm_nps_survey_sad
            number < 9 -> R.drawable.ic_lm_nps_survey_confused
            number == 9 -> R.drawable.ic_lm_nps_survey_smile
            else -> R.drawable.ic_lm_nps_survey_happy
        }
    }
}
