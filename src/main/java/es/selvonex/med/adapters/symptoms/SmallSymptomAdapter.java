/*
 * Shows symptoms as small cards with the localized name and one of three compatibility icons. On
 * tap it opens the LM symptom detail or the premium offer, depending on the user's state.
 * onBindViewHolder stores the symptom on the holder, sets the title, picks the icon through
 * setIconVisibility and setVisibility, and attaches the click handler. Unlike the profile adapters
 * it has no per-position view type, so holders are recycled across rows and each bind must reset
 * every view.
 */
package es.selvonex.med.adapters.symptoms;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import es.selvonex.selvonex.controllers.common.UserController;
import es.selvonex.selvonex.model.room.entities.symptoms.LASymptom;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.med.SelvoNexMedical;
import es.selvonex.med.R;
import es.selvonex.med.fragments.LMSymptomDetailFragment;
import es.selvonex.med.utils.LMNavigationUtils;

import java.util.List;

public class SmallSymptomAdapter extends RecyclerView.Adapter<SmallSymptomAdapter.ViewHolder> {

    /**
     * Used for the navigation checks, and cast to FragmentActivity on tap, so it must be a
     * FragmentActivity.
     */
    private Activity context;
    private List<LASymptom> items;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public LASymptom item;
        public CardView card;
        public TextView tvTitle;
        public ImageView imgCompatible, imgAskCompatibility, imgNotCompatible;
        public ViewHolder(View v) {
            super(v);
            card = v.findViewById(R.id.small_symptom_item_card);
            tvTitle = v.findViewById(R.id.small_symptom_item_tv_title);
            imgCompatible = v.findViewById(R.id.small_symptom_item_img_compatible);
            imgAskCompatibility = v.findViewById(R.id.small_symptom_item_img_ask_compatibility);
            imgNotCompatible = v.findViewById(R.id.small_symptom_item_img_not_compatible);

        }
    }

    public SmallSymptomAdapter(Activity context, List<LASymptom> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public SmallSymptomAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.section_lm_symptom_listitem_small,
                        parent, false);
        return new SmallSymptomAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final SmallSymptomAdapter.ViewHolder viewHolder, int position) {
        viewHolder.item = items.get(position);
        viewHolder.tvTitle.setText(viewHolder.item.getNameString().getLocalizedString());
        setIconVisibility(viewHolder);
        viewHolder.card.setOnClickListener(v -> {
            // Nothing happens unless premium is available and a medical user is registered. After
            // that, an active premium user gets the detail fragment added over symptom_container
            // with a back-stack entry. A registered user without active premium goes to
            // LMNavigationUtils.goToGetLMPremium, and anyone else gets no response.
            if (LMNavigationUtils.isPremiumAvailable(context) && LMNavigationUtils.isMedicalUserRegistered(context)) {
                if (User.isPremiumAndActive(SelvoNexMedical.getInstance().getUser_2())) {
                    ((FragmentActivity) context).getSupportFragmentManager().
                            beginTransaction().setCustomAnimations(R.anim.slide_up, R.anim.slide_down,
                            R.anim.slide_up, R.anim.slide_down).add(R.id.symptom_container,
                            LMSymptomDetailFragment.newLMInstance(viewHolder.item))
                            .addToBackStack(null).commit();
                } else if (UserController.isRegisteredUser()) {
                    LMNavigationUtils.goToGetLMPremium(context);
                }
            }
        });
    }

    private void setIconVisibility(ViewHolder viewHolder) {
        // 1: compatible, 0: ask a specialist, -1: not compatible
        switch (viewHolder.item.getCompatibility()) {
            case 1:
                setVisibility(viewHolder.imgCompatible, viewHolder.imgAskCompatibility, viewHolder.imgNotCompatible);
                break;
            case 0:
                setVisibility(viewHolder.imgAskCompatibility, viewHolder.imgCompatible, viewHolder.imgNotCompatible);
                break;
            case -1:
                setVisibility(viewHolder.imgNotCompatible, viewHolder.imgAskCompatibility, viewHolder.imgCompatible);
                break;
        }
    }

    /**
     * Exactly one icon ends up visible, and the other two are GONE so they take no space; for
     * example, compatibility 0 shows imgAskCompatibility and hides imgCompatible and
     * imgNotCompatible.
     */
    private void setVisibility(ImageView visibleImage, ImageView invisibleImage1, ImageView invisibleImage2) {
        visibleImage.setVisibility(View.VISIBLE);
        invisibleImage1.setVisibility(View.GONE);
        invisibleImage2.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list shows no rows instead of throwing.
        return items != null ? items.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
