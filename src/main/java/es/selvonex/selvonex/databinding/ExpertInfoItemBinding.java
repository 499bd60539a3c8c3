/*
 * Gives typed access to the six required views of the expert_info_item layout, whose root is a
 * ConstraintLayout. inflate builds the tree and passes its root to bind. bind looks up the card,
 * the name, the photo, the role and two icons in that order. It throws at the first missing view
 * and only calls the private constructor when all six exist.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class ExpertInfoItemBinding implements ViewBinding {
    public final CardView card;
    public final TextView expertName;
    public final ImageView expertPhoto;
    public final TextView expertRole;
    public final ImageView imageView2;
    public final ImageView settingsItemRightIcon;
    /**
     * Returned through getRoot; it is the same view that bind received.
     */
    private final ConstraintLayout rootView;

    /**
     * Private, so only bind creates instances, and only after every lookup succeeded.
     */
    private ExpertInfoItemBinding(ConstraintLayout rootView, CardView card, TextView expertName, ImageView expertPhoto, TextView expertRole, ImageView imageView2, ImageView settingsItemRightIcon) {
        this.rootView = rootView;
        this.card = card;
        this.expertName = expertName;
        this.expertPhoto = expertPhoto;
        this.expertRole = expertRole;
        this.imageView2 = imageView2;
        this.settingsItemRightIcon = settingsItemRightIcon;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ExpertInfoItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null or addView throws. The one-argument
     * overload always passes false with a null parent.
     */
    public static ExpertInfoItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated against parent without attaching, so the root gets parent-based layout params
        // yet is still the view returned to bind.
        View root = inflater.inflate(R.layout.expert_info_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ExpertInfoItemBinding bind(View rootView) {
        // id is advanced before each lookup so the message after the nest names the first view not
        // found. For example, it names R.id.expert_role when the card, name and photo exist but
        // the role does not.
        int id = R.id.card;
        CardView card = (CardView) ViewBindings.findChildViewById(rootView, R.id.card);
        if (card != null) {
            id = R.id.expert_name;
            TextView expertName = (TextView) ViewBindings.findChildViewById(rootView, R.id.expert_name);
            if (expertName != null) {
                id = R.id.expert_photo;
                ImageView expertPhoto = (ImageView) ViewBindings.findChildViewById(rootView, R.id.expert_photo);
                if (expertPhoto != null) {
                    id = R.id.expert_role;
                    TextView expertRole = (TextView) ViewBindings.findChildViewById(rootView, R.id.expert_role);
                    if (expertRole != null) {
                        id = R.id.imageView2;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView2);
                        if (imageView2 != null) {
                            id = R.id.settings_item_right_icon;
                            ImageView settingsItemRightIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.settings_item_right_icon);
                            if (settingsItemRightIcon != null) {
                                // Casting the root to ConstraintLayout fails with
                                // ClassCastException if bind is given a view of another type.
                                return new ExpertInfoItemBinding((ConstraintLayout) rootView, card, expertName, expertPhoto, expertRole, imageView2, settingsItemRightIcon);
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a failed lookup; the resource name makes the exception message
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
