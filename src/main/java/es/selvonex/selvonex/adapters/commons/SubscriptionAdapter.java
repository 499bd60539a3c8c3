/*
 * Shows billing products as selectable plan cards and hands taps to a SubscriptionListener. The
 * constructor records the first active product as the selected plan and sets the product at
 * defaultIndex as BillingInstance's current product. Each bind then highlights the card whose id
 * matches that current product, or the current plus subscription when no current product is set. A
 * tap changes selectedPlan and notifies the listener, but the highlight only follows
 * BillingInstance on a later bind. Cards show name, period, local price and a struck-through
 * comparison price derived from the first item's per-day price.
 */
package es.selvonex.selvonex.adapters.commons;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.common.BillingProduct;
import es.selvonex.selvonex.utils.BillingInstance;

import java.util.List;

public class SubscriptionAdapter extends RecyclerView.Adapter<SubscriptionAdapter.ViewHolder> {

    private Context context;
    private List<BillingProduct> items;
    private SubscriptionListener listener;
    /**
     * Stays null when no product is active and no card has been tapped; update does not reset it.
     */
    private BillingProduct selectedPlan;
    private int screenWidth;


    public SubscriptionAdapter(Context context, List<BillingProduct> items, SubscriptionListener listener, int screenWidth, int defaultIndex) {
        this.context = context;
        this.listener = listener;
        this.items = items;
        this.screenWidth = screenWidth;
        for(BillingProduct product : items) {
            if(product.isActive()) {
                selectedPlan = product;
                break;
            }
        }
        // defaultIndex must be a valid index into items; an empty list or an out-of-range index
        // throws here.
        BillingInstance.setCurrentProduct(items.get(defaultIndex).getId(), null);

    }

    @Override
    public SubscriptionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.section_item_subs_type, parent, false);
        return new SubscriptionAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SubscriptionAdapter.ViewHolder holder, final int position) {
        holder.item = items.get(position);
        holder.view.setOnClickListener(v -> {
            selectedPlan = holder.item;
            listener.onClickSubsPlan(holder.item);
        });
        // Each card is a quarter of screenWidth wide, e.g. 1080 px gives 270 px, while the height
        // is copied from the layout's existing params.
        holder.lyt.setLayoutParams(getLayoutParams(holder));
        holder.tvTitle.setText(holder.item.getName());
        holder.tvSubtitle.setText(holder.item.getForTimeText());
        // Both branches set the same four properties because holders are recycled and would
        // otherwise keep a previous card's highlight.
        if (isSkuSelected(holder.item.getId())) {
            holder.lyt.setBackground(context.getDrawable(R.drawable.square_small_rounded_view_with_accent_stroke));
            holder.tvTitle.setBackground(context.getDrawable(R.drawable.square_small_semi_rounded_view_accent));
            holder.tvPriceNum.setTextColor(context.getResources().getColor(R.color.colorAccent));
            holder.tvTitle.setTextColor(context.getResources().getColor(R.color.colorWhite));
        } else {
            holder.lyt.setBackground(context.getDrawable(R.drawable.square_small_rounded_view_with_grey_stroke));
            holder.tvTitle.setBackground(context.getDrawable(R.drawable.square_small_semi_rounded_view_grey));
            holder.tvPriceNum.setTextColor(context.getResources().getColor(R.color.colorTextDark));
            holder.tvTitle.setTextColor(context.getResources().getColor(R.color.colorTextDark));
        }
        holder.tvPriceNum.setText(holder.item.getLocalPriceText());
        holder.tvPricePeriod.setText(holder.item.getForTimePrice());
        getRealPrice(holder);
        // OR-ing keeps the view's existing paint flags and only adds the strike-through.
        holder.tvRealPrice.setPaintFlags(holder.tvRealPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * Computes the first item's price divided by its days, times this plan's days. For example, 14
     * for P1W (7 days) and a P1M plan (30 days) give 14 / 7 * 30 = 60, shown as "60.00" plus the
     * currency symbol. The first item itself gets no text, and String.format uses the default
     * locale's decimal separator.
     */
    private void getRealPrice(ViewHolder holder) {
        /* Precio que tendría este plan con la tarifa diaria del primer plan */
        if(items.size() > 0 && items.get(0) != null && !items.get(0).equals(holder.item)) {
            float realPrice = items.get(0).getLocalPrice() / getTimeInDays(items.get(0).getForTimeCode()) * getTimeInDays(holder.item.getForTimeCode());
            holder.tvRealPrice.setText(String.format("%.2f", realPrice) + holder.item.getCurrencySymbol());
        }
    }

    /**
     * Converts a period code to a day count, treating a month as 30 days and six months as 180;
     * null or any other code gives 0.
     */
    private int getTimeInDays(String forTimeCode) {
        if(forTimeCode != null) {
            switch (forTimeCode) {
                case "P1Y": return 365;
                case "P6M": return 180;
                case "P1M": return 30;
                case "P1W": return 7;
            }
        }
        return 0;
    }

    private LinearLayout.LayoutParams getLayoutParams(ViewHolder holder) {
        return new LinearLayout.LayoutParams((int) (screenWidth * 0.25), holder.lyt.getLayoutParams().height);
    }

    /**
     * The current product wins over the plus subscription, which is checked only when no current
     * product is set.
     */
    private boolean isSkuSelected(String sku) {
        if (BillingInstance.getCurrentProduct() != null) {
            return sku.equals(BillingInstance.getCurrentProduct().getId());
        } else if(BillingInstance.getCurrentPlusSubscription() != null) {
            return BillingInstance.getCurrentPlusSubscription().getId().equals(sku);
        } else {
            return false;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Refills the same list object the constructor received, so the caller's list changes too;
     * passing that same list empties it, since clear runs before addAll.
     */
    public void update(List<BillingProduct> skuDetails) {
        items.clear();
        items.addAll(skuDetails);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private View view;
        private BillingProduct item;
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
        @BindView(R.id.subs_type_tv_real_price)
        TextView tvRealPrice;

        public ViewHolder(View v) {
            super(v);
            view = v;
            ButterKnife.bind(this, v);
        }
    }

    public interface SubscriptionListener {
        void onClickSubsPlan(BillingProduct sku);
    }

    /**
     * True only when a plus subscription exists and is the highlighted item; because isSkuSelected
     * checks the current product first, a current product with another id makes this false.
     */
    public Boolean isActiveSelected() {
        if(BillingInstance.getCurrentPlusSubscription() != null) {
            return isSkuSelected(BillingInstance.getCurrentPlusSubscription().getId());
        } else {
            return false;
        }
    }

    public BillingProduct getSelectedPlan() {
        return selectedPlan;
    }
}
