/*
 * Binds the section_home_carditem_test layout: a ConstraintLayout root holding a LinearLayout, two
 * CardViews, an ImageView and three TextViews. Callers get an instance from inflate, which builds
 * the tree and passes it to bind, or from bind directly on an existing view. bind resolves all
 * seven children by id before constructing, so a returned binding never has a null field.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class SectionHomeCarditemTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout testItemBtn;

  @NonNull
  public final CardView testItemCardImageFake;

  @NonNull
  public final TextView testItemFilter;

  @NonNull
  public final ImageView testItemImage;

  @NonNull
  public final TextView testItemText;

  @NonNull
  public final TextView testItemTitle;

  @NonNull
  public final CardView testSectionItemCard;

  private SectionHomeCarditemTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout testItemBtn, @NonNull CardView testItemCardImageFake,
      @NonNull TextView testItemFilter, @NonNull ImageView testItemImage,
      @NonNull TextView testItemText, @NonNull TextView testItemTitle,
      @NonNull CardView testSectionItemCard) {
    this.rootView = rootView;
    this.testItemBtn = testItemBtn;
    this.testItemCardImageFake = testItemCardImageFake;
    this.testItemFilter = testItemFilter;
    this.testItemImage = testItemImage;
    this.testItemText = testItemText;
    this.testItemTitle = testItemTitle;
    this.testSectionItemCard = testSectionItemCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionHomeCarditemTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload equal to inflate(inflater, null, false): no parent layout params and
    // nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionHomeCarditemTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at the layout's own root view instead
    // of the parent. addView then attaches it when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.section_home_carditem_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionHomeCarditemTestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The seven lookups run in the same order as the constructor parameters. For example, if
    // test_item_image and test_item_title are both missing, id is test_item_image when the break
    // fires, so only that one is reported.
    missingId: {
      id = R.id.test_item_btn;
      LinearLayout testItemBtn = ViewBindings.findChildViewById(rootView, id);
      if (testItemBtn == null) {
        break missingId;
      }

      id = R.id.test_item_card_image_fake;
      CardView testItemCardImageFake = ViewBindings.findChildViewById(rootView, id);
      if (testItemCardImageFake == null) {
        break missingId;
      }

      id = R.id.test_item_filter;
      TextView testItemFilter = ViewBindings.findChildViewById(rootView, id);
      if (testItemFilter == null) {
        break missingId;
      }

      id = R.id.test_item_image;
      ImageView testItemImage = ViewBindings.findChildViewById(rootView, id);
      if (testItemImage == null) {
        break missingId;
      }

      id = R.id.test_item_text;
      TextView testItemText = ViewBindings.findChildViewById(rootView, id);
      if (testItemText == null) {
        break missingId;
      }

      id = R.id.test_item_title;
      TextView testItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (testItemTitle == null) {
        break missingId;
      }

      id = R.id.test_section_item_card;
      CardView testSectionItemCard = ViewBindings.findChildViewById(rootView, id);
      if (testSectionItemCard == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Unlike the child lookups, a
      // mismatch here throws ClassCastException instead of the missing-view error.
      return new SectionHomeCarditemTestBinding((ConstraintLayout) rootView, testItemBtn,
          testItemCardImageFake, testItemFilter, testItemImage, testItemText, testItemTitle,
          testSectionItemCard);
    }
    // Builds a readable resource name from the id left by the failing lookup and throws
    // NullPointerException with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
