/*
 * Shows a profile's history entries as a RecyclerView list. Each row gets a type label, a title
 * and a date string from its LAHistoricItem, and tapping a row hands that item to the onClick
 * callback. The list is fixed when the adapter is built, and rows are bound only from the position
 * the RecyclerView asks for.
 */
package es.selvonex.selvonex.adapters.profile

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import es.selvonex.selvonex.R
import es.selvonex.selvonex.databinding.SectionProfileListitemHistorialBinding
import es.selvonex.selvonex.model.room.entities.common.LAHistoricItem

class HistoryOverviewAdapter(
    private val items: List<LAHistoricItem>,
    private val onClick: (LAHistoricItem) -> Unit
) :
    RecyclerView.Adapter<HistoryOverviewAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = SectionProfileListitemHistorialBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
        // The listener is set again on every bind because a recycled holder must pass on the item
        // now at this position, not the one it held before.
        holder.itemView.setOnClickListener { onClick(item) }
    }

    inner class ViewHolder(private val binding: SectionProfileListitemHistorialBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: LAHistoricItem) {
            // Type 1 is a consultation, 3 a custom plan, anything else a test
            val type = when (item.type) {
                LAHistoricItem.THEME -> itemView.context.getString(R.string.profile_tab_history_type_consultation)
                LAHistoricItem.CUSTOM_PLAN -> itemView.context.getString(R.string.profile_tab_history_type_custom_plan)
                else -> itemView.context.getString(R.string.profile_tab_history_type_test)
            }
            // Replaces each " / " with "/", so "X / Y" becomes "X/Y"; text without that exact
            // spaced pattern stays as it is.
            val date = item.dateTime.replace(" / ", "/")
            binding.apply {
                // The local val `type` shadows the binding's view of the same name, so `this.` is
                // needed to reach the view.
                this.type.text = type
                title.text = item.title
                dateHour.text = date
            }
        }
    }

}
