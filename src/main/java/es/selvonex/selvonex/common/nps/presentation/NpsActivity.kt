/*
 * Hosts the survey by observing the view model's current screen. For the score and feedback steps
 * it swaps the matching fragment into the container, and for the store review step it starts the
 * in-app review flow. The dismiss button records a metric for whichever screen is current and then
 * closes the activity.
 */
package es.selvonex.selvonex.common.nps.presentation

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import es.selvonex.selvonex.activities.common.BaseActivity
import es.selvonex.selvonex.common.MetricUploader
import es.selvonex.selvonex.constants.Metrics
import es.selvonex.selvonex.databinding.ActivityNpsBinding

class NpsActivity : BaseActivity() {
    private lateinit var binding: ActivityNpsBinding
    private lateinit var viewModel: NPSViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNpsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this)[NPSViewModel::class.java]

        // Skipped on recreation, because the retained view model replays its last screen to the
        // new observer and must not be reset to the score step.
        if (savedInstanceState == null) {
            viewModel.navigateToSurveyScreen()
        }

        changeScreen()

        initListeners()
    }

    private fun initListeners() {
        binding.npsBtnDismiss.setOnClickListener {
            // The value is null before any navigation; that case falls to else and sends no
            // metric.
            when (viewModel.currentScreen.value) {
                NpsScreen.SCORE -> MetricUploader.sendMetric(Metrics.LA_NPS_SURVEY_dismiss)
                NpsScreen.FEEDBACK -> MetricUploader.sendMetric(Metrics.LA_NPS_FEEDBACK_dismiss)
                NpsScreen.STORE_REVIEW -> MetricUploader.sendMetric(Metrics.LA_NPS_STORE_REVIEW_dismiss)
                else -> {}
            }
            finish()
        }
    }

    private fun changeScreen() {
        viewModel.currentScreen.observe(this) { screen ->
            when (screen) {
                NpsScreen.SCORE -> {
                    showSurveyFragment()
                }

                NpsScreen.FEEDBACK -> {
                    showFeedbackFragment()
                }

                NpsScreen.STORE_REVIEW -> {
                    showStoreReview()
                }
                else -> {}
            }
        }
    }

    /**
     * replace removes any fragment already in the container, so the screens never stack, and no
     * back-stack entry is added.
     */
    private fun showSurveyFragment() {
        supportFragmentManager
            .beginTransaction()
            .replace(binding.npsFragmentContainer.id, NpsSurveyFragment())
            .commit()
    }

    private fun showFeedbackFragment() {
        supportFragmentManager
            .beginTransaction()
            .replace(binding.npsFragmentContainer.id, NpsFeedbackFragment())
            .commit()
    }

    private fun showStoreReview() {
        val manager = ReviewManagerFactory.create(this)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val flow = manager.launchReviewFlow(this, task.result as ReviewInfo)
                flow.addOnCompleteListener {
                    // Review flow finished, close the screen.
                    finish()
                }
            }
        }
    }
}
