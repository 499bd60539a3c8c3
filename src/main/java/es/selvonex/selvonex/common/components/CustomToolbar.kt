/*
 * Inflates a close button and a back button into a LinearLayout and forwards their taps to
 * optional listeners that are set after construction. The clicks are wired once in init and read
 * the listener fields at tap time, so listeners can be set or replaced in any order. While a
 * listener is null, a tap does nothing. The lambda setters instead replace the button's own click
 * handler, and after that the matching interface listener is no longer called.
 */
package es.selvonex.selvonex.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import es.selvonex.selvonex.R

class CustomToolbar @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var onClickListener: OnClickListener? = null

    private var onBackClickListener: OnBackClickListener? = null

    private var closeButton: ImageView
    private var backButton: ImageView


    interface OnClickListener {
        fun onClick()
    }

    interface OnBackClickListener {
        fun onClick()
    }

    init {
        // Carga el diseño XML (toolbar_close.xml)
        LayoutInflater.from(context).inflate(R.layout.toolbar_close, this)
        closeButton = findViewById(R.id.close)
        backButton = findViewById(R.id.back)
        // Configura el OnClickListener para el botón "Cerrar"
        closeButton.setOnClickListener {
           onClickListener?.onClick()
        }

        // Configura el OnClickListener para el botón "Atrás"
        backButton.setOnClickListener {
            onBackClickListener?.onClick()
        }
    }

    /**
     * Registers the close button's listener, not a click on the toolbar itself. It overloads
     * View.setOnClickListener by parameter type.
     */
    fun setOnClickListener(listener: OnClickListener) {
        onClickListener = listener
    }

    fun setOnBackClickListener(listener: OnBackClickListener) {
        onBackClickListener = listener
    }


    fun setBackButtonClickListener(listener: () -> Unit) {
        backButton.setOnClickListener { listener() }
    }

    fun setCloseButtonClickListener(listener: () -> Unit) {
        closeButton.setOnClickListener { listener() }
    }

    fun setBackground(color: Int) {
        this.setBackgroundColor(color)
    }

    fun setRightImage(drawable: Int) {
        closeButton.setImageResource(drawable)
    }

    /**
     * Takes a color resource id and resolves it through the button's context, unlike
     * setBackground, which takes a ready color value.
     */
    fun setCloseBtnColor(color: Int) {
        closeButton.setColorFilter(ContextCompat.getColor(closeButton.context, color))
    }

    /**
     * GONE also removes the button's space from the layout.
     */
    fun hideBackButton() {
        backButton.visibility = View.GONE
    }

    fun hideCloseButton() {
        closeButton.visibility = View.GONE
    }

    fun showBackButton() {
        backButton.visibility = View.VISIBLE
    }

    fun setBackButtonColor(color: Int) {
        backButton.setColorFilter(ContextCompat.getColor(backButton.context, color))
    }

}
