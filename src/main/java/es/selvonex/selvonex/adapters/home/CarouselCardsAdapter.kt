/*
 * Renders each JSON object of a JsonArray as a card whose image Glide loads from the item's
 * localized "image" value. Tapping a card uploads a metric and opens the item's localized "action"
 * link. onBindViewHolder hands the activity, position, metric name and item to the holder's bind,
 * which sets both the image and the click handler.
 */
package es.selvonex.selvonex.adapters.home

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import es.selvonex.selvonex.R
import es.selvonex.selvonex.common.MetricUploader
import es.selvonex.selvonex.databinding.ItemCarouselCardBinding
import es.selvonex.selvonex.utils.JsonUtils
import es.selvonex.selvonex.utils.NavigationUtils

class CarouselCardsAdapter(
    private val activity: Activity,
    private val items: JsonArray, private val onClickItemMetric: String) : RecyclerView.Adapter<CarouselCardsAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemCarouselCardBinding.bind(itemView)

        /**
         * Must run on every rebind, because the click listener captures this position and item and
         * would otherwise report the card previously shown in a recycled view.
         */
        fun bind(activity: Activity, position: Int, onClickItemMetric: String, item: JsonObject) {
            val view = itemView
            val binding = binding
            Glide.with(view.context)
                .load(
                    JsonUtils.getLocalizedStringFromJson(
                        item,
                        "image"
                    )
                )
                .centerCrop()
                .placeholder(R.color.colorBlackTransparentMedium)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.carouselItemImage)
            itemView.setOnClickListener {
                // The origin is built from the adapter position, so position 2 sends "img2".
                MetricUploader.sendMetricWithOriginAndContent(onClickItemMetric,"img$position", item.get("metricParam").asString)
                val action = JsonUtils.getLocalizedStringFromJson(item, "action")
                // A null or empty action skips navigation, but the metric has already been sent.
                if (action != null) {
                    if (action.isNotEmpty())
                        NavigationUtils.goToLink(activity, action)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_carousel_card, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int { return items.size() }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // The cast expects every non-null element to be a JSON object.
        if (item != null)
            holder.bind(activity, position, onClickItemMetric, item as JsonObject)
    }
}
