package es.selvonex.selvonex.utils

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Span that sets one typeface on the paint both when measuring and when drawing, so text is laid
 * out with the same glyph widths it is drawn with.
 */
class CustomTypefaceSpan internal constructor(private val typeface: Typeface) : MetricAffectingSpan() {
    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = typeface
    }

    override fun updateDrawState(paint: TextPaint) {
        paint.typeface = typeface
    }
}
