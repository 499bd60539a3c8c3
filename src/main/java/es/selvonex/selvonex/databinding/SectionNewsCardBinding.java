/*
 * Binds the section_news_card layout to typed fields: a CardView root with a Button, two
 * ImageViews, a LinearLayout and three TextViews. inflate builds the view tree and passes the root
 * to bind, which resolves seven children by ID and also exposes the root itself as lmNewsCard. A
 * missing child makes bind throw with that child's resource name instead of returning. The binding
 * holds final references only, so it reflects the views as found when bind ran.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

/**
 * Tarjeta para mostrar una noticia.
 */
public final class SectionNewsCardBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final Button btnNewsCardCTA;

    @NonNull
    public final ImageView imgNewsCardBkg;

    @NonNull
    public final ImageView imgNewsCardBkgOverlay;

    /**
     * Same object as rootView, since bind sets it by casting the root; getRoot and lmNewsCard are
     * interchangeable.
     */
    @NonNull
    public final CardView lmNewsCard;

    @NonNull
    public final LinearLayout lytNewsCardInfo;

    @NonNull
    public final TextView tvNewsCardSubtitle;

    @NonNull
    public final TextView tvNewsCardText;

    @NonNull
    public final TextView tvNewsCardTitle;

    /**
     * Private: bind is the only caller, and it passes the root twice, once as rootView and once as
     * lmNewsCard.
     */
    private SectionNewsCardBinding(@NonNull CardView rootView, @NonNull Button btnNewsCardCTA,
            @NonNull ImageView imgNewsCardBkg, @NonNull ImageView imgNewsCardBkgOverlay,
            @NonNull CardView lmNewsCard, @NonNull LinearLayout lytNewsCardInfo,
            @NonNull TextView tvNewsCardSubtitle, @NonNull TextView tvNewsCardText,
            @NonNull TextView tvNewsCardTitle) {
        this.rootView = rootView;
        this.btnNewsCardCTA = btnNewsCardCTA;
        this.imgNewsCardBkg = imgNewsCardBkg;
        this.imgNewsCardBkgOverlay = imgNewsCardBkgOverlay;
        this.lmNewsCard = lmNewsCard;
        this.lytNewsCardInfo = lytNewsCardInfo;
        this.tvNewsCardSubtitle = tvNewsCardSubtitle;
        this.tvNewsCardText = tvNewsCardText;
        this.tvNewsCardTitle = tvNewsCardTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static SectionNewsCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SectionNewsCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies only layout params at this point; attachment follows separately and
        // requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.section_news_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SectionNewsCardBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each of the seven lookups assigns id before searching, so a break leaves the ID of the
        // first missing view; for example, a layout without tvNewsCardText and tvNewsCardTitle
        // reports only tvNewsCardText.
        missingId: {
            id = R.id.btnNewsCardCTA;
            Button btnNewsCardCTA = ViewBindings.findChildViewById(rootView, id);
            if (btnNewsCardCTA == null) {
                break missingId;
            }

            id = R.id.imgNewsCardBkg;
            ImageView imgNewsCardBkg = ViewBindings.findChildViewById(rootView, id);
            if (imgNewsCardBkg == null) {
                break missingId;
            }

            id = R.id.imgNewsCardBkgOverlay;
            ImageView imgNewsCardBkgOverlay = ViewBindings.findChildViewById(rootView, id);
            if (imgNewsCardBkgOverlay == null) {
                break missingId;
            }

            // Taken from the root by cast instead of a lookup and placed between lookups without
            // touching id, so it never affects which ID an error reports. A non-CardView root
            // throws ClassCastException here.
            CardView lmNewsCard = (CardView) rootView;

            id = R.id.lytNewsCardInfo;
            // Views found by ID are cast to the declared type on assignment; a matching ID on a
            // view of another type throws ClassCastException.
            LinearLayout lytNewsCardInfo = ViewBindings.findChildViewById(rootView, id);
            if (lytNewsCardInfo == null) {
                break missingId;
            }

            id = R.id.tvNewsCardSubtitle;
            TextView tvNewsCardSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNewsCardSubtitle == null) {
                break missingId;
            }

            id = R.id.tvNewsCardText;
            TextView tvNewsCardText = ViewBindings.findChildViewById(rootView, id);
            if (tvNewsCardText == null) {
                break missingId;
            }

            id = R.id.tvNewsCardTitle;
            TextView tvNewsCardTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNewsCardTitle == null) {
                break missingId;
            }

            // rootView is cast again for the root field; both casts yield the same object.
            return new SectionNewsCardBinding((CardView) rootView, btnNewsCardCTA, imgNewsCardBkg,
                    imgNewsCardBkgOverlay, lmNewsCard, lytNewsCardInfo, tvNewsCardSubtitle,
                    tvNewsCardText, tvNewsCardTitle);
        }
        // getResourceName converts the int ID to its resource name so that the thrown message
        // identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
