/*
 * Gives typed access to the views of the fragment_symptom_detail layout: a close icon, a title,
 * description and compatibility texts, and two labelled RecyclerViews inside a NestedScrollView.
 * inflate creates the tree and hands its root to bind. bind checks ten child ids in a fixed order
 * and throws on the first absent one. Otherwise it builds the object through the private
 * constructor. The fields are public and final, so callers read them directly. They are all set
 * once, together, and are never null.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class FragmentSymptomDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView symptomDetailClose;

  @NonNull
  public final TextView symptomDetailCompatibilityDescription;

  @NonNull
  public final TextView symptomDetailCompatibilityType;

  @NonNull
  public final TextView symptomDetailDescription;

  @NonNull
  public final RecyclerView symptomDetailListRelated;

  @NonNull
  public final RecyclerView symptomDetailListSources;

  @NonNull
  public final NestedScrollView symptomDetailNestedscroll;

  @NonNull
  public final TextView symptomDetailTextRelated;

  @NonNull
  public final TextView symptomDetailTextSources;

  @NonNull
  public final TextView symptomDetailTitle;

  private FragmentSymptomDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView symptomDetailClose,
      @NonNull TextView symptomDetailCompatibilityDescription,
      @NonNull TextView symptomDetailCompatibilityType, @NonNull TextView symptomDetailDescription,
      @NonNull RecyclerView symptomDetailListRelated,
      @NonNull RecyclerView symptomDetailListSources,
      @NonNull NestedScrollView symptomDetailNestedscroll,
      @NonNull TextView symptomDetailTextRelated, @NonNull TextView symptomDetailTextSources,
      @NonNull TextView symptomDetailTitle) {
    this.rootView = rootView;
    this.symptomDetailClose = symptomDetailClose;
    this.symptomDetailCompatibilityDescription = symptomDetailCompatibilityDescription;
    this.symptomDetailCompatibilityType = symptomDetailCompatibilityType;
    this.symptomDetailDescription = symptomDetailDescription;
    this.symptomDetailListRelated = symptomDetailListRelated;
    this.symptomDetailListSources = symptomDetailListSources;
    this.symptomDetailNestedscroll = symptomDetailNestedscroll;
    this.symptomDetailTextRelated = symptomDetailTextRelated;
    this.symptomDetailTextSources = symptomDetailTextSources;
    this.symptomDetailTitle = symptomDetailTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSymptomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The root then has no layout params from a parent
    // until someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSymptomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned value as this layout's root. When
    // parent is non-null it is still used to build matching layout params.
    View root = inflater.inflate(R.layout.fragment_symptom_detail, parent, false);
    if (attachToParent) {
      // Attaching is done by hand so bind always receives the real root. A null parent combined
      // with true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSymptomDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the block with id still set to the view that was missing.
    // For example, if symptom_detail_list_sources is absent, the first five lookups succeed, id
    // stays at that value, and the message reads "Missing required view with ID: " followed by a
    // name of the form package:id/symptom_detail_list_sources.
    missingId: {
      id = R.id.symptom_detail_close;
      ImageView symptomDetailClose = ViewBindings.findChildViewById(rootView, id);
      if (symptomDetailClose == null) {
        break missingId;
      }

      id = R.id.symptom_detail_compatibility_description;
      TextView symptomDetailCompatibilityDescription = ViewBindings.findChildViewById(rootView, id);
      if (symptomDetailCompatibilityDescription == null) {
        break missingId;
      }

      id = R.id.symptom_detail_compatibility_type;
      TextView symptomDetailCompatibilityType = ViewBindings.findChildViewById(rootView, id);
      if (symptomDetailCompatibilityType == null) {
        break missingId;
      }

      id = R.id.symptom_detail_description;
      TextView symptomDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (symptomDetailDescription == null) {
        break missingId;
      }

      id = R.id.symptom_detail_list_related;
      RecyclerView symptomDetailListRelated = ViewBindings.findChildViewById(rootView, id);
      if (symptomDetailListRelated == null) {
        break missingId;
      }

      id = R.id.symptom_detail_list_sources;
      RecyclerView symptomDetailListSources = ViewBindings.findChildViewById(rootView, id);
      if (symptomDetailListSources == null) {
        break missingId;
      }

      id = R.id.symptom_detail_nestedscroll;
      NestedScrollView symptomDetailNestedscroll = ViewBindings.findChildViewById(rootView, id);
      if (symptomDetailNestedscroll == null) {
        break missingId;
      }

      id = R.id.symptom_detail_text_related;
      TextView symptomDetailTextRelated = ViewBindings.findChildViewById(rootView, id);
      if (symptomDetailTextRelated == null) {
        break missingId;
      }

      id = R.id.symptom_detail_text_sources;
      TextView symptomDetailTextSources = ViewBindings.findChildViewById(rootView, id);
      if (symptomDetailTextSources == null) {
        break missingId;
      }

      id = R.id.symptom_detail_title;
      TextView symptomDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (symptomDetailTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child has been found. A root of
      // another type throws ClassCastException rather than the missing-view exception.
      return new FragmentSymptomDetailBinding((LinearLayout) rootView, symptomDetailClose,
          symptomDetailCompatibilityDescription, symptomDetailCompatibilityType,
          symptomDetailDescription, symptomDetailListRelated, symptomDetailListSources,
          symptomDetailNestedscroll, symptomDetailTextRelated, symptomDetailTextSources,
          symptomDetailTitle);
    }
    // getResourceName gives the package:type/entry form of the id, which is more useful in a crash
    // report than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
