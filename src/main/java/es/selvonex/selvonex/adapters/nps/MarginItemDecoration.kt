package es.selvonex.selvonex.adapters.nps

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves [spaceSize] pixels between the rows of a grid (no space above the first row).
 */
class MarginItemDecoration(private val spaceSize: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // NO_POSITION (-1) is below any span count, so a view being removed gets no top space.
        val position = parent.getChildAdapterPosition(view)
        // Layout managers other than a grid count as one column. With 3 spans, positions 0–2 get
        // no top space and positions 3 and up get spaceSize.
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        if (position >= spanCount) {
            outRect.top = spaceSize
        }
    }
}
