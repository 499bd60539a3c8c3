package es.selvonex.med.activities.nps

import android.os.Bundle
import android.widget.Toast
import es.selvonex.selvonex.activities.common.BaseActivity
import es.selvonex.selvonex.common.MetricUploader
import es.selvonex.selvonex.databinding.ActivityLmFeedbackNpsBinding
import es.selvonex.selvonex.utils.Utils
import es.selvonex.med.R
import es.selvonex.med.constants.LMMetrics
import es.selvonex.med.model.room.entities.nps.LMNpsScore
import es.selvonex.med.services.LMNpsService
import retrofit2.Response

/**
 * Vista que permite al usuario enviar su NPS con mensaje al backend.
 */
class LMNpsFeedbackActivity : BaseActivity() {

    /**
     * Binding principal de la actividad.
     */
    private lateinit var binding: ActivityLmFeedbackNpsBinding

    /**
     * NPS score
     */
    private lateinit var lmNpsScore: LMNpsScore
    /**
     * Define el ciclo de vida en su creación.
     * Se inicializa el binding, se establece el layout y se cargan los datos y vistas.
     * @param savedInstanceState Bundle con el estado previo de la actividad.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLmFeedbackNpsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        MetricUploader.sendMetric(LMMetrics.LM_NPS_FEEDBACK_seen)
        // initData must run before initViews, because the send listener reads the lateinit
        // lmNpsScore.
        this.initData()
        this.initViews()
    }

    /**
     * Recupera información del intent.
     */
    private fun initData() {
        // This throws when the intent has no "NPS_SCORE" extra, since a null result cannot be cast
        // to the non-null LMNpsScore.
        lmNpsScore = this.intent.getSerializableExtra("NPS_SCORE") as LMNpsScore
    }

    /**
     * Agrupa todo aquello relacionado con la UI.
     */
    private fun initViews() {
        this.setDismiss()
        this.setSend()
        this.setKeyboard()
    }

    /**
     * Fuerza el focus directamente en el editext para insertar texto.
     */
    private fun setKeyboard() {
        binding.lmNpsFeedbackEtMsg.requestFocus()
    }

    /**
     * Permite enviar el data de NPS al backend
     */
    private fun setSend() {
        binding.lmNpsFeedbackBtnSend.setOnClickListener {
            // This metric fires on every tap before the result is known, so each retry after a
            // failure is counted again.
            MetricUploader.sendMetric(LMMetrics.LM_NPS_FEEDBACK_send)
            // The typed text is copied into the score just before sending. An empty field sends an
            // empty string.
            lmNpsScore.comment = binding.lmNpsFeedbackEtMsg.text.toString()
            LMNpsService.saveData(lmNpsScore, object : Utils.ApiCallback{
                override fun success(response: Response<*>) {
                    MetricUploader.sendMetric(LMMetrics.LM_NPS_FEEDBACK_ok)
                    Toast.makeText(this@LMNpsFeedbackActivity, this@LMNpsFeedbackActivity.getString(R.string.lm_nps_feedback_text_success), Toast.LENGTH_LONG).show()
                    finish()
                }

                // On failure the screen stays open with the text kept, so the user can press send
                // again.
                override fun fail(message: String) {
                    MetricUploader.sendMetric(LMMetrics.LM_NPS_FEEDBACK_ko)
                    Toast.makeText(this@LMNpsFeedbackActivity, this@LMNpsFeedbackActivity.getString(R.string.lm_nps_feedback_text_error), Toast.LENGTH_LONG).show()
                }
            })
        }
    }

    /**
     * Permite salir del popup.
     */
    private fun setDismiss() {
        // Back presses are ignored, so this button and a successful send are the only ways to
        // leave the screen.
        binding.lmNpsFeedbackBtnDismiss.setOnClickListener {
            MetricUploader.sendMetric(LMMetrics.LM_NPS_FEEDBACK_dismiss)
            finish()
        }
    }

    /**
     * Sobreescribe el botón de regreso del dispositivo.
     */
    override fun onBackPressed() {}
}
