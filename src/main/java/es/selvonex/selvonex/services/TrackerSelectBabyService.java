/*
 * Builds a row of selectable baby entries inside a given LinearLayout and tracks which ones are
 * selected. The constructor picks one of two modes. If a baby is passed in, only that baby is
 * shown, pre-selected and fixed. If none is passed, every baby in the user's mother baby list is
 * shown and taps toggle selection, up to two at a time. setBabyInfo inflates and fills each row,
 * and the ids of activated rows are kept in selectedBabies, which both modes clear first.
 */
package es.selvonex.selvonex.services;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import butterknife.OnClick;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.model.user.Baby;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.selvonex.utils.ImageUtils;

import java.io.File;
import java.util.List;
import java.util.TreeSet;

public class TrackerSelectBabyService {
    public final static String SELECTED_BABY = "baby";

    /**
     * Holds the ids of rows currently shown as activated. As a TreeSet it keeps them sorted,
     * ignores a repeated id and needs the ids to be comparable with one another; its size enforces
     * the two-selection cap.
     */
    final TreeSet selectedBabies = new TreeSet();

    private Context context;
    private LinearLayout babyLayout;
    private User user;
    private Baby baby;

    private BabySelectedListener babySelectedListener;

    public TrackerSelectBabyService(LinearLayout babyLayout, User user, Baby baby, Context context, BabySelectedListener babySelectedListener) {
        this.babyLayout = babyLayout;
        this.user = user;
        this.baby = baby;
        this.context = context;
        this.babySelectedListener = babySelectedListener;

        if (baby != null) {
            // add only one baby
            addBabyToLayout();
        } else {
            // add all babies
            addBabiesToLayout();
        }
    }

    private void addBabyToLayout() {
        if (this.user != null) {
            selectedBabies.clear();
            setBabyInfo(this.baby, true);
            // The id is added after the row is drawn as activated, so the set matches the single
            // highlighted row.
            selectedBabies.add(this.baby.getId());
        }
    }

    private void setBabyInfo(Baby baby1, boolean isFirst) {
        View babyView = LayoutInflater.from(context).inflate(R.layout.section_tracker_listitem_baby, null);
        ImageView babyPhoto = babyView.findViewById(R.id.imgv_baby_photo);
        ImageView babyAvatar = babyView.findViewById(R.id.ivBabyAvatar);
        TextView babyName = babyView.findViewById(R.id.txtv_baby_name);

        // A non-empty path is read as a local file. The round avatar appears only when a bitmap
        // actually loads, and the plain background drawable is set in every branch.
        if (baby1.getImage() != null && !baby1.getImage().equals("")) {
            Bitmap bitmap = ImageUtils.loadBitmap(Uri.fromFile(new File(baby1.getImage())), true);
            if (bitmap != null) {
                babyPhoto.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_baby_avatar_bkg));
                babyAvatar.setImageBitmap(ImageUtils.getCircleBitmap(bitmap));
                babyAvatar.setVisibility(View.VISIBLE);
            } else {
                babyPhoto.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_baby_avatar_bkg));
                babyAvatar.setVisibility(View.GONE);
            }
        } else {
            babyPhoto.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_baby_avatar_bkg));
            babyAvatar.setVisibility(View.GONE);
        }
        babyName.setText(baby1.getName());

        // Pre-selected rows get the same look as a row toggled on below; adding the id to
        // selectedBabies is left to the caller.
        if (isFirst) {
            babyView.setActivated(true);
            babyPhoto.setSelected(true);
            babyName.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            babyName.setTypeface(null, Typeface.BOLD);
        }
        // Rows are clickable only in the all-babies mode, so in single-baby mode the selection
        // cannot change.
        if (this.baby == null) {
            // click listener for babies from user's baby list; at most two can be selected
            babyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap is ignored only when it would select a third baby. With two selected,
                    // tapping an unselected row does nothing, while tapping a selected one drops
                    // the count to one and frees a slot.
                    if (view.isActivated() || selectedBabies.size() < 2) {
                        view.setActivated(!view.isActivated());
                        // imgv_baby_photo
                        babyPhoto.setSelected(!babyPhoto.isSelected());

                        if (view.isActivated()) {
                            babyName.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                            babyName.setTypeface(null, Typeface.BOLD);
                            selectedBabies.add(baby1.getId());
                        } else {
                            babyName.setTextColor(context.getResources().getColor(R.color.colorGreyHint));
                            babyName.setTypeface(null, Typeface.NORMAL);
                            selectedBabies.remove(baby1.getId());
                        }
                    }
                }
            });
        }

        babyLayout.addView(babyView);
    }

    private void addBabiesToLayout() {
        User userLocal = this.user;
        if (userLocal != null) {
            List<Baby> babies = userLocal.getMotherBabies();
            selectedBabies.clear();
            for (Baby baby1 : babies) {
                // isFirst is true for every row exactly when the list holds one baby, so a lone
                // baby starts selected and several babies all start unselected.
                setBabyInfo(baby1, this.user.getMotherBabies().size() == 1);
            }
            // Pairs the pre-selected lone row with its id; with zero or several babies the set
            // stays empty.
            if (babies.size() == 1) {
                selectedBabies.add(babies.get(0).getId());
            }
        }
    }

    @OnClick(R.id.select_baby_img_info) void onClickInfoBaby() {
    }

    public interface BabySelectedListener {
        void selectedBaby(Baby baby);
    }

}
