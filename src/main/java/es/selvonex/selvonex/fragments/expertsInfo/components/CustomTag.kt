/*
 * Card-shaped tag whose text, text colour and background colour are set after inflation, with
 * colours given as strings.
 */
package es.selvonex.selvonex.fragments.expertsInfo.components

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.cardview.widget.CardView

import es.selvonex.selvonex.databinding.CustomTagBinding

class CustomTag @JvmOverloads constructor(context: Context, attrs:AttributeSet? = null, defStyleAttr: Int = 0) : CardView(context, attrs, defStyleAttr) {

    private val binding: CustomTagBinding = CustomTagBinding.inflate(LayoutInflater.from(context), this, true)

    fun setBackgroundTagColor(color: String){
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on an unknown string; setTextColor behaves the same way.
        val colorvalue = Color.parseColor(color)
        // The colour goes to the inner backgroundCard, not to this CardView itself.
        binding.backgroundCard.setCardBackgroundColor(colorvalue)
    }

    fun setTagText(text: String){
        binding.tagText.text = text
    }

    fun setTextColor(color: String){
        val colorValue = Color.parseColor(color)
        binding.tagText.setTextColor(colorValue)
    }
}
