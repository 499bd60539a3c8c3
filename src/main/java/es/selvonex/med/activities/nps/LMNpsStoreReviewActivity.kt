package es.selvonex.med.activities.nps

import android.os.Bundle
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.RuntimeExecutionException
import com.google.android.play.core.tasks.Task
import es.selvonex.selvonex.activities.common.BaseActivity
import es.selvonex.selvonex.common.MetricUploader
import es.selvonex.selvonex.databinding.ActivityLmStoreReviewNpsBinding
import es.selvonex.selvonex.utils.DialogUtils
import es.selvonex.med.R
import es.selvonex.med.constants.LMMetrics

/**
 * Vista que permite al usuario enviar el NPS a Play Store.
 */
class LMNpsStoreReviewActivity : BaseActivity() {

    /**
     * Binding principal de la actividad.
     */
    private lateinit var binding: ActivityLmStoreReviewNpsBinding

    /**
     * Define el ciclo de vida en su creación.
     * Se inicializa el binding, se establece el layout y se cargan los datos y vistas.
     * @param savedInstanceState Bundle con el estado previo de la actividad.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLmStoreReviewNpsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        MetricUploader.sendMetric(LMMetrics.LM_NPS_STORE_REVIEW_seen)
        this.initViews()
    }

    /**
     * Agrupa todo aquello relacionado con la UI.
     */
    private fun initViews() {
        this.setDismiss()
        this.setRate()
    }

    /**
     * Permite enviar el NPS a la Play Store
     */
    private fun setRate() {
        binding.lmNpsStoreReviewBtnCTA.setOnClickListener {
            MetricUploader.sendMetric(LMMetrics.LM_NPS_STORE_REVIEW_cta)
            // A new ReviewManager is created on each tap. requestReviewFlow is asynchronous, and
            // this listener runs when it completes.
            val manager = ReviewManagerFactory.create(applicationContext)
            val request = manager.requestReviewFlow()
            request.addOnCompleteListener { task: Task<ReviewInfo?> ->
                if (task.isSuccessful) {
                    val reviewInfo = task.result
                    // A successful request is taken to carry a ReviewInfo, which is asserted
                    // non-null.
                    val flow = manager.launchReviewFlow(this, reviewInfo!!)
                    // The Play review flow completes the same way whether or not the user left a
                    // review, so the thanks dialog and metric do not confirm a rating.
                    flow.addOnCompleteListener {
                        MetricUploader.sendMetric(LMMetrics.LM_NPS_THANKS_view)
                        DialogUtils.customLayoutDialog(this, R.layout.dialog_lm_nps_thanks, null)
                        finish()
                    }
                } else {
                    val reviewException = task.exception as RuntimeExecutionException?
                    reviewException!!.errorCode
                }
            }
        }
    }

    /**
     * Permite salir del popup.
     */
    private fun setDismiss() {
        // Back presses are ignored, so this button and a completed review flow are the only ways
        // to leave the screen.
        binding.lmNpsStoreReviewBtnDismiss.setOnClickListener {
            MetricUploader.sendMetric(LMMetrics.LM_NPS_STORE_REVIEW_dismiss)
            finish()
        }
    }

    /**
     * Sobreescribe el botón de regreso del dispositivo.
     */
    override fun onBackPressed() {}
}
