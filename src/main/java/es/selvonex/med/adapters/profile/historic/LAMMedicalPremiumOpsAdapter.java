/*
 * Lists premium options as tappable cards showing name, price and a period text, and hands the
 * chosen option back through a listener. Rows come from one layout; each bind copies the option's
 * fields into the cached views, and the billing utility turns the period into words using the
 * context. The caller supplies the listener, and a tap only calls it with the option, so the
 * adapter never acts on a choice itself.
 */
package es.selvonex.med.adapters.profile.historic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import es.selvonex.med.R;
import es.selvonex.med.model.common.MedicalPremiumOp;
import es.selvonex.med.utils.LAMBillingUtils;

import java.util.List;

public class LAMMedicalPremiumOpsAdapter extends RecyclerView.Adapter<LAMMedicalPremiumOpsAdapter.MedicalPremiumOpsViewHolder> {

    private List<MedicalPremiumOp> items;
    private Context context;
    /**
     * Must be non-null, since a tap calls it without a check.
     */
    private MedicalPremiumOpListener listener;


    public LAMMedicalPremiumOpsAdapter(Context context, List<MedicalPremiumOp> list, MedicalPremiumOpListener listener) {

        this.items = list;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public MedicalPremiumOpsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.listitem_lam_profile_medical_premium_options, viewGroup, false);
        return new MedicalPremiumOpsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MedicalPremiumOpsViewHolder holder, int position) {
        // Same guard as in the history adapter: the row is filled only when the holder's id
        // differs from the position.
        if (holder.getItemId() != position) {
            MedicalPremiumOp op = items.get(position);
            setClickListener(holder, op);
            holder.name.setText(op.getName());
            holder.forTime.setText(LAMBillingUtils.getPeriodInString(context, op.getForTime()));
            // The price text is shown as the option gives it, with no formatting here.
            holder.price.setText(op.getPrice());
        }
    }

    private void setClickListener(@NonNull MedicalPremiumOpsViewHolder holder, MedicalPremiumOp op) {
        holder.card.setOnClickListener(v -> {
            listener.selectOp(op);
        });
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are never shared between positions.
        return position;
    }

    public static class MedicalPremiumOpsViewHolder extends RecyclerView.ViewHolder {
        CardView card;
        TextView price;
        TextView name;
        TextView forTime;

        MedicalPremiumOpsViewHolder(View view) {
            super(view);
            card = view.findViewById(R.id.item_lam_medical_option_card);
            price = view.findViewById(R.id.item_lam_medical_option_tv_price);
            name = view.findViewById(R.id.item_lam_medical_option_tv_name);
            forTime = view.findViewById(R.id.item_lam_medical_option_tv_for_time);
        }
    }

    /**
     * The caller implements this; selectOp receives the option behind the tapped card.
     */
    public interface MedicalPremiumOpListener {
        void selectOp(MedicalPremiumOp op);
    }

}
