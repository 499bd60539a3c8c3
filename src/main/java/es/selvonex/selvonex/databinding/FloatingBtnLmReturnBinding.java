/*
 * Binds the floating_btn_lm_return layout, a FrameLayout root holding one required TextView.
 * Because there is a single lookup, bind checks it directly instead of tracking an id through a
 * nested chain.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class FloatingBtnLmReturnBinding implements ViewBinding {
    public final FrameLayout floatingLayout;
    public final TextView floatingReturnMedicalTv;
    private final FrameLayout rootView;

    private FloatingBtnLmReturnBinding(FrameLayout rootView, FrameLayout floatingLayout, TextView floatingReturnMedicalTv) {
        this.rootView = rootView;
        this.floatingLayout = floatingLayout;
        this.floatingReturnMedicalTv = floatingReturnMedicalTv;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static FloatingBtnLmReturnBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is called on it.
     */
    public static FloatingBtnLmReturnBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.floating_btn_lm_return, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FloatingBtnLmReturnBinding bind(View rootView) {
        // The root itself is exposed as floatingLayout, so floatingLayout and getRoot() return the
        // same object. A root that is not a FrameLayout throws ClassCastException at this first
        // cast.
        FrameLayout floatingLayout = (FrameLayout) rootView;
        TextView floatingReturnMedicalTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.floating_return_medical_tv);
        // A null result means the layout lacks the text view; throwing here prevents a binding
        // with a null public field.
        if (floatingReturnMedicalTv == null) {
            String missingId = rootView.getResources().getResourceName(R.id.floating_return_medical_tv);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new FloatingBtnLmReturnBinding((FrameLayout) rootView, floatingLayout, floatingReturnMedicalTv);
    }
}
