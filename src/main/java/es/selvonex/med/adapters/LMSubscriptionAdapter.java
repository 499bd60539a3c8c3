/*
 * Shows purchasable subscription plans as cards in a RecyclerView. The constructor marks the
 * product at the given position as the current product in LMBillingInstance. Each bind sets the
 * card width, texts, colours and backgrounds, and a click handler that passes the row's product to
 * the SubscriptionListener. It then decides the offer label from the remote config JSON
 * "lm_subs_offer_labels". The label is shown only when that JSON has a key equal to the row's
 * product id and the billing product's details list at least one subscription offer.
 */
package es.selvonex.med.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.billingclient.api.ProductDetails;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import es.selvonex.selvonex.adapters.commons.SubscriptionAdapter;
import es.selvonex.selvonex.common.BillingProduct;
import es.selvonex.selvonex.model.room.entities.common.LALocalizedString;
import es.selvonex.selvonex.utils.RemoteConfigUtils;
import es.selvonex.med.R;
import es.selvonex.med.common.LMBillingProduct;
import es.selvonex.med.utils.LMBillingInstance;

import java.util.List;

public class LMSubscriptionAdapter extends RecyclerView.Adapter<LMSubscriptionAdapter.ViewHolder> {
    private Context context;
    private List<LMBillingProduct> items;
    private SubscriptionAdapter.SubscriptionListener listener;
    private int screenWidth;
    /**
     * position must be a valid index into items; an empty list or an out-of-range position throws
     * here.
     */
    public LMSubscriptionAdapter(Context context, List<LMBillingProduct> items, SubscriptionAdapter.SubscriptionListener listener, int screenWidth, int position) {
        this.context = context;
        this.listener = listener;
        this.items = items;
        this.screenWidth = screenWidth;
        LMBillingInstance.setCurrentProduct(items.get(position).getId());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.section_item_lm_subs_type, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.item = items.get(position);

        // The lambda reads holder.item when the click happens, so it reports the product most
        // recently bound to this holder.
        holder.view.setOnClickListener(view ->
                listener.onClickSubsPlan(holder.item));

        // Width comes from screenWidth, so each card is sized relative to the screen rather than
        // to the list.
        holder.lyt.setLayoutParams(getLayoutParams(holder));
        holder.tvTitle.setText(holder.item.getName());
        holder.tvSubtitle.setText(holder.item.getForTimeText());
        // Backgrounds and colours are set on every bind, so every card gets the same look whatever
        // the holder showed before.
        holder.lyt.setBackground(context.getDrawable(R.drawable.square_small_rounded_view_with_white_stroke));
        holder.tvTitle.setBackground(context.getDrawable(R.drawable.square_small_semi_rounded_view_white));
        holder.tvPriceNum.setTextColor(context.getResources().getColor(R.color.colorWhite));
        holder.tvTitle.setTextColor(context.getResources().getColor(R.color.colorPrimary));

        holder.tvPriceNum.setText(holder.item.getLocalPriceText());
        holder.tvPricePeriod.setText(holder.item.getPriceInPeriod());
        setOffers(holder);
    }
    private void setOffers(ViewHolder holder) {
        JsonObject offers = RemoteConfigUtils.getJsonObjectFromRemote(
                "lm_subs_offer_labels");

        // A missing or empty config object hides the label.
        if (offers == null || offers.keySet().isEmpty()) {
            holder.offerLabel.setVisibility(View.GONE);
        } else {
            // Every key is checked, but only a key equal to this row's product id has any effect.
            for (String product : offers.keySet()) {
                setLabelTextToProduct(holder, offers, product);
            }
        }
    }
    private static void setLabelTextToProduct(ViewHolder holder, JsonObject offers, String product)
    {
        if (product.equals(holder.item.getId())) {
            // The label also depends on billing data: without a billing product, product details
            // or at least one subscription offer, it is left unchanged.
            BillingProduct billingPrice = LMBillingInstance.getBillingProduct(product);
            if (billingPrice != null) {
                ProductDetails productDetail = billingPrice.getProductDetails();
                if (productDetail != null && (productDetail.getSubscriptionOfferDetails() != null
                        && !productDetail.getSubscriptionOfferDetails().isEmpty())) {
                    holder.offerLabel.setVisibility(View.VISIBLE);
                    // The JSON value for the product is parsed as an LALocalizedString and its
                    // localized text is shown.
                    holder.offerLabel.setText(new Gson().fromJson(offers.get(product).toString(), LALocalizedString.class)
                                    .getLocalizedString());
                }
            }
        }
    }
    private LinearLayout.LayoutParams getLayoutParams(ViewHolder holder){
        // Width is 28% of screenWidth truncated to an int, for example 1080 * 0.28 = 302.4 gives
        // 302 px; the height is taken from the item view's existing layout params.
        return new LinearLayout.LayoutParams((int) (screenWidth * 0.28), holder.itemView.getLayoutParams().height);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.subs_type_lyt)
        LinearLayout lyt;
        @BindView(R.id.subs_type_tv_title)
        TextView tvTitle;
        @BindView(R.id.subs_type_tv_subtitle)
        TextView tvSubtitle;
        @BindView(R.id.subs_type_tv_price_num)
        TextView tvPriceNum;
        @BindView(R.id.subs_type_tv_price_period)
        TextView tvPricePeriod;
        @BindView(R.id.subs_type_tv_label)
        TextView offerLabel;

        /**
         * Root row view, used as the click target for the whole card.
         */
        private View view;
        /**
         * Set in onBindViewHolder and read by the click handler and the offer label logic.
         */
        private BillingProduct item;

        public ViewHolder(View view) {
            super(view);
            this.view = view;
            // Fills the @BindView fields above from this row view.
            ButterKnife.bind(this, view);
        }
    }
}
