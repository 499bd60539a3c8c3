/*
 * Lists the numbers 0 to 10 as tappable cards, each coloured by its score band. The card matching
 * selected is filled with its band colour and shows its number in colorSecondary; every other card
 * is colorSecondary with its number in the band colour. A tap records the number locally and
 * reports it through the listener. The list stays empty until setData runs, because items starts
 * empty.
 */
package es.selvonex.med.adapters.nps

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import es.selvonex.selvonex.databinding.ItemNpsSurveyNumberBinding
import es.selvonex.med.R

import java.util.ArrayList

class LMNpsSurveyNumbersAdapter : RecyclerView.Adapter<LMNpsSurveyNumbersAdapter.ViewHolder>() {

    private var items = ArrayList<Int>()
    private var listener: LMNpsSurveyNumbersListener? = null
    private var selected = -1

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding: ItemNpsSurveyNumberBinding = ItemNpsSurveyNumberBinding.bind(itemView)

        fun bind(item: Int) {
            binding.itemNpsSurveyNumberTv.text = item.toString()
            setClick(item)
            setNumColor(itemView, item)
            setBkg(itemView, item)
        }

        private fun setClick(item: Int) {
            itemView.setOnClickListener {
                // Only the local field changes here; cards already on screen keep their colours
                // until they are bound again.
                selected = item
                listener?.npsSurveyNumberSelected(item)
            }
        }

        private fun setBkg(view: View, item: Int) {
            if (item != selected)
                binding.itemNpsSurveyNumberCardBkg.setCardBackgroundColor(
                    ContextCompat.getColor(view.context, R.color.colorSecondary))
            else
                binding.itemNpsSurveyNumberCardBkg.setCardBackgroundColor(itemGetColor(view, item))
        }

        private fun setNumColor(view: View, item: Int) {
            if (item == selected) {
                binding.itemNpsSurveyNumberTv.setTextColor(
                    ContextCompat.getColor(
                        view.context,
                        R.color.colorSecondary
                    )
                )
            }
            else
                binding.itemNpsSurveyNumberTv.setTextColor(itemGetColor(view, item))
        }

        /**
         * Bands: 0–6 red, 7–8 yellow, 9–10 green, so for example 8 comes out yellow.
         */
        private fun itemGetColor(view: View, item: Int): Int {
            return if (item < 7)
                ContextCompat.getColor(view.context, R.color.colorNpsSurveyRed)
            else if (item < 9)
                ContextCompat.getColor(view.context, R.color.colorNpsSurveyYellow)
            else
                ContextCompat.getColor(view.context, R.color.colorNpsSurveyGreen)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_nps_survey_number, parent, false)
        return ViewHolder(
            itemView
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Replaces the items with 0 through 10, eleven entries, and reports them as inserted; the
     * selected value decides which card is drawn highlighted.
     */
    fun setData(selected: Int, listener: LMNpsSurveyNumbersListener) {
        this.selected = selected
        this.listener = listener
        items = ArrayList()
        for (i in 0..10) items.add(i)
        notifyItemRangeInserted(0, items.size)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }
}
