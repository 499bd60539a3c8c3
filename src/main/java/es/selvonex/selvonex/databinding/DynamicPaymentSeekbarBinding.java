/*
 * Wraps the views of the dynamic_payment_seekbar layout in typed fields so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds thirteen required children in a fixed order and stops at the first one that is
 * absent. The included thumb view is itself wrapped by
 * SeekbarThumbDynamicPaymentPerksBinding.bind, so its children are reached through the thumbView
 * field. Every field is final and set once by the private constructor, so a binding always
 * reflects the tree it was built from.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class DynamicPaymentSeekbarBinding implements ViewBinding {
    public final LinearLayout dpDots;
    public final ImageView dpImgLess;
    public final ImageView dpImgMore;
    public final RelativeLayout dpLytBarProduct;
    public final RelativeLayout dpLytIncrement;
    public final RelativeLayout dpLytInfoQuantity;
    public final LinearLayout dpSbBack;
    public final LinearLayout dpSbBackProduct;
    public final SeekBar dpSbReal;
    public final TextView dpTvMax;
    public final TextView dpTvMin;
    public final ImageView dpproductImgProduct;
    /**
     * Exposed only through getRoot. It is typed as LinearLayout because bind casts the root to
     * that type.
     */
    private final LinearLayout rootView;
    /**
     * Nested binding for the included thumb layout; its own views are reached as thumbView members
     * rather than directly on this binding.
     */
    public final SeekbarThumbDynamicPaymentPerksBinding thumbView;

    /**
     * Private, so every instance comes from bind, which only calls it after each lookup has
     * returned a non-null view.
     */
    private DynamicPaymentSeekbarBinding(LinearLayout rootView, LinearLayout dpDots, ImageView dpImgLess, ImageView dpImgMore, RelativeLayout dpLytBarProduct, RelativeLayout dpLytIncrement, RelativeLayout dpLytInfoQuantity, LinearLayout dpSbBack, LinearLayout dpSbBackProduct, SeekBar dpSbReal, TextView dpTvMax, TextView dpTvMin, ImageView dpproductImgProduct, SeekbarThumbDynamicPaymentPerksBinding thumbView) {
        this.rootView = rootView;
        this.dpDots = dpDots;
        this.dpImgLess = dpImgLess;
        this.dpImgMore = dpImgMore;
        this.dpLytBarProduct = dpLytBarProduct;
        this.dpLytIncrement = dpLytIncrement;
        this.dpLytInfoQuantity = dpLytInfoQuantity;
        this.dpSbBack = dpSbBack;
        this.dpSbBackProduct = dpSbBackProduct;
        this.dpSbReal = dpSbReal;
        this.dpTvMax = dpTvMax;
        this.dpTvMin = dpTvMin;
        this.dpproductImgProduct = dpproductImgProduct;
        this.thumbView = thumbView;
    }

    /**
     * Returns the same LinearLayout that bind received; callers add or set this view to show the
     * layout.
     */
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so layout_ attributes on the root element are not resolved against
     * any container, and the caller must place getRoot() somewhere itself.
     */
    public static DynamicPaymentSeekbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true and a null parent, the
     * addView call throws a NullPointerException.
     */
    public static DynamicPaymentSeekbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from parent while still
        // returning the inflated root; with true it would return parent, and bind would search the
        // wrong view.
        View root = inflater.inflate(R.layout.dynamic_payment_seekbar, parent, false);
        // Attaching separately, after inflation, keeps root as the value handed to bind.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DynamicPaymentSeekbarBinding bind(View rootView) {
        // id always holds the identifier being looked up, so a null result drops out of the
        // nesting with id naming that view. For example, if dp_dots and dp_img_less are found but
        // dp_img_more is not, id is R.id.dp_img_more at the throw.
        int id = R.id.dp_dots;
        // findChildViewById searches the root's descendants, so only child views can satisfy these
        // lookups.
        LinearLayout dpDots = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.dp_dots);
        if (dpDots != null) {
            id = R.id.dp_img_less;
            ImageView dpImgLess = (ImageView) ViewBindings.findChildViewById(rootView, R.id.dp_img_less);
            if (dpImgLess != null) {
                id = R.id.dp_img_more;
                ImageView dpImgMore = (ImageView) ViewBindings.findChildViewById(rootView, R.id.dp_img_more);
                if (dpImgMore != null) {
                    id = R.id.dp_lyt_bar_product;
                    RelativeLayout dpLytBarProduct = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.dp_lyt_bar_product);
                    if (dpLytBarProduct != null) {
                        id = R.id.dp_lyt_increment;
                        RelativeLayout dpLytIncrement = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.dp_lyt_increment);
                        if (dpLytIncrement != null) {
                            id = R.id.dp_lyt_info_quantity;
                            RelativeLayout dpLytInfoQuantity = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.dp_lyt_info_quantity);
                            if (dpLytInfoQuantity != null) {
                                id = R.id.dp_sb_back;
                                LinearLayout dpSbBack = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.dp_sb_back);
                                if (dpSbBack != null) {
                                    id = R.id.dp_sb_back_product;
                                    LinearLayout dpSbBackProduct = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.dp_sb_back_product);
                                    if (dpSbBackProduct != null) {
                                        id = R.id.dp_sb_real;
                                        SeekBar dpSbReal = (SeekBar) ViewBindings.findChildViewById(rootView, R.id.dp_sb_real);
                                        if (dpSbReal != null) {
                                            id = R.id.dp_tv_max;
                                            TextView dpTvMax = (TextView) ViewBindings.findChildViewById(rootView, R.id.dp_tv_max);
                                            if (dpTvMax != null) {
                                                id = R.id.dp_tv_min;
                                                TextView dpTvMin = (TextView) ViewBindings.findChildViewById(rootView, R.id.dp_tv_min);
                                                if (dpTvMin != null) {
                                                    id = R.id.dpproduct_img_product;
                                                    ImageView dpproductImgProduct = (ImageView) ViewBindings.findChildViewById(rootView, R.id.dpproduct_img_product);
                                                    if (dpproductImgProduct != null) {
                                                        id = R.id.thumbView;
                                                        // The include is fetched as a plain View because
                                                        // only its root is needed here; the nested bind
                                                        // resolves its children.
                                                        View thumbView = ViewBindings.findChildViewById(rootView, R.id.thumbView);
                                                        if (thumbView != null) {
                                                            SeekbarThumbDynamicPaymentPerksBinding binding_thumbView = SeekbarThumbDynamicPaymentPerksBinding.bind(thumbView);
                                                            // The root cast requires the layout's top element to
                                                            // be a LinearLayout; binding a view of any other
                                                            // type throws ClassCastException here.
                                                            return new DynamicPaymentSeekbarBinding((LinearLayout) rootView, dpDots, dpImgLess, dpImgMore, dpLytBarProduct, dpLytIncrement, dpLytInfoQuantity, dpSbBack, dpSbBackProduct, dpSbReal, dpTvMax, dpTvMin, dpproductImgProduct, binding_thumbView);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing at bind time means a layout lacking a required view is reported at once, not
        // later through a null public field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
