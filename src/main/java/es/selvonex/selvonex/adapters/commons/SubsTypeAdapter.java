/*
 * Shows subscription types as selectable rows in a RecyclerView. Each row gets a title, an
 * optional savings subtitle, a price, a period label and a check icon. A row counts as selected
 * when its sku name equals BillingUtils.getCurrentSku(), and that one check drives both the icon
 * and the subtitle colour. Taps go to SubsTypeListener with the row's item. update replaces the
 * contents of the list the adapter was built with, then redraws every row.
 */
package es.selvonex.selvonex.adapters.commons;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.common.SubsType;
import es.selvonex.selvonex.utils.BillingUtils;

import java.util.List;

public class SubsTypeAdapter extends RecyclerView.Adapter<SubsTypeAdapter.ViewHolder> {

  private List<SubsType> items;
  private Context context;
  private SubsTypeListener listener;

  public SubsTypeAdapter(Context context, List<SubsType> items, SubsTypeListener listener) {
    this.context = context;
    this.listener = listener;
    this.items = items;
  }

  @NonNull @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.section_item_subs_type, parent, false);

    return new ViewHolder(view);
  }

  @Override public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

    holder.item = items.get(position);
    // The lambda reads holder.item when the tap happens, not when it is bound, so a recycled
    // holder always reports the item it currently shows.
    holder.view.setOnClickListener(view -> listener.onClickSubsType(holder.item));

    holder.tvTitle.setText(holder.item.getName());

    // Subtitle
    if( holder.item.getDiscount() < 100 && (holder.item.getDiscount() > 0) ) {

      // Only discounts strictly between 0 and 100 reach this branch; 0, negatives and 100 or more
      // hide the subtitle.
      holder.tvSubtitle.setVisibility(View.VISIBLE);
      // The percent sign is added after formatting, so a discount of 20 yields the formatted
      // savings string for 20 followed by "%".
      String description =  String.format(context.getString(R.string.plus_subscriptions_savings), holder.item.getDiscount())+ "%";
      holder.tvSubtitle.setText(description);

      // Cambio de color
      if(isSkuSelected(holder.item.getSkuName())) {
        // The selected row's savings line uses the accent colour; every other row resets to the
        // dark text colour, because recycled holders would otherwise keep a stale colour.
        holder.tvSubtitle.setTextColor(context.getResources().getColor(R.color.colorAccent));
      } else {
        holder.tvSubtitle.setTextColor(context.getResources().getColor(R.color.colorTextDark));
      }

    }
    else {
      // Si no hay subtitulo, directamente no se pinta
      holder.tvSubtitle.setVisibility(View.GONE);
    }

    // Price

    holder.tvPriceNum.setText(holder.item.getPrice());

    // Periodo
    String period = BillingUtils.getPeriodInString(context, holder.item.getForTime());
    // The period label comes from BillingUtils, based on the item's getForTime value.
    holder.tvPricePeriod.setText(period);

    // Check
    holder.check.setImageDrawable(
            AppCompatResources.getDrawable(context, getSelectedDrawable(holder.item.getSkuName()))
    );
  }

  private int getSelectedDrawable(String skuName) {
    if( isSkuSelected(skuName) ){
      return R.drawable.ic_lp_check_on;
    }
    return R.drawable.ic_lp_check_off;

  }

  private boolean isSkuSelected(String skuName){
    // equals is called on the row's sku name, so that name must be non-null; a null current sku
    // simply gives false.
    return skuName.equals(BillingUtils.getCurrentSku());
  }

  @Override public int getItemCount() {
    return items.size();
  }


  public class ViewHolder extends RecyclerView.ViewHolder {

    private View view;
    private SubsType item;

    // Elementos
    @BindView(R.id.subs_type_tv_title) TextView tvTitle;
    @BindView(R.id.subs_type_tv_subtitle) TextView tvSubtitle;
    @BindView(R.id.subs_type_tv_price_num) TextView tvPriceNum;
    @BindView(R.id.subs_type_tv_price_period) TextView tvPricePeriod;
    @BindView(R.id.subs_type_check) ImageView check;

    public ViewHolder(View view) {
      super(view);

      this.view = view;
      // Fills the @BindView fields through SubsTypeAdapter$ViewHolder_ViewBinding; any missing
      // view throws here, during onCreateViewHolder.
      ButterKnife.bind(this, view);
    }
  }

  public void update(List<SubsType> subscriptions) {

    // items is the same list object the caller passed in, so clearing it also changes the caller's
    // list. Passing that same list back as subscriptions leaves the adapter empty.
    items.clear();
    items.addAll(subscriptions);
    // Every row is rebound, which also refreshes check icons after the current sku changes.
    notifyDataSetChanged();
  }

  public interface SubsTypeListener{
    void onClickSubsType(SubsType subsType);
  }

}
