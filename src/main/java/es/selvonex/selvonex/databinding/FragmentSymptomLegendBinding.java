/*
 * Gives typed access to the views of the fragment_symptom_legend layout: a close icon plus three
 * title and description text pairs, one each for compatible, not compatible and ask compatibility.
 * bind searches the root for seven child ids. The container field is the root itself and needs no
 * lookup. If any searched id is missing, bind throws naming the first missing one. Otherwise it
 * builds the immutable binding. inflate only creates the tree and, when asked, adds it to a parent
 * before delegating to bind.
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

public final class FragmentSymptomLegendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView symptomLegendAskCompatibility;

  @NonNull
  public final TextView symptomLegendAskCompatibilityDescription;

  @NonNull
  public final ImageView symptomLegendClose;

  @NonNull
  public final TextView symptomLegendCompatible;

  @NonNull
  public final TextView symptomLegendCompatibleDescription;

  @NonNull
  public final LinearLayout symptomLegendContainer;

  @NonNull
  public final TextView symptomLegendNotCompatible;

  @NonNull
  public final TextView symptomLegendNotCompatibleDescription;

  /**
   * The root is passed twice, once as rootView and again as symptomLegendContainer, so both refer
   * to the same LinearLayout.
   */
  private FragmentSymptomLegendBinding(@NonNull LinearLayout rootView,
      @NonNull TextView symptomLegendAskCompatibility,
      @NonNull TextView symptomLegendAskCompatibilityDescription,
      @NonNull ImageView symptomLegendClose, @NonNull TextView symptomLegendCompatible,
      @NonNull TextView symptomLegendCompatibleDescription,
      @NonNull LinearLayout symptomLegendContainer, @NonNull TextView symptomLegendNotCompatible,
      @NonNull TextView symptomLegendNotCompatibleDescription) {
    this.rootView = rootView;
    this.symptomLegendAskCompatibility = symptomLegendAskCompatibility;
    this.symptomLegendAskCompatibilityDescription = symptomLegendAskCompatibilityDescription;
    this.symptomLegendClose = symptomLegendClose;
    this.symptomLegendCompatible = symptomLegendCompatible;
    this.symptomLegendCompatibleDescription = symptomLegendCompatibleDescription;
    this.symptomLegendContainer = symptomLegendContainer;
    this.symptomLegendNotCompatible = symptomLegendNotCompatible;
    this.symptomLegendNotCompatibleDescription = symptomLegendNotCompatibleDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSymptomLegendBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and attachToParent false. Passing true with a null parent
    // through the other overload would fail at addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSymptomLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so the inflater returns the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_symptom_legend, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSymptomLegendBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so after a break the exception names the exact view that
    // failed. Lookups run in field order, and the first failure wins.
    missingId: {
      id = R.id.symptom_legend_ask_compatibility;
      TextView symptomLegendAskCompatibility = ViewBindings.findChildViewById(rootView, id);
      if (symptomLegendAskCompatibility == null) {
        break missingId;
      }

      id = R.id.symptom_legend_ask_compatibility_description;
      TextView symptomLegendAskCompatibilityDescription = ViewBindings.findChildViewById(rootView, id);
      if (symptomLegendAskCompatibilityDescription == null) {
        break missingId;
      }

      id = R.id.symptom_legend_close;
      ImageView symptomLegendClose = ViewBindings.findChildViewById(rootView, id);
      if (symptomLegendClose == null) {
        break missingId;
      }

      id = R.id.symptom_legend_compatible;
      TextView symptomLegendCompatible = ViewBindings.findChildViewById(rootView, id);
      if (symptomLegendCompatible == null) {
        break missingId;
      }

      id = R.id.symptom_legend_compatible_description;
      TextView symptomLegendCompatibleDescription = ViewBindings.findChildViewById(rootView, id);
      if (symptomLegendCompatibleDescription == null) {
        break missingId;
      }

      // The container is the root view itself, so there is no id search and no failure branch for
      // it. This cast runs before the last two lookups: a root that is not a LinearLayout throws
      // ClassCastException here even if those two views are also missing.
      LinearLayout symptomLegendContainer = (LinearLayout) rootView;

      id = R.id.symptom_legend_not_compatible;
      TextView symptomLegendNotCompatible = ViewBindings.findChildViewById(rootView, id);
      if (symptomLegendNotCompatible == null) {
        break missingId;
      }

      id = R.id.symptom_legend_not_compatible_description;
      TextView symptomLegendNotCompatibleDescription = ViewBindings.findChildViewById(rootView, id);
      if (symptomLegendNotCompatibleDescription == null) {
        break missingId;
      }

      return new FragmentSymptomLegendBinding((LinearLayout) rootView,
          symptomLegendAskCompatibility, symptomLegendAskCompatibilityDescription,
          symptomLegendClose, symptomLegendCompatible, symptomLegendCompatibleDescription,
          symptomLegendContainer, symptomLegendNotCompatible,
          symptomLegendNotCompatibleDescription);
    }
    // Turns the failing int id into its resource name for the exception message. This line is
    // skipped entirely when all lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
