/*
 * Renders the services of one LAServiceProvider as cards and forwards taps to a listener. The
 * count and each bind read the provider's currentServices, so the provider is the shared source
 * for both. setup receives the whole provider because card width depends on how many services
 * there are. It then fills the name, description and badge, and loads the images through Glide. A
 * tap reports the provider together with the service most recently bound to that holder.
 */
package es.selvonex.selvonex.adapters.services

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy

import es.selvonex.selvonex.R
import es.selvonex.selvonex.databinding.SectionServiceCardBinding
import es.selvonex.selvonex.model.room.entities.services.LAService
import es.selvonex.selvonex.model.room.entities.services.LAServiceProvider
import es.selvonex.selvonex.utils.ThemeUtils

/**
 * theme supplies the primary color for "primary" badges; context is the Glide request host for
 * both images.
 */
class LAServiceAdapter(
    private val theme: Resources.Theme,
    private val context: Context,
    private val serviceProvider: LAServiceProvider,
    private val listener: OnClickServiceListener
) : RecyclerView.Adapter<LAServiceAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SectionServiceCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, theme, context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setup(serviceProvider, serviceProvider.currentServices[position])

        // A fresh listener is set on every bind. It reads holder.service when tapped, so it
        // reports the service last bound to this holder.
        holder.itemView.setOnClickListener {
            listener.onClickServiceItem(serviceProvider, holder.service)
        }
    }

    override fun getItemCount(): Int = serviceProvider.currentServices.size

    /**
     * Ids equal positions, so they identify slots, not particular services.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
    /**
     * Each position is its own view type, so a holder only comes back for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    class ViewHolder(
        private val binding: SectionServiceCardBinding,
        private val theme: Resources.Theme,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Assigned by setup before any tap can read it. Reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var service: LAService

        fun setup(serviceProvider: LAServiceProvider, service: LAService) {
            this.service = service

            val margin_32dp = binding.root.resources.getDimensionPixelSize(R.dimen.margin_32dp)
            val xxl_width_card_item = binding.root.resources.getDimensionPixelSize(R.dimen.xxl_width_card_item)
            val medium_card_item = binding.root.resources.getDimensionPixelSize(R.dimen.medium_card_item)

            // Adjust layout based on service count
            val size = serviceProvider.currentServices.size
            // With two or more services every card takes the fixed xxl_width_card_item width. A
            // single card stretches to the screen width minus margin_32dp; for example, a 1080 px
            // screen and an 84 px margin give 996 px. Height is medium_card_item in both cases.
            if (size > 1 ){
                binding.card.layoutParams = RelativeLayout.LayoutParams(
                    xxl_width_card_item,
                    medium_card_item
                )
            } else {
                binding.card.layoutParams = RelativeLayout.LayoutParams(
                    binding.root.resources.displayMetrics.widthPixels - margin_32dp,
                    medium_card_item
                )

            }

            binding.serviceName.text = service.name?.getLocalizedString()
            binding.serviceDescription.text = service.description?.getLocalizedString()

            // The badge shows only when the localized label is non-null and not blank, while the
            // label text is set either way.
            binding.badge.isVisible = !service.labelString?.getLocalizedString().isNullOrBlank()
            binding.badgeLabel.text = service.labelString?.getLocalizedString()

            // Set badge color
            service.labelColor?.let { labelColor ->
                if (labelColor == "primary") {
                    // The literal "primary" maps to the theme color. Any other value goes to
                    // Color.parseColor as a color string such as "#RRGGBB".
                    binding.badgeLabel.setBackgroundColor(ThemeUtils.getPrimaryColor(theme))
                } else {
                    binding.badgeLabel.setBackgroundColor(Color.parseColor(labelColor))
                }
            }

            // Load service image
            if(service.image != null) {
                // The image is downsampled to fit inside the target, then center-cropped to fill
                // it. Glide's disk cache keeps both the source and the transformed result.
                Glide
                    .with(context)
                    .load(service.image?.getLocalizedString())
                    .downsample(DownsampleStrategy.CENTER_INSIDE)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.serviceImg)
            }


            // Load background image
            Glide
                .with(context)
                .load(service.backgroundImage?.getLocalizedString())
                .downsample(DownsampleStrategy.CENTER_INSIDE)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.serviceImgBackground)
        }
    }

    /**
     * Called with the same provider this adapter was built with and the tapped service.
     */
    interface OnClickServiceListener {
        fun onClickServiceItem(serviceProvider: LAServiceProvider, service: LAService)
    }
}
