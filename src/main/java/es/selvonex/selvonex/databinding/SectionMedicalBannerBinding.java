/*
 * Binds the section_medical_banner layout to typed fields: a RelativeLayout root containing two
 * ImageViews, an inner RelativeLayout and three TextViews. The inflate overloads inflate the
 * layout and delegate to bind, which resolves all six children by ID in a fixed order. The first
 * absent child aborts bind with an exception that names it, so no partial binding is ever
 * returned. Callers reach the root through getRoot, which returns the same RelativeLayout passed
 * to bind. Each field is final and points at a view inside that root.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

/**
 * Seccion Medical Banner
 */
public final class SectionMedicalBannerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView medicalBannerImg;

    @NonNull
    public final ImageView medicalBannerImgClose;

    /**
     * A nested RelativeLayout inside the root, distinct from rootView because it is found by ID
     * rather than taken from the root.
     */
    @NonNull
    public final RelativeLayout medicalBannerLytContent;

    @NonNull
    public final TextView medicalBannerTvDesc1;

    @NonNull
    public final TextView medicalBannerTvDesc2;

    @NonNull
    public final TextView medicalBannerTvTitle;

    /**
     * Private: bind supplies all seven views after checking each one, so none can be null here.
     */
    private SectionMedicalBannerBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView medicalBannerImg, @NonNull ImageView medicalBannerImgClose,
            @NonNull RelativeLayout medicalBannerLytContent,
            @NonNull TextView medicalBannerTvDesc1, @NonNull TextView medicalBannerTvDesc2,
            @NonNull TextView medicalBannerTvTitle) {
        this.rootView = rootView;
        this.medicalBannerImg = medicalBannerImg;
        this.medicalBannerImgClose = medicalBannerImgClose;
        this.medicalBannerLytContent = medicalBannerLytContent;
        this.medicalBannerTvDesc1 = medicalBannerTvDesc1;
        this.medicalBannerTvDesc2 = medicalBannerTvDesc2;
        this.medicalBannerTvTitle = medicalBannerTvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SectionMedicalBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the root gets no layout params from a container and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SectionMedicalBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false to inflate so the returned view is the layout root; a
        // true flag is honoured below by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.section_medical_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SectionMedicalBannerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Six lookups run in declaration order, each setting id first; the first null result
        // breaks out, leaving id as the one to report.
        missingId: {
            id = R.id.medicalBannerImg;
            ImageView medicalBannerImg = ViewBindings.findChildViewById(rootView, id);
            if (medicalBannerImg == null) {
                break missingId;
            }

            id = R.id.medicalBannerImgClose;
            ImageView medicalBannerImgClose = ViewBindings.findChildViewById(rootView, id);
            if (medicalBannerImgClose == null) {
                break missingId;
            }

            id = R.id.medicalBannerLytContent;
            // The found view is cast to the declared type on assignment, so an ID that belongs to
            // a view of another type throws ClassCastException rather than returning null.
            RelativeLayout medicalBannerLytContent = ViewBindings.findChildViewById(rootView, id);
            if (medicalBannerLytContent == null) {
                break missingId;
            }

            id = R.id.medicalBannerTvDesc1;
            TextView medicalBannerTvDesc1 = ViewBindings.findChildViewById(rootView, id);
            if (medicalBannerTvDesc1 == null) {
                break missingId;
            }

            id = R.id.medicalBannerTvDesc2;
            TextView medicalBannerTvDesc2 = ViewBindings.findChildViewById(rootView, id);
            if (medicalBannerTvDesc2 == null) {
                break missingId;
            }

            id = R.id.medicalBannerTvTitle;
            TextView medicalBannerTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (medicalBannerTvTitle == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout unchecked; only a layout with that root type gets
            // this far.
            return new SectionMedicalBannerBinding((RelativeLayout) rootView, medicalBannerImg,
                    medicalBannerImgClose, medicalBannerLytContent, medicalBannerTvDesc1,
                    medicalBannerTvDesc2, medicalBannerTvTitle);
        }
        // Reached only after a break, so id is the first banner view whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
