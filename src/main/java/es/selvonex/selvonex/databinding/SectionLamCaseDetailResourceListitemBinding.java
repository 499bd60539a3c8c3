/*
 * Binds the section_lam_case_detail_resource_listitem layout to typed fields: a ConstraintLayout
 * root holding a CardView, two ImageViews and a TextView label. Both inflate overloads inflate the
 * layout and pass the result to bind. bind can also be called directly on a view that is already
 * inflated. bind finds the four children by ID in a fixed order and stops at the first missing one
 * with a NullPointerException naming it. A binding object therefore only exists when all of its
 * fields point at real views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class SectionLamCaseDetailResourceListitemBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as a ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView caseResourceSectionAlpha;

  @NonNull
  public final CardView caseResourceSectionItemCard;

  @NonNull
  public final ImageView caseResourceSectionItemImage;

  @NonNull
  public final TextView caseResourceSectionItemLabel;

  /**
   * Reached only from bind, once all four child lookups have succeeded.
   */
  private SectionLamCaseDetailResourceListitemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView caseResourceSectionAlpha, @NonNull CardView caseResourceSectionItemCard,
      @NonNull ImageView caseResourceSectionItemImage,
      @NonNull TextView caseResourceSectionItemLabel) {
    this.rootView = rootView;
    this.caseResourceSectionAlpha = caseResourceSectionAlpha;
    this.caseResourceSectionItemCard = caseResourceSectionItemCard;
    this.caseResourceSectionItemImage = caseResourceSectionItemImage;
    this.caseResourceSectionItemLabel = caseResourceSectionItemLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionLamCaseDetailResourceListitemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Single-argument form: no parent and no attachment, so the caller adds getRoot to a hierarchy
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionLamCaseDetailResourceListitemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build the root's layout params; the root is not attached
    // here.
    View root = inflater.inflate(R.layout.section_lam_case_detail_resource_listitem, parent, false);
    // Attaching by hand with addView means attachToParent as true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionLamCaseDetailResourceListitemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // id is set before each lookup, so when a lookup returns null and breaks out, id still holds
    // that view's ID for the error message below.
    missingId: {
      id = R.id.case_resource_section_alpha;
      ImageView caseResourceSectionAlpha = ViewBindings.findChildViewById(rootView, id);
      if (caseResourceSectionAlpha == null) {
        break missingId;
      }

      id = R.id.case_resource_section_item_card;
      CardView caseResourceSectionItemCard = ViewBindings.findChildViewById(rootView, id);
      if (caseResourceSectionItemCard == null) {
        break missingId;
      }

      id = R.id.case_resource_section_item_image;
      ImageView caseResourceSectionItemImage = ViewBindings.findChildViewById(rootView, id);
      if (caseResourceSectionItemImage == null) {
        break missingId;
      }

      id = R.id.case_resource_section_item_label;
      TextView caseResourceSectionItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (caseResourceSectionItemLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SectionLamCaseDetailResourceListitemBinding((ConstraintLayout) rootView,
          caseResourceSectionAlpha, caseResourceSectionItemCard, caseResourceSectionItemImage,
          caseResourceSectionItemLabel);
    }
    // Converts the int ID into its full resource name, so the exception text says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
