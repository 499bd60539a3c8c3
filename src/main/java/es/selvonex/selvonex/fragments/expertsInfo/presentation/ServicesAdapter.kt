/*
 * Shows one row per service type, with the type's title and subtitle and a nested list of that
 * type's services. Rows follow the ascending order of the group keys. Each bind creates a new
 * InnerServiceAdapter for its row, which forwards the click callback unchanged.
 */
package es.selvonex.selvonex.fragments.expertsInfo.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import es.selvonex.selvonex.databinding.ServicesItemBinding
import es.selvonex.selvonex.fragments.expertsInfo.domain.model.Service

class ServicesAdapter(
    private val serviceGroups: Map<Int?, List<Service>>,
    private val onItemClickListener: (String) -> Unit
) : RecyclerView.Adapter<ServicesAdapter.ViewHolder>() {

    private val innerAdapters = mutableMapOf<Int?, InnerServiceAdapter>()
    /**
     * Keys are sorted once, so row positions stay fixed; sortedBy on nullable Int puts a null key
     * first.
     */
    private val sortedKeys: List<Int?> = serviceGroups.keys.sortedBy { it }

    class ViewHolder(val binding: ServicesItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ServicesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return sortedKeys.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (position < serviceGroups.size) {
            val typeId = sortedKeys[position]
            val servicesForType = serviceGroups[typeId]

            // Title and subtitle are read from the first service's type; groups built by groupBy
            // are never empty, so get(0) finds an element. If that type is null, neither text view
            // is changed.
            servicesForType?.get(0)?.type?.let { type ->
                type.title?.let {
                    holder.binding.primaryText.visibility = View.VISIBLE
                    holder.binding.primaryText.text = it.localizedString
                }?: run {
                    holder.binding.primaryText.visibility = View.GONE
                }

                // The subtitle is hidden both when subtitle is null and when its localized string
                // is null.
                type.subtitle?.localizedString?.let {
                    holder.binding.secondaryText.visibility = View.VISIBLE
                    holder.binding.secondaryText.text = type.subtitle.localizedString
                }?: run {
                    holder.binding.secondaryText.visibility = View.GONE
                }
            }

            if (servicesForType != null) {
                val innerAdapter = InnerServiceAdapter(servicesForType, onClick = onItemClickListener)

                holder.binding.servicesRecycler.adapter = innerAdapter
            }
        }
    }
}
