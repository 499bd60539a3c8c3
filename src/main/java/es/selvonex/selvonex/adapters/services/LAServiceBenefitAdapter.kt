/*
 * Renders the current benefits of one LAServiceProvider as cards and reports taps through
 * OnClickBenefitListener. The count and each bind read provider.currentBenefits. setup also
 * receives the provider, because card width depends on how many benefits there are. Each bind
 * sizes the card and applies an optional background color. It then shows either a logo image or
 * the name text, and fills the description.
 */
package es.selvonex.selvonex.adapters.services

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import es.selvonex.selvonex.R
import es.selvonex.selvonex.databinding.SectionServiceBenefitCardBinding
import es.selvonex.selvonex.model.room.entities.services.LABenefit
import es.selvonex.selvonex.model.room.entities.services.LAServiceProvider

class LAServiceBenefitAdapter(
    private val serviceProvider: LAServiceProvider,
    private val listener: OnClickBenefitListener
) : RecyclerView.Adapter<LAServiceBenefitAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SectionServiceBenefitCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setup(serviceProvider, serviceProvider.currentBenefits[position])

        // The handler reads holder.benefit when tapped, so it reports whatever benefit was last
        // bound to this holder.
        holder.itemView.setOnClickListener {
            listener.onClickBenefitItem(serviceProvider, holder.benefit)
        }
    }

    override fun getItemCount(): Int = serviceProvider.currentBenefits.size

    /**
     * Position-based ids and view types tie each holder to one slot, so it is not reused for other
     * positions.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
    override fun getItemViewType(position: Int): Int {
        return position
    }

    class ViewHolder(private val binding: SectionServiceBenefitCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Set by setup before any tap can read it.
         */
        lateinit var benefit: LABenefit

        fun setup(serviceProvider: LAServiceProvider, benefit: LABenefit) {
            this.benefit = benefit

            // Margins
            val margin32 = binding.root.resources.getDimensionPixelSize(R.dimen.margin_32dp)
            val margin24 = binding.root.resources.getDimensionPixelSize(R.dimen.margin_24dp)

            val card155 = binding.root.resources.getDimensionPixelSize(R.dimen.card_item_155)
            val bigImg = binding.root.resources.getDimensionPixelSize(R.dimen.big_img_size)

            val size = serviceProvider.currentBenefits.size

            // More than two benefits use the fixed card_item_155 width. Two benefits, or one,
            // split the screen width by the count and subtract a margin. For example, a 1080 px
            // screen with two cards and a 72 px margin24 gives 1080/2-72 = 468 px each. One card
            // with a 96 px margin32 gives 984 px. Height is big_img_size throughout.
            if (size > 2) {
                binding.card.layoutParams = RelativeLayout.LayoutParams(
                    card155,
                    bigImg
                )
            } else {
                if(size == 2){
                    binding.card.layoutParams = RelativeLayout.LayoutParams(
                        binding.root.resources.displayMetrics.widthPixels / size - margin24,
                        bigImg
                    )
                } else {
                    binding.card.layoutParams = RelativeLayout.LayoutParams(
                        binding.root.resources.displayMetrics.widthPixels / size - margin32,
                        bigImg
                    )
                }
            }

            // Set background color
            benefit.backgroundColor?.let {
                // Blank strings are skipped. A malformed string makes parseColor throw
                // IllegalArgumentException, which is caught, so the card keeps its current
                // background.
                if (it.isNotBlank()) {
                    try {
                        val backgroundColor = Color.parseColor(it)
                        binding.card.setCardBackgroundColor(backgroundColor)
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    }
                }
            }

            // Show appropriate view based on logo
            binding.benefitName.isVisible = benefit.logo?.getLocalizedString().isNullOrBlank()
            // The logo and name views are mutually exclusive: the logo shows only for a non-blank
            // localized URL, otherwise the name shows instead.
            binding.benefitLogo.isVisible = !benefit.logo?.getLocalizedString().isNullOrBlank()
            benefit.logo?.getLocalizedString()?.let {
                if (it.isNotBlank()) {
                    // Glide.with(view) ties the load to the lifecycle that hosts this card's view.
                    Glide.with(binding.root)
                        .load(benefit.logo?.getLocalizedString())
                        .into(binding.benefitLogo)
                }
            }


            // The name is set even when the logo hides it.
            binding.benefitName.text = benefit.name?.getLocalizedString()
            binding.benefitDescription.text = benefit.description?.getLocalizedString()

        }
    }

    interface OnClickBenefitListener {
        fun onClickBenefitItem(serviceProvider: LAServiceProvider, benefit: LABenefit)
    }
}
