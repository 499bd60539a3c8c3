/*
 * Binds the section_onboarding_item_child layout to typed fields: a ConstraintLayout root holding
 * an EditText, a LinearLayout, a Switch and six TextViews. The inflate overloads inflate the
 * layout and delegate to bind, which looks up all nine children by ID in a fixed order before
 * building the binding. The first absent child stops bind with an exception that names it, so a
 * caller either gets every view or none. All fields are final and reference views inside the root
 * returned by getRoot.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

/**
 * Holds the views of a single item; each inflate or bind call produces its own instance over its
 * own view tree.
 */
public final class SectionOnboardingItemChildBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText babyItemEtName;

    @NonNull
    public final LinearLayout babyItemLytPretermWeek;

    /**
     * Uses the platform android.widget.Switch, so a layout with another switch class under this ID
     * fails the cast at lookup.
     */
    @NonNull
    public final Switch babyItemSwitchPreterm;

    @NonNull
    public final TextView babyItemTvBirth;

    @NonNull
    public final TextView babyItemTvHeight;

    @NonNull
    public final TextView babyItemTvPretermGestationWeek;

    @NonNull
    public final TextView babyItemTvSex;

    @NonNull
    public final TextView babyItemTvTitle;

    @NonNull
    public final TextView babyItemTvWeight;

    /**
     * Private: only bind calls this, after confirming every one of the nine children is non-null.
     */
    private SectionOnboardingItemChildBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText babyItemEtName, @NonNull LinearLayout babyItemLytPretermWeek,
            @NonNull Switch babyItemSwitchPreterm, @NonNull TextView babyItemTvBirth,
            @NonNull TextView babyItemTvHeight, @NonNull TextView babyItemTvPretermGestationWeek,
            @NonNull TextView babyItemTvSex, @NonNull TextView babyItemTvTitle,
            @NonNull TextView babyItemTvWeight) {
        this.rootView = rootView;
        this.babyItemEtName = babyItemEtName;
        this.babyItemLytPretermWeek = babyItemLytPretermWeek;
        this.babyItemSwitchPreterm = babyItemSwitchPreterm;
        this.babyItemTvBirth = babyItemTvBirth;
        this.babyItemTvHeight = babyItemTvHeight;
        this.babyItemTvPretermGestationWeek = babyItemTvPretermGestationWeek;
        this.babyItemTvSex = babyItemTvSex;
        this.babyItemTvTitle = babyItemTvTitle;
        this.babyItemTvWeight = babyItemTvWeight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SectionOnboardingItemChildBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no container layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SectionOnboardingItemChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is forced to false so inflate returns the item root itself; if attachment
        // was requested it happens next, and a null parent would throw at addView.
        View root = inflater.inflate(R.layout.section_onboarding_item_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SectionOnboardingItemChildBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Nine lookups run in field order, each writing its ID to id first; breaking on the first
        // null leaves id naming that view. For example, if the name field and the preterm row are
        // found but the switch is not, the error names baby_item_switch_preterm.
        missingId: {
            id = R.id.baby_item_et_name;
            EditText babyItemEtName = ViewBindings.findChildViewById(rootView, id);
            if (babyItemEtName == null) {
                break missingId;
            }

            id = R.id.baby_item_lyt_preterm_week;
            LinearLayout babyItemLytPretermWeek = ViewBindings.findChildViewById(rootView, id);
            if (babyItemLytPretermWeek == null) {
                break missingId;
            }

            id = R.id.baby_item_switch_preterm;
            Switch babyItemSwitchPreterm = ViewBindings.findChildViewById(rootView, id);
            if (babyItemSwitchPreterm == null) {
                break missingId;
            }

            id = R.id.baby_item_tv_birth;
            TextView babyItemTvBirth = ViewBindings.findChildViewById(rootView, id);
            if (babyItemTvBirth == null) {
                break missingId;
            }

            id = R.id.baby_item_tv_height;
            TextView babyItemTvHeight = ViewBindings.findChildViewById(rootView, id);
            if (babyItemTvHeight == null) {
                break missingId;
            }

            id = R.id.baby_item_tv_pretermGestationWeek;
            // Found views are cast to the declared type on assignment, so an ID that is present
            // but on a view of another type throws ClassCastException instead of returning null.
            TextView babyItemTvPretermGestationWeek = ViewBindings.findChildViewById(rootView, id);
            if (babyItemTvPretermGestationWeek == null) {
                break missingId;
            }

            id = R.id.baby_item_tv_sex;
            TextView babyItemTvSex = ViewBindings.findChildViewById(rootView, id);
            if (babyItemTvSex == null) {
                break missingId;
            }

            id = R.id.baby_item_tv_title;
            TextView babyItemTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (babyItemTvTitle == null) {
                break missingId;
            }

            id = R.id.baby_item_tv_weight;
            TextView babyItemTvWeight = ViewBindings.findChildViewById(rootView, id);
            if (babyItemTvWeight == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; a different root type fails this cast even
            // after all children are found.
            return new SectionOnboardingItemChildBinding((ConstraintLayout) rootView, babyItemEtName,
                    babyItemLytPretermWeek, babyItemSwitchPreterm, babyItemTvBirth, babyItemTvHeight,
                    babyItemTvPretermGestationWeek, babyItemTvSex, babyItemTvTitle, babyItemTvWeight);
        }
        // getResourceName maps the int ID back to its resource name, producing a message that
        // identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
