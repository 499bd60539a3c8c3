/*
 * Lists questionnaire resources as cards, each with a localized title and a thumbnail. If there is
 * no thumbnail, a placeholder is picked by resource type. A tap on a card sends a metric and then
 * opens the resource by type: a video dialog, the in-app browser, or a zoomable image. The caller
 * should set `questionnaireId` before taps happen, since each metric includes it.
 */
package es.selvonex.selvonex.adapters.questionnaire

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy

import es.selvonex.selvonex.R
import es.selvonex.selvonex.common.MetricUploader
import es.selvonex.selvonex.common.questionnaire.domain.model.ResourceItem
import es.selvonex.selvonex.utils.DialogUtils
import es.selvonex.selvonex.utils.NavigationUtils

class ResourcesAdapter(private val context: Context, private val items: List<ResourceItem>) :
    RecyclerView.Adapter<ResourcesAdapter.ResourceViewHolder>() {

    /**
     * Sent as param2 in the tap metric, and stays -1 unless the caller assigns it.
     */
    var questionnaireId = -1

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResourceViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.section_detail_resource_item,
            parent,
            false
        )
        return ResourceViewHolder(view)
    }

    override fun onBindViewHolder(holder: ResourceViewHolder, position: Int) {
        val item = items[position]
        setClickListener(holder, item)
        holder.text.text = item.title.getLocalizedString()
        setImage(holder, item)
    }

    private fun setImage(holder: ResourceViewHolder, resource: ResourceItem) {
        // Only for the "image" type with an empty thumbnail, the resource's own url is loaded
        // instead, if it isn't null. For example, type "image" with an empty image and a url set
        // shows the url.
        val resourceUrl =
            if (resource.image.getLocalizedString().isNullOrEmpty() && resource.resourceType.type == "image") resource.url ?: resource.image
            else resource.image
        // With nothing to load, a drawable is picked by type; "pdf" and "link" share the link
        // placeholder.
        if (resourceUrl.getLocalizedString().isNullOrEmpty()) {
            val uri = when (resource.resourceType.type) {
                "video" -> R.drawable.ic_lam_case_resource_placeholder_video
                "pdf" -> R.drawable.ic_lam_case_resource_placeholder_link
                "link" -> R.drawable.ic_lam_case_resource_placeholder_link
                "image" -> R.drawable.ic_lam_case_resource_placeholder_picture
                else -> 0
            }
            holder.image.setImageResource(uri)
        } else {
            // The request is sized to the view's current measured dimensions, and the disk cache
            // stores the transformed result.
            Glide.with(context)
                .load(resourceUrl.getLocalizedString())
                .downsample(DownsampleStrategy.CENTER_INSIDE)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .centerCrop()
                .override(holder.image.measuredWidth, holder.image.measuredHeight)
                .into(holder.image)
        }

    }

    private fun setClickListener(holder: ResourceViewHolder, resource: ResourceItem) {
        holder.card.setOnClickListener {
            // The metric is sent on every tap, before the type is checked, so types not matched
            // below send only the metric.
            MetricUploader.sendMetricsWithDictionary(
                "QUESTIONNAIRE_resource_tapped", mapOf(
                    "param1" to "smlm23",
                    "param2" to questionnaireId,
                    "param3" to resource.id
                )
            )
            when (resource.resourceType.type) {
                "video" -> {
                    DialogUtils.showWebVideoInDialog(context, resource.url?.getLocalizedString())
                }
                "blog", "link", "pdf" -> {
                    NavigationUtils.openLinkInLAWebBrowser(context, resource.url?.getLocalizedString())
                }
                "image" -> {
                    // Zooms the full url when there is one, and falls back to the thumbnail image
                    // otherwise.
                    resource.url?.let { url ->
                        DialogUtils.zoomImageInDialog(context, url.getLocalizedString())
                    } ?: run {
                        DialogUtils.zoomImageInDialog(context, resource.image.getLocalizedString())
                    }
                }
            }
        }
    }

    /**
     * Each position is its own view type, so a holder is only recycled for the same position.
     */
    override fun getItemViewType(position: Int) = position

    /**
     * The item id is the position itself.
     */
    override fun getItemId(position: Int) = position.toLong()

    inner class ResourceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val card: CardView = itemView.findViewById(R.id.resource_section_item_card)
        val text: TextView = itemView.findViewById(R.id.resource_section_item_label)
        val image: ImageView = itemView.findViewById(R.id.resource_section_item_image)
    }
}
