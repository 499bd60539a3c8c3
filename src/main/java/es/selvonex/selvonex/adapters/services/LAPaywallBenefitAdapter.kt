/*
 * Displays paywall benefits in a RecyclerView through the generated ItemBenefitBinding, one row
 * per list entry. Each bind stores the entry on the holder and shows its localized text.
 */
package es.selvonex.selvonex.adapters.services

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import es.selvonex.selvonex.databinding.ItemBenefitBinding
import es.selvonex.selvonex.model.services.LAPaywallBenefit

class LAPaywallBenefitAdapter(private val benefits: List<LAPaywallBenefit>) :
    RecyclerView.Adapter<LAPaywallBenefitAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemBenefitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setup(benefits[position])
    }

    override fun getItemCount(): Int = benefits.size

    /**
     * Ids equal positions, so an id names a slot rather than a particular benefit.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
    /**
     * Every position is its own view type, so a holder is only reused for the position it was
     * first created for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    class ViewHolder(private val binding: ItemBenefitBinding) :
        RecyclerView.ViewHolder(binding.root) {

            lateinit var benefit: LAPaywallBenefit

            fun setup(benefit: LAPaywallBenefit){
                this.benefit = benefit

                // A null text passes null to the TextView, which then shows nothing.
                binding.textBenefitDescription.text = benefit.text?.getLocalizedString()
            }

        }
}
