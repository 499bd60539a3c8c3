package es.selvonex.selvonex.fragments.expertsInfo.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view clipped so the top corners are rounded by 40 px and the bottom edge stays square.
 */
class CurvedBottomImage : AppCompatImageView {
    private val clipPath: Path = Path()
    private val rectPath: Path = Path()


    constructor(context:Context):super(context)

    constructor(context: Context, attrs:AttributeSet?):super(context,attrs)


    constructor(context: Context,attrs: AttributeSet?, defStyleAttr:Int):super(context,attrs,defStyleAttr)


    override fun onDraw(canvas: Canvas) {
        // Rebuilt on every draw from the current size, so the clip follows resizes.
        val rect = RectF(0F,0F, width.toFloat(), height.toFloat())
        clipPath.reset()
        rectPath.reset()
        rectPath.addRect(rect, Path.Direction.CW)
        //roundRect Radius
        val radiusf = floatArrayOf(
        40F,//top left x radius in px
        40F,//top left y radius in px
        40F,//top right x radius in px
        40F,//top right y radius in px
        0F,//bottom right x radius in px
        0F,//bottom right y radius in px
        0F,//bottom left x radius in px
        0F //bottom left y radius in px
        )
        clipPath.addRoundRect(rect,radiusf, Path.Direction.CW)
        // The clip must be set before super.onDraw, or the image would paint outside the rounded
        // shape.
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
    }
}
