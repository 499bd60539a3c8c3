/*
 * Shows a title-less dialog whose web view renders the given data, pinned to the bottom of the
 * screen at full width and 95% of the display height. The top bar is recolored when the host is a
 * ConsultationChannelActivity, and the close button dismisses the dialog.
 */
package es.selvonex.selvonex.common.questionnaire.components

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import es.selvonex.selvonex.R
import es.selvonex.selvonex.activities.common.BaseActivity
import es.selvonex.selvonex.common.LAEmbeddedBrowser
import es.selvonex.selvonex.databinding.CustomQuestionnaireInfoModalBinding
import es.selvonex.selvonex.fragments.expertsInfo.presentation.ConsultationChannelActivity

fun showInformationDialog(context: BaseActivity, data : String) {
    val inflater = LayoutInflater.from(context)

    val binding: CustomQuestionnaireInfoModalBinding = CustomQuestionnaireInfoModalBinding.inflate(inflater)

    // Only a ConsultationChannelActivity host gets the pink top bar; any other host keeps the
    // layout's own top bar background.
    val isVideoCallChannel =(context is ConsultationChannelActivity)
    if (isVideoCallChannel) {
        val drawableColor = ContextCompat.getColor(context, R.color.colorPinkLight80)
        binding.topbarModal.setBackgroundColor(drawableColor)
    }

    val dialog = Dialog(context)
    // Android requires window features to be requested before content is set, so this must stay
    // ahead of setContentView.
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(binding.root);
    // A transparent window background lets the layout's own background show in place of the
    // default dialog frame.
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    binding.webViewModal.setData(context, data, LAEmbeddedBrowser(context, true, null))

    // Bottom sheet style: full width, 95% of the screen height
    val lp = WindowManager.LayoutParams()
    // Copying the current attributes keeps the other window settings, so only width, height and
    // gravity change.
    lp.copyFrom(dialog.window?.attributes)
    lp.width = WindowManager.LayoutParams.MATCH_PARENT
    // For example, a display 2000 px tall gives a dialog height of 1900 px.
    lp.height = (context.resources.displayMetrics.heightPixels * 0.95).toInt()
    lp.gravity = Gravity.BOTTOM
    dialog.window?.attributes = lp
    binding.closeButton.setOnClickListener {
        dialog.dismiss()
    }
    dialog.show()
}
