/*
 * Binds the section_lm_premium_card layout, a CardView root with one TextView, to typed final
 * fields. inflate builds the tree and calls bind, which casts the root and looks up the single
 * child. If that child is absent, bind throws a NullPointerException with its resource name.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class SectionLmPremiumCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView sectionProfileLytMedicalPremium;

  @NonNull
  public final TextView sectionProfileMedicalPremiumTvText;

  private SectionLmPremiumCardBinding(@NonNull CardView rootView,
      @NonNull CardView sectionProfileLytMedicalPremium,
      @NonNull TextView sectionProfileMedicalPremiumTvText) {
    this.rootView = rootView;
    this.sectionProfileLytMedicalPremium = sectionProfileLytMedicalPremium;
    this.sectionProfileMedicalPremiumTvText = sectionProfileMedicalPremiumTvText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionLmPremiumCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionLmPremiumCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so bind receives the card itself; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.section_lm_premium_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionLmPremiumCardBinding bind(@NonNull View rootView) {
    // This layout field is the root, cast rather than looked up because child searches start below
    // the root.
    CardView sectionProfileLytMedicalPremium = (CardView) rootView;

    int id = R.id.section_profile_medical_premium_tv_text;
    TextView sectionProfileMedicalPremiumTvText = ViewBindings.findChildViewById(rootView, id);
    // With only one required child, the error is raised in place instead of through a labelled
    // block.
    if (sectionProfileMedicalPremiumTvText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and sectionProfileLytMedicalPremium end up as the same CardView.
    return new SectionLmPremiumCardBinding((CardView) rootView, sectionProfileLytMedicalPremium,
        sectionProfileMedicalPremiumTvText);
  }
}
