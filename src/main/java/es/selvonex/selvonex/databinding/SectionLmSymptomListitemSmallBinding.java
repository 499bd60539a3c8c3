/*
 * Binds the section_lm_symptom_listitem_small layout to typed final fields: the CardView root,
 * three ImageViews and a title TextView. inflate builds the tree and passes it to bind, which
 * takes the card from the root by cast. It then requires the four children in order, throwing a
 * NullPointerException that names the first missing id. Callers read the views through the fields,
 * and the binding keeps no other state.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class SectionLmSymptomListitemSmallBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView smallSymptomItemCard;

  @NonNull
  public final ImageView smallSymptomItemImgAskCompatibility;

  @NonNull
  public final ImageView smallSymptomItemImgCompatible;

  @NonNull
  public final ImageView smallSymptomItemImgNotCompatible;

  @NonNull
  public final TextView smallSymptomItemTvTitle;

  private SectionLmSymptomListitemSmallBinding(@NonNull CardView rootView,
      @NonNull CardView smallSymptomItemCard,
      @NonNull ImageView smallSymptomItemImgAskCompatibility,
      @NonNull ImageView smallSymptomItemImgCompatible,
      @NonNull ImageView smallSymptomItemImgNotCompatible,
      @NonNull TextView smallSymptomItemTvTitle) {
    this.rootView = rootView;
    this.smallSymptomItemCard = smallSymptomItemCard;
    this.smallSymptomItemImgAskCompatibility = smallSymptomItemImgAskCompatibility;
    this.smallSymptomItemImgCompatible = smallSymptomItemImgCompatible;
    this.smallSymptomItemImgNotCompatible = smallSymptomItemImgNotCompatible;
    this.smallSymptomItemTvTitle = smallSymptomItemTvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionLmSymptomListitemSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionLmSymptomListitemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is handed to bind whether or not it was attached, so bind always sees the
    // card; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.section_lm_symptom_listitem_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionLmSymptomListitemSmallBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, for the error message below.
    int id;
    missingId: {
      // The card is taken first, by cast, because it is the root itself and findChildViewById
      // searches only below it. This runs before id is first assigned, so a wrong root type throws
      // ClassCastException rather than the missing-view error.
      CardView smallSymptomItemCard = (CardView) rootView;

      // Each of the three images is required. For example, if both the compatible and the
      // not-compatible images are absent, the block is left at the second lookup and the message
      // names small_symptom_item_img_compatible.
      id = R.id.small_symptom_item_img_ask_compatibility;
      ImageView smallSymptomItemImgAskCompatibility = ViewBindings.findChildViewById(rootView, id);
      if (smallSymptomItemImgAskCompatibility == null) {
        break missingId;
      }

      id = R.id.small_symptom_item_img_compatible;
      ImageView smallSymptomItemImgCompatible = ViewBindings.findChildViewById(rootView, id);
      if (smallSymptomItemImgCompatible == null) {
        break missingId;
      }

      id = R.id.small_symptom_item_img_not_compatible;
      ImageView smallSymptomItemImgNotCompatible = ViewBindings.findChildViewById(rootView, id);
      if (smallSymptomItemImgNotCompatible == null) {
        break missingId;
      }

      id = R.id.small_symptom_item_tv_title;
      TextView smallSymptomItemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (smallSymptomItemTvTitle == null) {
        break missingId;
      }

      return new SectionLmSymptomListitemSmallBinding((CardView) rootView, smallSymptomItemCard,
          smallSymptomItemImgAskCompatibility, smallSymptomItemImgCompatible,
          smallSymptomItemImgNotCompatible, smallSymptomItemTvTitle);
    }
    // This line is reached only through a break, and every break follows an assignment, so id
    // holds one of the four child ids here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
