/*
 * Shows a centered confirmation dialog for leaving a questionnaire. It sends an analytics event
 * when the dialog appears and another when either button is pressed. Every event carries the same
 * two parameters: the fixed origin string and the questionnaire id. The dismiss button closes the
 * dialog itself. The abandon button only logs and then runs the caller's onCLick, so anything
 * after that is left to the callback.
 */
package es.selvonex.selvonex.common.questionnaire.components

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager

import es.selvonex.selvonex.common.MetricUploader
import es.selvonex.selvonex.common.questionnaire.domain.model.Questionnaire
import es.selvonex.selvonex.databinding.QuestionnaireDialogBinding

/**
 * A new binding and dialog are built on every call, so a second call while the first is still open
 * puts a second dialog on top.
 */
fun showAbandonChallengeDialog(context: Context, questionnaireData: Questionnaire, onCLick: () -> Unit) {
    MetricUploader.sendMetricsWithDictionary("QUESTIONNAIRE_ABANDON_POPUP_seen", mapOf(
                "param1" to "smlm23",
                "param2" to questionnaireData.id
            )
    )
    val binding: QuestionnaireDialogBinding =
        QuestionnaireDialogBinding.inflate(LayoutInflater.from(context))
    val dialog = Dialog(context)
    // The title feature has to be requested before setContentView, because the framework rejects
    // feature requests once content has been added.
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(binding.root)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    val layoutParams: WindowManager.LayoutParams = WindowManager.LayoutParams()
    // The copy starts from the window's current attributes, so only width, height and gravity
    // differ when it is assigned back below.
    layoutParams.copyFrom(dialog.window?.attributes)

    layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
    layoutParams.gravity = Gravity.CENTER_HORIZONTAL

    dialog.window?.attributes = layoutParams
    binding.dismissButton.setOnClickListener {
        MetricUploader.sendMetricsWithDictionary("QUESTIONNAIRE_ABANDON_POPUP_no", mapOf(
                    "param1" to "smlm23",
                    "param2" to questionnaireData.id
                )
        )
        dialog.dismiss()
    }

    binding.abandonButton.setOnClickListener {
        MetricUploader.sendMetricsWithDictionary("QUESTIONNAIRE_ABANDON_POPUP_yes", mapOf(
                    "param1" to "smlm23",
                    "param2" to questionnaireData.id
                )
        )
        onCLick()
    }

    dialog.show()
}
