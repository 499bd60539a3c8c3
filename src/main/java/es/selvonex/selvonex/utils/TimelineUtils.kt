/*
 * Controls the stage header of a timeline row. In vertical mode consecutive rows with the same
 * stage title share one header: the header and its dividers show only on the first row of each
 * run, so titles A, A, B show at positions 0 and 2 and hide at 1. In horizontal mode every row
 * shows its header.
 */
package es.selvonex.selvonex.utils

import android.view.View
import android.widget.TextView
import es.selvonex.selvonex.model.room.entities.plus.push.LPPush

class TimelineUtils {

    companion object {

        fun setTimeline(stage: TextView, topDiv: View?, title: String, position: Int, items: List<LPPush>?, isVertical: Boolean, middleDiv: View?) {
            if (isVertical) {
                if (items != null) {
                    val index = position - 1
                    // Rows are compared by their items' stage titles, but the text shown is the
                    // title argument; position 0 always shows because index is -1.
                    if (index < 0 || !items[position].stage.title.getLocalizedString().equals(items[index].stage.title.getLocalizedString())) {
                        stage.visibility = View.VISIBLE
                        if (topDiv != null) topDiv.visibility = View.VISIBLE
                        if (middleDiv != null) middleDiv.visibility = View.VISIBLE
                        stage.text = title
                    } else {
                        stage.visibility = View.GONE
                        if (topDiv != null) topDiv.visibility = View.GONE
                        if (middleDiv != null) middleDiv.visibility = View.GONE
                    }
                }
            } else {
                // Horizontal mode never touches the dividers.
                stage.visibility = View.VISIBLE
                stage.text = title
            }
        }

    }
}
