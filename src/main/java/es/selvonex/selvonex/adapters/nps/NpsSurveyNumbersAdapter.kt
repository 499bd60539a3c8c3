/*
 * Shows the eleven Net Promoter Score choices, 0 through 10, as a row of cards in a RecyclerView
 * and tracks which one is selected. setData must run first, because it fills the list and sets the
 * starting selection; until then the adapter reports zero items. Each bind colors a card from its
 * value and the shared selected field. A click updates that field, reports the value through
 * onClick, and rebinds the old and new cards so the highlight moves.
 */
package es.selvonex.selvonex.adapters.nps

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat.getColor
import androidx.recyclerview.widget.RecyclerView
import es.selvonex.selvonex.R
import es.selvonex.selvonex.databinding.ItemNpsSurveyNumberBinding

class NpsSurveyNumbersAdapter(
    private val onClick: (Int) -> Unit
) :
    RecyclerView.Adapter<NpsSurveyNumbersAdapter.ViewHolder>() {

    /**
     * Holds the values 0..10 after setData, so each value equals its own position and
     * indexOf(value) finds its card.
     */
    private var items: ArrayList<Int> = ArrayList()
    /**
     * Value currently highlighted; all holders share it and read it on every bind.
     */
    private var selected: Int = 8

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding =
            ItemNpsSurveyNumberBinding.bind(itemView)

        fun bind(item: Int) = with(itemView) {
            binding.itemNpsSurveyNumberTv.text = item.toString()
            setClick(item)
            setNumColor(this, item)
            setBkg(this, item)
        }

        private fun setClick(item: Int) {
            itemView.setOnClickListener {
                val prevItem = selected
                selected = item
                onClick(item)
                // Rebinding the previous position turns it back to plain colors and rebinding the
                // new one applies the highlight; picking 3 while 8 is selected rebinds positions 8
                // and 3, and clicking the selected number rebinds the same position twice.
                notifyItemChanged(items.indexOf(prevItem))
                notifyItemChanged(items.indexOf(selected))
            }
        }

        /**
         * The selected card gets its band color as background while its number is drawn in
         * colorSecondary; setNumColor applies the inverse to unselected cards, so an unselected 5
         * shows red text on a colorSecondary card.
         */
        private fun setBkg(view: View, item: Int) {
            if (item != selected) {
                binding.itemNpsSurveyNumberCardBkg.setCardBackgroundColor(
                    getColor(
                        view.context,
                        R.color.colorSecondary
                    )
                )
            } else {
                binding.itemNpsSurveyNumberCardBkg
                    .setCardBackgroundColor(
                        itemGetColor(view, item)
                    )
            }
        }

        private fun setNumColor(view: View, item: Int) {
            if (item == selected) {
                binding.itemNpsSurveyNumberTv.setTextColor(
                    getColor(
                        view.context,
                        R.color.colorSecondary
                    )
                )
            } else {
                binding.itemNpsSurveyNumberTv.setTextColor(
                    itemGetColor(view, item)
                )
            }
        }

        // NPS bands: 0-6 red, 7-8 yellow, 9-10 green
        private fun itemGetColor(view: View, item: Int): Int {
            return if (item < 7) {
                getColor(view.context, R.color.colorNpsSurveyRed)
            } else if (item < 9) {
                getColor(view.context, R.color.colorNpsSurveyYellow)
            } else {
                getColor(view.context, R.color.colorNpsSurveyGreen)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_nps_survey_number, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (position == RecyclerView.NO_POSITION || position >= items.size) {
            return
        }
        items[position]?.let { holder.bind(it) }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setData(selected: Int) {
        this.selected = selected
        items.clear()
        for (i in 0..10) {
            items.add(i)
        }
    }

}
