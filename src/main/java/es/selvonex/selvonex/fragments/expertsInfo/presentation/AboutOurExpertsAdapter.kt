/*
 * Binds a fixed list of Expert items into cards that show a Glide-loaded photo, a name and a
 * localized job role. Each card's width comes from the screen width passed in, so about 1.4 cards
 * span that width. A tap hands the bound Expert to the onClick lambda.
 */
package es.selvonex.selvonex.fragments.expertsInfo.presentation

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import es.selvonex.selvonex.R
import es.selvonex.selvonex.databinding.ExpertInfoItemBinding
import es.selvonex.selvonex.fragments.expertsInfo.domain.model.Expert

class AboutOurExpertsAdapter(private val dataItemList: List<Expert>, private val onClick: (Expert) -> Unit, private val screenWidth: Int) :

    RecyclerView.Adapter<AboutOurExpertsAdapter.ViewHolder>() {
    class ViewHolder(val binding: ExpertInfoItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding = ExpertInfoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)

    }

    override fun getItemCount(): Int = dataItemList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = dataItemList[position]

        val visibleItems = 1.4F
        // Example: a screenWidth of 1080 gives (1080 - 8) / 1.4 = 765.7, which is truncated to
        // 765.
        val itemWidth = ((screenWidth - 8) / visibleItems).toInt() // Adjust for margins

        // Set item width
        val layoutParams = holder.binding.root.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.width = itemWidth
        holder.binding.root.layoutParams = layoutParams

        // Adjust margins if needed
        if (position == 0 || position == 1) {
            // Set the first two items with 16dp margin
            layoutParams.setMarginStart(holder.itemView.context.resources.getDimensionPixelSize(R.dimen.margin_16dp))
        } else {
            // Reset the margin for other items
            layoutParams.setMarginStart(0)
        }

        // The params are set again after the margin change so the view picks up the new start
        // margin. The else branch matters because a recycled holder may still carry the 16dp
        // margin from position 0 or 1.
        holder.binding.root.layoutParams = layoutParams

        // Load image with Glide
        Glide.with(holder.binding.expertPhoto.context)
            .load(item.image.localizedString)
            .centerCrop()
            .placeholder(R.drawable.ic_expert)
            .into(holder.binding.expertPhoto)

        holder.binding.expertName.text = item.name

        holder.binding.expertRole.text = item.jobRole.localizedString

        // The listener is replaced on every bind, so a recycled view reports the item it currently
        // shows.
        holder.itemView.setOnClickListener {
            onClick(item)
        }

    }




}
