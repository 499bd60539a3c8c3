/*
 * Gathers static factory methods that each pass their arguments straight to a single platform
 * constructor for window insets, content info, display cutouts, precomputed text parameters or
 * insets animations. The object holds no state, so calls need no order and each returns a new
 * instance.
 */
package androidx.core.util

import android.content.ClipData
import android.graphics.Insets
import android.graphics.Rect
import android.text.PrecomputedText
import android.text.TextPaint
import android.view.ContentInfo
import android.view.DisplayCutout
import android.view.WindowInsets
import android.view.WindowInsetsAnimation
import android.view.animation.Interpolator

object HalfKtExternalSyntheticApiModelOutline0 {
    /**
     * JvmStatic lets Java callers reach these as static methods without going through the object
     * instance.
     */
    @JvmStatic
    fun createWindowInsetsBuilder(): WindowInsets.Builder {
        return WindowInsets.Builder()
    }

    @JvmStatic
    fun createContentInfoBuilder(data: ClipData, i: Int): ContentInfo.Builder {
        // The int goes to the builder's source parameter, which tags where the clip came from.
        return ContentInfo.Builder(data, i)
    }

    @JvmStatic
    fun createContentInfoBuilderFrom(info: ContentInfo): ContentInfo.Builder {
        return ContentInfo.Builder(info)
    }

    @JvmStatic
    fun createDisplayCutout(insets: Insets, rect: Rect, rect1: Rect, rect2: Rect, rect3: Rect): DisplayCutout {
        // Arguments are the safe insets, then bounding rects for the left, top, right and bottom
        // edges in that order.
        return DisplayCutout(insets, rect, rect1, rect2, rect3)
    }

    @JvmStatic
    fun createDisplayCutoutWithInsets(
        insets: Insets,
        rect: Rect,
        rect1: Rect,
        rect2: Rect,
        rect3: Rect,
        insets1: Insets
    ): DisplayCutout {
        // The trailing insets are the waterfall insets of a curved screen edge.
        return DisplayCutout(insets, rect, rect1, rect2, rect3, insets1)
    }

    @JvmStatic
    fun createDisplayCutoutFromBounds(rect: Rect, list: List<Rect>): DisplayCutout {
        // Safe insets arrive as a Rect and bounding areas as a list rather than per edge.
        return DisplayCutout(rect, list)
    }

    @JvmStatic
    fun createPrecomputedTextParamsBuilder(paint: TextPaint): PrecomputedText.Params.Builder {
        return PrecomputedText.Params.Builder(paint)
    }

    @JvmStatic
    fun createWindowInsetsBuilderFrom(insets: WindowInsets): WindowInsets.Builder {
        // Starts the builder from every value of the given insets.
        return WindowInsets.Builder(insets)
    }

    @JvmStatic
    fun createWindowInsetsAnimation(i: Int, interpolator: Interpolator, l: Long): WindowInsetsAnimation {
        // The int is the insets type mask and the long is the duration in milliseconds.
        return WindowInsetsAnimation(i, interpolator, l)
    }

    @JvmStatic
    fun createWindowInsetsAnimationBounds(insets: Insets, insets1: Insets): WindowInsetsAnimation.Bounds {
        // The first insets form the lower bound and the second the upper bound.
        return WindowInsetsAnimation.Bounds(insets, insets1)
    }

    // Intentionally empty.
    @JvmStatic
    fun noOpFirst() {
    }

    // Intentionally empty.
    @JvmStatic
    fun noOpSecond() {
    }

    // Intentionally empty.
    @JvmStatic
    fun noOpThird() {
    }
}
