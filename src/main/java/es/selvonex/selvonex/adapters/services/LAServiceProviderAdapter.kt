/*
 * Renders each service provider as a section with a header, an optional benefits list and a
 * services list, each list driven by its own nested adapter. The outer adapter owns the provider
 * list and both click listeners. onBindViewHolder passes them to ViewHolder.setup, which decides
 * which parts are visible and builds fresh LAServiceBenefitAdapter and LAServiceAdapter instances
 * for the provider. setServiceProviders swaps the list and rebinds every row.
 */
package es.selvonex.selvonex.adapters.services

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import es.selvonex.selvonex.databinding.SectionServiceProviderItemBinding
import es.selvonex.selvonex.model.room.entities.services.LAServiceProvider

class LAServiceProviderAdapter(private val theme: Resources.Theme,
                               private var serviceProviders: List<LAServiceProvider>,
                               private val listenerServices: LAServiceAdapter.OnClickServiceListener,
                               private val listenerBenefits: LAServiceBenefitAdapter.OnClickBenefitListener,
                               private val context: Context) : RecyclerView.Adapter<LAServiceProviderAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SectionServiceProviderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, theme)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The theme goes to the holder at creation, while the context and both listeners are
        // handed over on every bind.
        holder.setup(serviceProviders[position], context, listenerServices, listenerBenefits)
    }

    override fun getItemCount(): Int {
        return serviceProviders.count()
    }

    fun setServiceProviders(serviceProviders: List<LAServiceProvider>) {
        this.serviceProviders = serviceProviders
        // Every row is redrawn, so a swap of any size goes through one full rebind.
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Every position is its own view type, so RecyclerView reuses a holder only for the same
        // position and never for a different provider.
        return position
    }

    class ViewHolder(private val binding: SectionServiceProviderItemBinding, private val theme: Resources.Theme) : RecyclerView.ViewHolder(binding.root) {
        private lateinit var serviceProvider: LAServiceProvider

        fun setup(serviceProvider: LAServiceProvider, context: Context, listenerServices: LAServiceAdapter.OnClickServiceListener, listenerBenefits: LAServiceBenefitAdapter.OnClickBenefitListener) {
            this.serviceProvider = serviceProvider
            val logoUrl = this.serviceProvider.logo?.localizedString
            val haveLogo = logoUrl != null && logoUrl.isNotBlank() == true
            val bTitle = this.serviceProvider.benefitsTitle?.localizedString
            val haveBenefitsTitle = bTitle != null && bTitle.isNotBlank()
            val haveServicesOrBenefits = this.serviceProvider.currentServices.isNotEmpty() || this.serviceProvider.currentBenefits.isNotEmpty()

            // Logo visibility
            binding.sectionLogo.visibility = if (haveLogo) View.VISIBLE else View.GONE
            // The plain-text name is a fallback for a missing logo, and it also hides when the
            // provider has neither services nor benefits.
            binding.sectionTitle.visibility = if (!haveLogo && haveServicesOrBenefits) View.VISIBLE else View.GONE
            if (haveLogo){
                Glide.with(binding.root).load(logoUrl).fitCenter().into(binding.sectionLogo)
            }

            // Benefits visibility
            binding.titleBenefits.visibility = if (haveBenefitsTitle && this.serviceProvider.currentBenefits.isNotEmpty()) View.VISIBLE else View.GONE
            // This repeats the title's condition, so the list and divider follow the title: with
            // benefits present but a blank benefitsTitle, all three stay hidden.
            val showBenefits = this.serviceProvider.currentBenefits.isNotEmpty() && binding.titleBenefits.visibility != View.GONE
            binding.benefits.visibility = if (showBenefits) View.VISIBLE else View.GONE
            binding.divider.visibility = if (showBenefits) View.VISIBLE else View.GONE
            binding.sectionTitle.text = this.serviceProvider.name?.localizedString
            // The description needs a non-null localized text and at least one service or benefit
            // before it is shown.
            binding.sectionDescription.visibility =  if (this.serviceProvider.description?.localizedString != null && haveServicesOrBenefits) View.VISIBLE else View.GONE
            binding.sectionDescription.text = this.serviceProvider.description?.localizedString

            // Benefits Content
            binding.titleBenefits.text = this.serviceProvider.benefitsTitle?.localizedString
            // New nested adapters are built on each bind, so they always hold the provider
            // currently bound to this holder.
            val adapterBenefits = LAServiceBenefitAdapter(this.serviceProvider, listenerBenefits)
            binding.benefits.adapter = adapterBenefits

            // Services content
            val adapterServices = LAServiceAdapter(theme, context,  this.serviceProvider, listenerServices)
            binding.services.adapter = adapterServices
        }
    }

}
