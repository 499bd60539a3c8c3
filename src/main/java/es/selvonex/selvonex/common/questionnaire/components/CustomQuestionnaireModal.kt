/*
 * A full-width dialog anchored to the bottom that shows a questionnaire invitation with an image,
 * a title, an HTML description, a button and an optional live countdown. Building it logs a tap
 * metric and sets up the window, and showQuestionnaireModal logs a view metric before showing it.
 * Every dismissal logs a dismiss metric except the one caused by the button. The countdown timer
 * exists only after startCountdown has run.
 */
package es.selvonex.selvonex.common.questionnaire.components

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.text.Html
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.core.text.HtmlCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import es.selvonex.selvonex.common.MetricUploader
import es.selvonex.selvonex.databinding.CustomModalQuestionnaireBinding

import java.util.Calendar
import java.util.Date

class CustomQuestionnaireModal(context: Context, challengeId: Int) : Dialog(context) {
    private lateinit var countdownTimer: CountDownTimer
    lateinit var binding: CustomModalQuestionnaireBinding
    private var questionnaireID: Int = challengeId
    /**
     * This is true only between a button click and the dismiss that follows it. dismiss clears it
     * again, so any later closing is logged.
     */
    private var automaticDismiss = false

    init {
        MetricUploader.sendMetricsWithDictionary("FLOATING_BTN_tapped", mapOf(
                    "param1" to "smlm23",
                    "param2" to challengeId
                )
        )
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = CustomModalQuestionnaireBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val layoutParams: WindowManager.LayoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(window?.attributes)

        // MATCH_PARENT width together with BOTTOM gravity makes the dialog span the screen and sit
        // on its lower edge.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.BOTTOM

        window?.attributes = layoutParams
    }

    fun setButtonText(text: String) {
        binding.modalButton.showRightIcon()
        binding.modalButton.setText(text)
    }

    fun hideLeftIcon() {
        binding.modalButton.hideLeftIcon()
    }

    fun setModalImage(image: String) {
        Glide.with(context).load(image).apply(RequestOptions.circleCropTransform()).into(binding.modalCtaImage)
    }

    fun setModalTitleText(text: String) {
        binding.questionnaireTitle.text = text
    }

    fun setModalDescriptionText(text: String) {
        // Html.fromHtml with a flags argument only exists from API 24 onward, so older devices go
        // through HtmlCompat. Both paths use legacy mode.
        val aux = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            Html.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else {
            HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        binding.questionnaireSubtitle.text = aux
    }

    fun setRemainingTimeText(text: String) {
        binding.timeRemaining.text = text
    }

    fun showQuestionnaireModal() {
        MetricUploader.sendMetricsWithDictionary("FLOATING_BTN_MODAL_seen", mapOf(
                    "param1" to "smlm23",
                    "param2" to questionnaireID,
                )
        )
        show()
    }

    override fun dismiss() {
        super.dismiss()
        if (automaticDismiss) {
            automaticDismiss = false;
        } else {
            MetricUploader.sendMetricWithOriginAndContent("FLOATING_BTN_MODAL_dismiss", "smlm23", questionnaireID.toString())
        }
    }

    fun onClickButton(onClick: () -> Unit) {
        binding.modalButton.setOnClickListener {
            // onClick runs before the flag is set and before the dialog closes, so the callback
            // still sees the dialog as showing.
            onClick()
            automaticDismiss = true
            dismiss()
        }
    }

    fun startCountdown(endDate: Date, text: String) {
        val currentDate = Calendar.getInstance().time
        // The remaining milliseconds are computed once here, and the timer then ticks every 1000
        // ms.
        val timeLeft = endDate.time - currentDate.time
        countdownTimer = object : CountDownTimer(timeLeft, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // For example, 3,723,000 ms left gives 1 hour, 2 minutes and 3 seconds. Hours are
                // taken modulo 24, so 25 hours left shows as 1. text must take three numeric
                // arguments in the order hours, minutes, seconds.
                val seconds = (millisUntilFinished / 1000) % 60
                val minutes = (millisUntilFinished / (1000 * 60)) % 60
                val hours = (millisUntilFinished / (1000 * 60 * 60)) % 24

                val t: String = String.format(text, hours, minutes, seconds)
                val remaining = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    Html.fromHtml(t, HtmlCompat.FROM_HTML_MODE_LEGACY)
                } else {
                    HtmlCompat.fromHtml(t, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
                binding.timeRemaining.setText(remaining)
            }

            override fun onFinish() {
                setRemainingTimeText("Tiempo finalizado")
                stopCountdown()
            }
        }
        countdownTimer.start()
    }

    fun stopCountdown() {
        // This throws if startCountdown was never called, because countdownTimer is lateinit.
        countdownTimer.cancel()
    }
}
