/*
 * Horizontal LinearLayoutManager that scales each child's height by its distance from the list's
 * horizontal center. After every layout pass and every horizontal scroll, each child's vertical
 * scale is recomputed, from full size at the center down to a floor farther out. Vertical
 * orientation turns scrolling and scaling off.
 */
package es.selvonex.selvonex.utils

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CarouselLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) : LinearLayoutManager(context, orientation, reverseLayout) {

    /**
     * Largest fraction of height removed: a child at or beyond the shrink distance keeps 1 - 0.49
     * = 0.51 of its height.
     */
    private val mShrinkAmount = 0.49f
    /**
     * Multiplier on half the width giving the distance over which shrinking grows.
     */
    private val mShrinkDistance = 5f

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        // A zero-pixel scroll runs the scaling loop, so children get their scale right after
        // layout and not only after the first real scroll.
        scrollHorizontallyBy(0, recycler, state)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        if (orientation == RecyclerView.HORIZONTAL) {
            val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
            val midpoint = width / 2f
            // Example: width 1000 gives midpoint 500 and d0 2500, so a child is smallest only 2500
            // px or more from the center.
            val d0 = mShrinkDistance * midpoint
            val scaleGap = 1f - mShrinkAmount
            val child = getChildAt(0)
            val top = child?.top ?: 0
            for (i in 0 until childCount) {
                val c = getChildAt(i)
                // Only children whose top is at or below the first child's top are rescaled.
                if ( (c?.top ?: 0 ) >= top) {
                    val view = c!!
                    // Children shrink vertically the farther their center is from the middle of the list
                    val childMidpoint = (getDecoratedRight(view) + getDecoratedLeft(view)) / 2f
                    val d1 = Math.min(d0, Math.abs(midpoint - childMidpoint))
                    // Linear from 1 at the center to 0.51 at d0: a child centered at 1500 with
                    // width 1000 has d1 1000 and scale 1 - 0.49 * 0.4 = 0.804.
                    val scale = 1f + (scaleGap - 1f) * (d1 - 0f) / (d0 - 0f)
                    if (view.bottom > top) {
                        view.scaleY = scale
                        // The pivot depends only on the first child's top and this view's height,
                        // not on the computed scale.
                        view.pivotY = top + view.height*(1 - mShrinkAmount)/2
                    } else {
                        view.scaleY = 1f
                        view.pivotY = top + view.height.toFloat()/2
                    }
                }
            }
            return scrolled
        } else {
            // In vertical orientation nothing scrolls horizontally and no child is scaled.
            return 0
        }
    }
}
