/*
 * Binds one group's services as cards and picks a layout from the group size. With more than one
 * service, each card shows its image, wraps its content, and gets a 42 px outer margin on the
 * first and last cards. A lone service hides the image, fills the parent width, and gets extra
 * padding and margins. Every card then gets its name, an optional "duration  |  price" line, a
 * label tag, and a click listener that passes the service's action string to onClick.
 */
package es.selvonex.selvonex.fragments.expertsInfo.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import es.selvonex.selvonex.R
import es.selvonex.selvonex.databinding.WorkshopItemBinding
import es.selvonex.selvonex.fragments.expertsInfo.domain.model.Service

class InnerServiceAdapter(
    private val servicesList: List<Service>,
    private val onClick: (String) -> Unit,

) : RecyclerView.Adapter<InnerServiceAdapter.ViewHolder>() {

    class ViewHolder(val binding: WorkshopItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            WorkshopItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return servicesList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val service = servicesList[position]

        // Group size, not position, picks the branch, so every card in one group uses the same
        // layout.
        if (servicesList.size > 1) {
            Glide.with(holder.binding.photoCard.context)
                .load(service.image.localizedString)
                .placeholder(R.drawable.placeholder)
                .into(holder.binding.photoCard)

            // Only the outer edges get the 42 px margin; with two cards, position 0 gets
            // marginStart and position 1 gets marginEnd.
            if (position == 0) {
                val layoutParams = holder.binding.chatCard.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.marginStart = 42
                holder.binding.chatCard.layoutParams = layoutParams

            }else if(position == servicesList.size - 1){
                val layoutParams = holder.binding.chatCard.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.marginEnd = 42
                holder.binding.chatCard.layoutParams = layoutParams
            }
        } else {
            holder.binding.photoCard.visibility = View.GONE
            holder.binding.view.visibility = View.VISIBLE

            // Type id 1 replaces the button text with the appointment-booking string; other types
            // keep the text from the layout.
            if (service.type?.id == 1) {
                holder.binding.button.text =
                    holder.binding.button.context.getString(R.string.chat_book_appointment_text)
            }
            holder.binding.priceHourText.setPadding(0, 16, 0, 16)

            // The 42 and 16 values elsewhere are set directly as pixels, but this margin is read
            // from a dimension resource, so it is already converted for the screen density.
            val marginInPixels = holder.binding.button.context.resources.getDimensionPixelSize(R.dimen.margin_24dp)
            val buttonLayoutParams = holder.binding.button.layoutParams as ViewGroup.MarginLayoutParams
            buttonLayoutParams.bottomMargin = marginInPixels
            holder.binding.button.layoutParams = buttonLayoutParams

            val layoutParams = holder.binding.chatCard.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.marginStart = 42
            layoutParams.marginEnd = 42
            holder.binding.chatCard.layoutParams = layoutParams
        }

        holder.binding.infoText.text = service.name.localizedString

        // The line shows only when both parts exist; for example, "60 min" and "40 €" become "60
        // min  |  40 €". Otherwise a spacer view is shown in its place.
        if (service.duration.localizedString != null && service.price.localizedString != null) {
            holder.binding.priceHourText.visibility = View.VISIBLE
            holder.binding.priceHourTextSpace.visibility = View.GONE
            holder.binding.priceHourText.setText(
                service.duration.localizedString.plus(
                    "  |  "
                ).plus(
                    service.price.localizedString
                )
            )
        } else {
            holder.binding.priceHourText.visibility = View.GONE
            holder.binding.priceHourTextSpace.visibility = View.VISIBLE
        }

        holder.binding.tag.setTagText(service.label.localizedString)
        holder.binding.tag.setBackgroundTagColor(service.labelBkgColor)
        holder.binding.tag.setTextColor(service.labelTextColor)


        // The root's layout params are replaced on every bind; a lone card spans the parent width,
        // and its name may use any number of lines.
        if (servicesList.size > 1) {
            holder.binding.root.layoutParams =
                RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
        }else{
            holder.binding.root.layoutParams =
                RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )

            holder.binding.infoText.apply {
                setPadding(16, 0, 16, 16)
                maxLines = Int.MAX_VALUE
            }
        }

        // The listener is cleared when there is no action, so a reused card does not keep the
        // click handler of the service bound to it before.
        if (service.action.localizedString != null) {
            holder.binding.chatCard.setOnClickListener {
                onClick(service.action.localizedString)
            }
        } else {
            holder.binding.chatCard.setOnClickListener(null)
        }

    }
}
