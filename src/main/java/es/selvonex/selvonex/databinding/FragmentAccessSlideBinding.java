/*
 * Binds the fragment_access_slide layout, a ConstraintLayout root with a required description
 * TextView and an image. bind finds the two children in that order and throws naming the first
 * missing one. The root also becomes welcomeSliderFragment, so that field and getRoot() return the
 * same view.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class FragmentAccessSlideBinding implements ViewBinding {
    public final TextView accessSliderDesc;
    public final ImageView accessSliderImage;
    private final ConstraintLayout rootView;
    /**
     * Same object as rootView; it is assigned from the root, not found by lookup.
     */
    public final ConstraintLayout welcomeSliderFragment;

    private FragmentAccessSlideBinding(ConstraintLayout rootView, TextView accessSliderDesc, ImageView accessSliderImage, ConstraintLayout welcomeSliderFragment) {
        this.rootView = rootView;
        this.accessSliderDesc = accessSliderDesc;
        this.accessSliderImage = accessSliderImage;
        this.welcomeSliderFragment = welcomeSliderFragment;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentAccessSlideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null or addView throws.
     */
    public static FragmentAccessSlideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated against parent but not attached, so it keeps parent-based layout
        // params and is itself passed to bind.
        View root = inflater.inflate(R.layout.fragment_access_slide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAccessSlideBinding bind(View rootView) {
        // id is moved to access_slider_image before the second lookup, so a missing image is
        // reported by its own name, not the description's.
        int id = R.id.access_slider_desc;
        TextView accessSliderDesc = (TextView) ViewBindings.findChildViewById(rootView, R.id.access_slider_desc);
        if (accessSliderDesc != null) {
            id = R.id.access_slider_image;
            ImageView accessSliderImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.access_slider_image);
            if (accessSliderImage != null) {
                // No lookup is made, so this field is never null; a non-ConstraintLayout root
                // throws ClassCastException here.
                ConstraintLayout welcomeSliderFragment = (ConstraintLayout) rootView;
                return new FragmentAccessSlideBinding((ConstraintLayout) rootView, accessSliderDesc, accessSliderImage, welcomeSliderFragment);
            }
        }
        // Reached only when one of the two lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
