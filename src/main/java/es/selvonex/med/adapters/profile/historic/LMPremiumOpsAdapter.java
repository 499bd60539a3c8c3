/*
 * Lists billing products as cards showing name, billing period and local price, and reports the
 * tapped product to a MedicalPremiumOpListener given by the caller. onBindViewHolder fills the
 * cached views of MedicalPremiumOpsViewHolder and attaches the click handler. The list and the
 * listener are held by reference for the adapter's life. As in the history list, ids and view
 * types equal the position, so each row gets its own view type.
 */
package es.selvonex.med.adapters.profile.historic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import es.selvonex.selvonex.common.BillingProduct;
import es.selvonex.med.R;

import java.util.List;

public class LMPremiumOpsAdapter extends RecyclerView.Adapter<LMPremiumOpsAdapter.MedicalPremiumOpsViewHolder> {

    private MedicalPremiumOpListener listener;

    /**
     * Implemented by the host to react to a choice; selectOp receives the product that was bound
     * to the tapped card.
     */
    public interface MedicalPremiumOpListener {
        void selectOp(BillingProduct billingProduct);
    }

    private List<BillingProduct> items;
    private Context context;

    public static class MedicalPremiumOpsViewHolder extends RecyclerView.ViewHolder {

        CardView card;
        TextView price, name, forTime;

        MedicalPremiumOpsViewHolder(View v) {
            super(v);
            card = v.findViewById(R.id.item_lm_medical_option_card);
            price = v.findViewById(R.id.item_lm_medical_option_tv_price);
            name = v.findViewById(R.id.item_lm_medical_option_tv_name);
            forTime = v.findViewById(R.id.item_lm_medical_option_tv_for_time);
        }
    }

    public LMPremiumOpsAdapter(Context context, List<BillingProduct> items, MedicalPremiumOpListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public MedicalPremiumOpsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listitem_lm_profile_medical_premium_options,
                        parent, false);
        return new MedicalPremiumOpsViewHolder(v);
    }
    @Override
    public void onBindViewHolder(final MedicalPremiumOpsViewHolder viewHolder, int position) {
        // Skips binding when the holder's item id already equals the position, relying on
        // getItemId returning positions.
        if(viewHolder.getItemId() != position) {
            BillingProduct billingProduct = items.get(position);
            setClickListener(viewHolder, billingProduct);
            viewHolder.name.setText(billingProduct.getName());
            // The period text is shown with a leading " / ", so a period text "x" appears as " /
            // x".
            viewHolder.forTime.setText(" / " + billingProduct.getForTimeText());
            viewHolder.price.setText(billingProduct.getLocalPriceText());
        }
    }

    private void setClickListener(MedicalPremiumOpsViewHolder medicalPremiumOpsViewHolder, BillingProduct billingProduct) {
        // The listener is called without a null check, so a null listener throws on the first tap
        // rather than at construction.
        medicalPremiumOpsViewHolder.card.setOnClickListener(v ->
                listener.selectOp(billingProduct));
    }

    @Override
    public long getItemId(int position) { return position; }

    @Override
    public int getItemViewType(int position) { return position; }
}
