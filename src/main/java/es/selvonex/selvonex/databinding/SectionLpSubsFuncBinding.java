/*
 * Binds the section_lp_subs_func layout to typed fields: a LinearLayout root with two ImageViews
 * and a title TextView. inflate builds the view tree and hands it to bind, which resolves the
 * three children by ID and wraps them with the root. If any child is absent, bind throws an
 * exception naming that resource instead of returning. The resulting object only holds references;
 * it does not change the views it binds.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

/**
 * Seccion SUSCRIPCION de la app
 */
public final class SectionLpSubsFuncBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView lpSubsFuncImgFree;

    @NonNull
    public final ImageView lpSubsFuncImgPlus;

    @NonNull
    public final TextView lpSubsFuncTvTitle;

    /**
     * Private constructor: bind is the only caller, so every field is non-null by construction.
     */
    private SectionLpSubsFuncBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView lpSubsFuncImgFree, @NonNull ImageView lpSubsFuncImgPlus,
            @NonNull TextView lpSubsFuncTvTitle) {
        this.rootView = rootView;
        this.lpSubsFuncImgFree = lpSubsFuncImgFree;
        this.lpSubsFuncImgPlus = lpSubsFuncImgPlus;
        this.lpSubsFuncTvTitle = lpSubsFuncTvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SectionLpSubsFuncBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SectionLpSubsFuncBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent contributes layout params only; the view is attached afterwards if requested, and
        // a null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.section_lp_subs_func, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SectionLpSubsFuncBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Because id is reassigned before each search, breaking out leaves the ID of the failed
        // lookup in id. For example, if the free image is found but the plus image is not, the
        // message names lp_subs_func_img_plus.
        missingId: {
            id = R.id.lp_subs_func_img_free;
            ImageView lpSubsFuncImgFree = ViewBindings.findChildViewById(rootView, id);
            if (lpSubsFuncImgFree == null) {
                break missingId;
            }

            id = R.id.lp_subs_func_img_plus;
            ImageView lpSubsFuncImgPlus = ViewBindings.findChildViewById(rootView, id);
            if (lpSubsFuncImgPlus == null) {
                break missingId;
            }

            id = R.id.lp_subs_func_tv_title;
            TextView lpSubsFuncTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (lpSubsFuncTvTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other root type fails this cast with
            // ClassCastException.
            return new SectionLpSubsFuncBinding((LinearLayout) rootView, lpSubsFuncImgFree,
                    lpSubsFuncImgPlus, lpSubsFuncTvTitle);
        }
        // getResourceName resolves the int ID to its full resource name so that the message
        // identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
