/*
 * A button-like view made of a label, a trailing next image and a second image called modalImage,
 * inflated into this layout. Text and icon visibility are set directly on the bound views. The two
 * style methods change the root background tint and the label color together. They do not touch
 * isEnabled or isClickable, which CustomBottomContainer sets before calling them.
 */
package es.selvonex.selvonex.common.questionnaire.components

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat

import es.selvonex.selvonex.R
import es.selvonex.selvonex.databinding.CustomButtonLayoutBinding
import es.selvonex.selvonex.utils.ThemeUtils

class CustomButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    private val binding: CustomButtonLayoutBinding =
        CustomButtonLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    fun setText(text: String) {
        binding.buttonText.text = text
    }

    fun hideNextIcon() {
        binding.nextImage.visibility = GONE
    }

    fun showNextIcon() {
        binding.nextImage.visibility = VISIBLE
    }

    /**
     * showRightIcon and hideLeftIcon both act on the same modalImage view.
     */
    fun showRightIcon() {
        binding.modalImage.visibility = VISIBLE
    }

    fun hideLeftIcon() {
        binding.modalImage.visibility = GONE
    }

    fun changeRightIcon(icon: Drawable) {
        binding.modalImage.setImageDrawable(icon)
    }

    fun setButtonStyleDisabled() {
        binding.root.backgroundTintList = ContextCompat.getColorStateList(context, R.color.colorBackgroundWhite)
        val color = ContextCompat.getColor(context, R.color.colorGreyCardUnSelected)
        binding.buttonText.setTextColor(color)
    }

    /**
     * The tint is whatever ThemeUtils returns for the current theme at call time, not a fixed
     * color resource.
     */
    fun setButtonStyleEnabled() {
        val color = ThemeUtils.fetchCurrentPrimaryColor(context)
        binding.root.backgroundTintList = ColorStateList.valueOf(color)
        binding.buttonText.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
    }
}
