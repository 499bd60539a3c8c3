/*
 * A questionnaire progress header showing a bar, a "current/total" counter and a close button
 * whose click is handed to the host.
 */
package es.selvonex.selvonex.common.questionnaire.components

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout

import es.selvonex.selvonex.R
import es.selvonex.selvonex.databinding.CustomProgressBarBinding

class CustomProgressBar @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    private val binding: CustomProgressBarBinding = CustomProgressBarBinding.inflate(LayoutInflater.from(context), this, true)

    @SuppressLint("SetTextI18n")
    fun setProgress(progress: Int, totalQuestions: Int) {
        // max is set before progress because ProgressBar clamps progress to its current max. For
        // example, moving from 5 questions to 10 at step 7 would otherwise clamp the value to 5.
        binding.progressBar.max = totalQuestions
        binding.progressBar.progress = progress
        // Only exact completion picks the rounded drawable. (10, 10) uses custom_progress_rounded,
        // while (3, 10) uses custom_progress_bg and the label reads "3/10".
        if (progress == totalQuestions) {
            binding.progressBar.progressDrawable = AppCompatResources.getDrawable(context, R.drawable.custom_progress_rounded)
        } else {
            binding.progressBar.progressDrawable = AppCompatResources.getDrawable(context, R.drawable.custom_progress_bg)
        }
        binding.questionNumberText.text = "$progress/$totalQuestions"
    }

    fun onBackButtonClick(onClick: () -> Unit) {
        binding.closeButton.setOnClickListener {
            onClick()
        }
    }
}
