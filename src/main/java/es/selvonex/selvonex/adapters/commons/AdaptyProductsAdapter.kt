/*
 * Lists subscription products with single selection. Each row shows a title, a per-month price, a
 * price line, an optional discount label measured against a base product and an optional featured
 * label. Tapping a row clears the selected flag on every item, sets it on the tapped one, rebinds
 * all rows and hands the row's paywall product to the listener. The flags live on the items
 * themselves, so getSelectedProduct reads the choice back from the list.
 */
package es.selvonex.selvonex.adapters.commons

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.adapty.models.AdaptyPeriodUnit
import com.adapty.models.AdaptyProductSubscriptionPeriod

import es.selvonex.selvonex.R
import es.selvonex.selvonex.common.BillingProduct
import es.selvonex.selvonex.databinding.ItemAdaptyProductBinding
import es.selvonex.selvonex.model.common.LAAdaptyProduct

class AdaptyProductsAdapter(var items: ArrayList<LAAdaptyProduct>, var listener: AdaptyProductsListener, var baseProduct: LAAdaptyProduct?)
    : RecyclerView.Adapter<AdaptyProductsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_adapty_product, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    fun getSelectedProduct(): LAAdaptyProduct? {
        // Returns the first flagged item, or null when none is flagged. Clicks keep at most one
        // item flagged, but the list as passed in may carry any flags.
        return items.find { it.isSelected == true }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = ItemAdaptyProductBinding.bind(itemView)
        /**
         * Rebuilt on every bind from the item's product details; the price and discount helpers
         * read it, so it must be assigned before them.
         */
        private lateinit var billingProduct: BillingProduct


        fun bind(item: LAAdaptyProduct) {
            binding.adaptyProductTvTitle.text = item.title
            billingProduct = BillingProduct().build(item.product.productDetails, isSubs = true)
            setPricePeriod(item)
            setPrice(item)
            setText(text = item.extraInfoLabel, textView = binding.adaptyProductTvExtra,getDiscount(item))
            setText(text = item.featuredLabel, textView = binding.adaptyProductTvFeaturedLabel, null)
            setClick(item)
            setSelected(item)
        }
        // Monthly saving against the base product, as a percentage
        private fun getDiscount(item:LAAdaptyProduct): String? {
            var productDiscount: Int? = null
            if (baseProduct != null) {
                val basePrice = if (baseProduct?.product != null && baseProduct?.product?.productDetails != null) {
                    BillingProduct().build(baseProduct?.product?.productDetails!!, isSubs = true).localPrice
                } else null
                val basePriceForMonth = if (basePrice != null) {
                    getPriceForMonth(basePrice, baseProduct?.product?.subscriptionDetails?.subscriptionPeriod)
                } else null
                val priceForMonth = getPriceForMonth(billingProduct.localPrice,item.product.subscriptionDetails?.subscriptionPeriod)
                // Example: a base of 10 per month and an item of 100 per year give 8.333 per
                // month. Then 8.333 / 10 * 100 = 83.33, which truncates to 83, so the label reads
                // 17%.
                productDiscount = 100 - (if (basePriceForMonth != null) ((priceForMonth / basePriceForMonth) * 100).toInt() else 0)
            }
            // Null only when there is no base product, and setText then shows the extra label
            // unformatted.
            if(productDiscount == null){
                return null
            }
            return productDiscount.toString() + "%"
        }
        private fun setPrice(item: LAAdaptyProduct) {
            // item.period is the format string, filled with the localized price text.
            setText(text = item.period, textView = binding.adaptyProductTvSubtitle, billingProduct.localPriceText)
        }

        private fun setPricePeriod(item: LAAdaptyProduct) {
            val symbol: String? = billingProduct.currencySymbol
            val currentPrice = billingProduct.localPrice
            val priceMonth = getPriceForMonth(currentPrice, item.product.subscriptionDetails?.subscriptionPeriod)
            // Two decimals and then the currency symbol, in the default locale, so 8.333 becomes
            // 8.33 followed by the symbol. item.price then takes this string as its format
            // argument.
            val price = String.format("%.2f %s", priceMonth, billingProduct.currencySymbol)
            setText(text = item.price, textView = binding.adaptyProductTvPricePeriod, price)
        }


        /**
         * Divides by the number of months: two years at 120 gives 120 / 24 = 5, and three months
         * at 30 gives 10. Other units and a null period return the price unchanged.
         */
        private fun getPriceForMonth(price: Float, subscriptionPeriod: AdaptyProductSubscriptionPeriod?): Double {
            if(subscriptionPeriod == null) return price.toDouble()
            val priceDouble = price.toDouble()
            return when (subscriptionPeriod.unit) {
                AdaptyPeriodUnit.YEAR -> priceDouble / (subscriptionPeriod.numberOfUnits * 12)
                AdaptyPeriodUnit.MONTH -> priceDouble / subscriptionPeriod.numberOfUnits
                else -> return price.toDouble()
            }

        }
        /**
         * Runs after the setText calls in bind, so it decides the final label visibility.
         * Unselected rows hide both labels, and selected rows show each label only when its text
         * is non-empty.
         */
        private fun setSelected(item: LAAdaptyProduct) {
            if (item.isSelected == true) {
                binding.adaptyProductLytSquare.setBackgroundResource(R.drawable.square_small_rounded_view_with_accent_stroke)
                setTvVisibility(binding.adaptyProductTvExtra, item.extraInfoLabel)
                setTvVisibility(binding.adaptyProductTvFeaturedLabel, item.featuredLabel)
            } else {
                binding.adaptyProductLytSquare.setBackgroundResource(R.drawable.square_small_rounded_view_with_grey_stroke)
                binding.adaptyProductTvFeaturedLabel.visibility = View.GONE
                binding.adaptyProductTvExtra.visibility = View.GONE
            }
        }

        private fun setTvVisibility(textView: TextView, text: String?){
            if(text == null || text.isEmpty()) {
                textView.visibility = View.GONE
            } else {
                textView.visibility = View.VISIBLE
            }
        }

        /**
         * A null text hides the view. Otherwise the text is shown as it is when param is null, or
         * used as a format string with param as its argument.
         */
        private fun setText(text: String?, textView: TextView, param:String?) {
            if (text != null) {
                textView.visibility = View.VISIBLE
                if(param == null) textView.text = text
                else textView.text = String.format(text, param)
            } else {
                textView.visibility = View.GONE
            }
        }

        private fun setClick(selectedItem: LAAdaptyProduct) {
            itemView.setOnClickListener {
                // Clearing every flag first keeps a single selection. notifyDataSetChanged then
                // rebinds every row so the previous choice loses its accent border and labels.
                items.forEach { it?.isSelected = false }
                selectedItem.isSelected = true
                notifyDataSetChanged()
                // The listener fires only when the item has a product.
                selectedItem.product?.let { product -> listener.productSelected(product) }

            }
        }
    }

}
