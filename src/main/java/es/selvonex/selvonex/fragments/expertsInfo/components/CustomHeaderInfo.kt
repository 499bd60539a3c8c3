/*
 * Compound header that inflates its own layout into this LinearLayout and shows an image, a name,
 * a role, an about-me text and languages. setHeaderInfo sets all of them at once and takes a
 * drawable resource for the image. The single setters set one field each, and setImage loads a
 * string source through Glide. Tapping the about-me container folds or unfolds the about-me text
 * and the languages label and value together, swapping the arrow icon.
 */
package es.selvonex.selvonex.fragments.expertsInfo.components

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide

import es.selvonex.selvonex.R
import es.selvonex.selvonex.databinding.CustomHeaderInfoBinding

class CustomHeaderInfo @JvmOverloads constructor(context: Context,attrs: AttributeSet? = null, defStyleAttr:Int = 0) : LinearLayout(context,attrs,defStyleAttr) {

    /**
     * Attached to this view during inflation, so the child views already exist when init registers
     * the click listener.
     */
    private val binding: CustomHeaderInfoBinding = CustomHeaderInfoBinding.inflate(LayoutInflater.from(context),this,true)

    init {
        binding.aboutMeContainer.setOnClickListener {
        toggleMoreInfoButtonVisibility()
        }
    }



    fun setHeaderInfo(imageResId:Int, name:String, role:String,aboutMe: String, languages: String){
        binding.curvedImage.setImageResource(imageResId)
        binding.name.text = name
        binding.role.text = role
        binding.aboutMe.text = aboutMe
        binding.languages.text = languages
    }

    private fun toggleMoreInfoButtonVisibility() {
        // Toggle del estado de expansión
        val isExpanded = binding.languagesLabel.visibility == View.VISIBLE
        val newVisibility = if (isExpanded) View.GONE else View.VISIBLE
        // Actualizar la imagen del botón basado en el estado de expansión
        val iconResId = if (isExpanded) {
            R.drawable.ic_keyboard_arrow_down_black
        } else {
            R.drawable.ic_keyboard_arrow_up_gray
        }

        binding.moreInfoBtn.setImageResource(iconResId)

        // Cambiar el color del filtro de la imagen
        val colorRes = ContextCompat.getColor(binding.moreInfoBtn.context, R.color.colorLightGrey)
        // The same light grey tint goes on both arrows, and SRC_IN replaces each icon's own
        // colours with it.
        binding.moreInfoBtn.setColorFilter(colorRes, PorterDuff.Mode.SRC_IN)

        // Actualizar la visibilidad de las etiquetas
        binding.languagesLabel.visibility = newVisibility
        binding.languages.visibility = newVisibility
        binding.aboutMe.visibility = newVisibility
    }

    fun setImage(image: String){
        Glide.with(context).load(image).into(binding.curvedImage)
    }

    fun setName(name:String){

        binding.name.setText(name)

    }

    fun setRole(role:String){

        binding.role.setText(role)
    }

    fun setAboutMe(aboutMe:String){
        binding.aboutMe.setText( aboutMe)
    }

    fun setLanguages(languages:String){
        binding.languages.setText(languages)
    }

}
