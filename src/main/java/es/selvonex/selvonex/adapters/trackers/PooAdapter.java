/*
 * Renders a list of poo tracker records as rows showing a time and three icons for colour, texture
 * and size. Each bind installs fresh lambdas that capture that row's record: a long press asks the
 * listener to delete it and a tap asks it to open it. showIcon uses a category constant to choose
 * a get…Drawable mapper, which turns the record's code into a drawable resource or 0, and 0 hides
 * the icon.
 */
package es.selvonex.selvonex.adapters.trackers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.model.baby.PooTracker;
import es.selvonex.selvonex.utils.CalendarUtils;

import java.util.List;

public class PooAdapter extends RecyclerView.Adapter<PooAdapter.SimpleViewHolder> {

    /**
     * Category selectors used only by showIcon to choose which mapper reads the record.
     */
    private static final int COLOR = 0;
    private static final int TEXTURE = 1;
    private static final int SIZE = 2;

    private final Context mContext;
    private final List<PooTracker> mPooTrackers;
    /**
     * Both row lambdas call this without a null check, so a null listener throws on the first tap
     * or long press.
     */
    private PooTracksClicksListener mListener;

    public PooAdapter(Context context, List<PooTracker> pooTrackers, PooTracksClicksListener listener) {
        mContext = context;
        mPooTrackers = pooTrackers;
        mListener = listener;
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the context given to the adapter rather than the parent's context.
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.section_profile_baby_datail_listitem_poo_info, parent, false);
        return new SimpleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SimpleViewHolder holder, final int position) {
        final PooTracker pooTracker = mPooTrackers.get(position);

        // ITEM ACTIONS
        holder.rlItem.setOnLongClickListener(view -> {
            // The lambda captures the record bound now, and the handlers are replaced on each
            // bind, so a recycled row always acts on its current record. Returning true consumes
            // the long press, so the tap handler does not also fire. The adapter only reports the
            // request and does not remove the item itself.
            mListener.deletePooTrack(pooTracker);
            return true;
        });

        holder.rlItem.setOnClickListener(view -> {
            mListener.openPooTrack(pooTracker);
        });

        // TIME
        String time = CalendarUtils.hourFromDate(pooTracker.getDate());
        holder.time.setText(time);

        // IMAGES
        showIcon(holder.color, pooTracker, COLOR);
        showIcon(holder.texture, pooTracker, TEXTURE);
        showIcon(holder.size, pooTracker, SIZE);
    }

    void showIcon(ImageView view, PooTracker pooTracker, int item) {
        // Android resource ids are never 0, so 0 stands for "no icon". An unknown category leaves
        // it at 0 and hides the view.
        int id = 0;
        switch (item) {
            case COLOR:
                id = getColorDrawable(pooTracker);
                break;

            case TEXTURE:
                id = getTextureDrawable(pooTracker);
                break;

            case SIZE:
                id = getSizeDrawable(pooTracker);
                break;
        }

        // Visibility is set both ways because holders are recycled. A texture of 6 maps to 0 and
        // hides the view, and a later bind with texture 2 shows the pasty icon again.
        if (id == 0)
            view.setVisibility(View.GONE);
        else {
            view.setImageDrawable(AppCompatResources.getDrawable(mContext, id));
            view.setVisibility(View.VISIBLE);
        }
    }

    private int getSizeDrawable(PooTracker pooTracker) {
        switch (pooTracker.getSize()) {
            case 1:
                return R.drawable.ic_poo_size_coin;

            case 2:
                return R.drawable.ic_poo_size_tablespoon;

            case 3:
                return R.drawable.ic_poo_size_bigger;

            default:
                return 0;
        }
    }

    private int getTextureDrawable(PooTracker pooTracker) {
        switch (pooTracker.getTexture()) {
            case 1:
                return R.drawable.ic_poo_texture_liquid;

            case 2:
                return R.drawable.ic_poo_texture_pasty;

            case 3:
                return R.drawable.ic_poo_texture_stone;

            case 4:
                return R.drawable.ic_poo_texture_snotty;

            case 5:
                return R.drawable.ic_poo_texture_bloody;

            default:
                return 0;
        }
    }

    private int getColorDrawable(PooTracker pooTracker) {
        switch (pooTracker.getColor()) {
            case 1:
                return R.drawable.ic_color_very_dark;

            case 2:
                return R.drawable.ic_color_dark_green;

            case 3:
                return R.drawable.ic_color_dark_brown;

            case 4:
                return R.drawable.ic_color_mustard;

            case 5:
                return R.drawable.ic_color_other;

            default:
                return 0;
        }
    }

    @Override
    public int getItemCount() {
        // Throws if the constructor was given a null list.
        return mPooTrackers.size();
    }

    /**
     * Uses List.indexOf, so a match depends on PooTracker.equals, and -1 means the record is not
     * in the list.
     */
    public int getItemPosition(PooTracker trackToDelete) {
        return mPooTrackers.indexOf(trackToDelete);
    }

    /**
     * Static, so a holder keeps no reference to the adapter. The casts fail at bind time if the
     * layout's ids point to other view types.
     */
    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        public final TextView time;
        public final ImageView color;
        public final ImageView texture;
        public final ImageView size;
        public final RelativeLayout rlItem;

        public SimpleViewHolder(View view) {
            super(view);
            time = (TextView) view.findViewById(R.id.item_time);
            color = (ImageView) view.findViewById(R.id.item_poo_color);
            texture = (ImageView) view.findViewById(R.id.item_poo_texture);
            size = (ImageView) view.findViewById(R.id.item_poo_size);
            rlItem = (RelativeLayout) view.findViewById(R.id.rl_pootrack_item);
        }
    }

    /**
     * Both methods are called from the row lambdas with the bound record. Removing the item and
     * notifying the adapter are up to the implementation.
     */
    public interface PooTracksClicksListener {
        void deletePooTrack(PooTracker item);

        void openPooTrack(PooTracker item);
    }
}
