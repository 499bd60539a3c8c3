/*
 * Binds a list of ScheduleItem values to rows, one per item in list order, each showing a day, its
 * hours and, when present, a holiday subtitle.
 */
package es.selvonex.selvonex.fragments.expertsInfo.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import es.selvonex.selvonex.databinding.ScheduleItemBinding
import es.selvonex.selvonex.fragments.expertsInfo.domain.model.ScheduleItem

class OpeningHourAdapter(private val dataItemList: List<ScheduleItem>) :
    RecyclerView.Adapter<OpeningHourAdapter.ViewHolder>() {

    class ViewHolder(val binding: ScheduleItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ScheduleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataItemList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
       val dataPosition = dataItemList[position]
        holder.binding.dayTv.text = dataPosition.day
        holder.binding.hourTv.text = dataPosition.hour
        // The subtitle is made visible only when the item has holiday text; otherwise this method
        // leaves that view's visibility unchanged.
        if(dataPosition.holiday!=null)
        {
            holder.binding.subtitleHolidayTv.text = dataPosition.holiday
            holder.binding.subtitleHolidayTv.visibility = View.VISIBLE
        }

    }
}
