/*
 * Shows a user's Baby objects as cards with name, age text, latest weight and a round photo.
 * Tapping a card uploads a metric and opens BabyDetailActivity with the Baby in the "BABY" extra.
 * A null list counts as empty. The photo is decoded from a local file path synchronously, while
 * the row is bound.
 */
package es.selvonex.selvonex.adapters.profile;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.activities.profile.baby.BabyDetailActivity;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.model.user.Baby;
import es.selvonex.selvonex.model.user.Tracing;
import es.selvonex.selvonex.utils.ImageUtils;
import es.selvonex.selvonex.utils.MeasurementsUtils;

import java.io.File;
import java.util.List;

public class BabyListAdapter extends RecyclerView.Adapter<BabyListAdapter.ViewHolder> {


    protected Context context;
    private List<Baby> items;

    public BabyListAdapter(Context context, List<Baby> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.section_profile_listitem_baby, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.item = items.get(position);

        // set baby name
        holder.tvName.setText(holder.item.getName());
        // set baby age string
        holder.tvAge.setText(holder.item.getBabyAgeInYears(context));
        // set baby weight from the first tracing OR the born weight
        setWeight(holder.item, holder.tvWeight);
        // get image
        getImage(holder.item, holder.imgBaby);

        // The lambda reads holder.item when the tap happens. A recycled card therefore opens the
        // baby it currently shows.
        holder.card.setOnClickListener(view -> onClickBaby(holder));
    }


    public void onClickBaby(ViewHolder holder) {
        MetricUploader.sendMetric("BABY_DETAIL_tapped");

        Intent intent = new Intent(context, BabyDetailActivity.class);
        // putExtra accepts Baby only because it is Parcelable or Serializable. The object is
        // stored under the key "BABY".
        intent.putExtra("BABY", holder.item);
        context.startActivity(intent);
    }

    /**
     * Ids equal adapter positions, so an item's id changes when it moves in the list.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return null != items ? items.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout card;
        public TextView tvName;
        public TextView tvAge;
        public ImageView imgBaby;
        public TextView tvWeight;
        public Baby item;


        public ViewHolder(View v) {
            super(v);
            card = v.findViewById(R.id.baby_list_item_card);
            tvName = v.findViewById(R.id.baby_list_item_name);
            tvAge = v.findViewById(R.id.baby_list_item_tv_age);
            imgBaby = v.findViewById(R.id.baby_list_item_img);
            tvWeight = v.findViewById(R.id.baby_list_item_tv_weight);
        }
    }

    /**
     * A non-empty path is treated as a file on the device and drawn as a circle. If decoding
     * returns null, the view is left unchanged. A null or empty path shows the ic_baby_off
     * drawable.
     */
    private void getImage(Baby baby, ImageView v) {
        if (baby.getImage() != null && !baby.getImage().equals("")) {

            Uri uri = Uri.fromFile(new File(baby.getImage()));
            Bitmap image = ImageUtils.loadBitmap(uri, true);

            if (image != null) {
                Bitmap imgCircle = ImageUtils.getCircleBitmap(image);
                v.setImageBitmap(imgCircle);
            }
        } else {
            //set default image for baby if user has not set it
            v.setImageResource(R.drawable.ic_baby_off);

        }
    }



    /**
     * With no tracings the born weight is shown. Otherwise the weight of the tracings collection's
     * first element is shown, and either string is formatted by MeasurementsUtils.getWeight.
     */
    private void setWeight(Baby baby, TextView tv) {

        String bornWeightString = baby.getBornWeight();
        String latestTracingWeightString = bornWeightString;

        if (baby.getTracings().size() > 0)
            latestTracingWeightString = ((Tracing) baby.getTracings().first()).getWeight();

        String weight = MeasurementsUtils.getWeight(latestTracingWeightString);
        tv.setText(weight);
    }
}
