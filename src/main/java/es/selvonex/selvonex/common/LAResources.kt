/*
 * Answers the app's primary color resource with a per-user color from preferences, falling back to
 * the packaged value. The color is resolved once at construction and served from a field
 * afterwards.
 */
package es.selvonex.selvonex.common

import android.content.res.AssetManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.util.DisplayMetrics
import es.selvonex.selvonex.R

class LAResources(
        assets: AssetManager?,
        var metrics: DisplayMetrics?,
        var config: Configuration?
) : Resources(assets, metrics, config) {

    private var primaryColor: Int = 0

    override fun getColor(id: Int): Int {
        return getColor(id, null)
    }

    override fun getColor(id: Int, theme: Theme?): Int {
        return if (id == R.color.colorPrimary) primaryColor else super.getColor(id, theme)
    }

    private val customColor: Int
        get() {
            val color = PreferencesManager.getInstance().customColor
            val colorResource = if (color != null && color.isNotEmpty()) {
                Color.parseColor(color)
            } else {
                // Calls super directly, because the overridden getColor would return the field,
                // which is still 0 here.
                super.getColor(R.color.colorPrimary, null)
            }
            primaryColor = colorResource
            return primaryColor
        }

    /**
     * Must stay below the primaryColor declaration, because initializers run in order and the
     * field's 0 would otherwise overwrite the computed color.
     */
    init {
        primaryColor = customColor
    }

}
