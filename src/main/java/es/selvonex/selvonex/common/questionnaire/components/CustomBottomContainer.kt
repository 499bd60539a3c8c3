/*
 * A bottom bar for questionnaire screens that inflates a previous button and a CustomButton into
 * itself and lets the host screen drive them. Callers register click handlers, show or hide the
 * previous button, and switch the main button between an enabled look and a disabled one.
 * Disabling also resets the label to a fixed call-to-action string.
 */
package es.selvonex.selvonex.common.questionnaire.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat

import es.selvonex.selvonex.R
import es.selvonex.selvonex.databinding.CustomBottomContainerBinding

class CustomBottomContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    private val binding: CustomBottomContainerBinding =
        CustomBottomContainerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each call replaces the listener set by the one before, so only the latest handler runs.
     */
    fun onPreviousButtonClick(onClick: () -> Unit) {
        binding.previousButton.setOnClickListener {
            onClick()
        }
    }

    fun hidePreviousButton() {
        binding.previousButton.visibility = GONE
    }

    fun showPreviousButton() {
        binding.previousButton.visibility = VISIBLE
    }

    fun setCustomButtonText(text: String) {
        binding.customButton.showNextIcon()
        binding.customButton.setText(text)
    }

    fun onClickNextButton(onClick: () -> Unit) {
        binding.customButton.setOnClickListener {
            onClick()
        }
    }

    /**
     * enableButton leaves this label in place, so showing a different text after enabling takes a
     * separate setCustomButtonText call.
     */
    fun disableButton() {
        binding.customButton.setText(context.getString(R.string.challenge_question_cta))
        binding.customButton.isEnabled = false
        binding.customButton.isClickable = false
        binding.customButton.setButtonStyleDisabled()
    }

    fun enableButton() {
        binding.customButton.isEnabled = true
        binding.customButton.isClickable = true
        binding.customButton.setButtonStyleEnabled()
    }

    fun hideNextIcon() {
        binding.customButton.hideNextIcon()
    }
}
