/*
 * Holds one inflated list-item layout and exposes its RelativeLayout root plus four required child
 * views as final fields, so callers can reach them without repeated lookups. Either inflate
 * overload turns the layout resource into a view tree and passes it to bind. bind can also be
 * called directly on a tree inflated elsewhere. It looks up each child by id and builds the
 * instance, or throws a NullPointerException naming the first absent id.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class SymptomSectionListitemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout symptomConsultationInfo;

  @NonNull
  public final ImageView symptomSectionListImgSublabel;

  /**
   * Holds the same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout symptomSectionListLyt;

  @NonNull
  public final TextView symptomSectionListTvMainLabel;

  @NonNull
  public final TextView symptomSectionListTvSublabel;

  private SymptomSectionListitemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout symptomConsultationInfo,
      @NonNull ImageView symptomSectionListImgSublabel,
      @NonNull RelativeLayout symptomSectionListLyt,
      @NonNull TextView symptomSectionListTvMainLabel,
      @NonNull TextView symptomSectionListTvSublabel) {
    this.rootView = rootView;
    this.symptomConsultationInfo = symptomConsultationInfo;
    this.symptomSectionListImgSublabel = symptomSectionListImgSublabel;
    this.symptomSectionListLyt = symptomSectionListLyt;
    this.symptomSectionListTvMainLabel = symptomSectionListTvMainLabel;
    this.symptomSectionListTvSublabel = symptomSectionListTvSublabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SymptomSectionListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SymptomSectionListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree, so bind always receives the same detached tree. A
    // non-null parent still lets it build the root's layout params for that container, and
    // attaching is done by hand below. When attachToParent is true, parent must not be null, or
    // addView fails.
    View root = inflater.inflate(R.layout.symptom_section_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SymptomSectionListitemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.symptom_consultation_info;
      LinearLayout symptomConsultationInfo = ViewBindings.findChildViewById(rootView, id);
      if (symptomConsultationInfo == null) {
        break missingId;
      }

      id = R.id.symptom_section_list_img_sublabel;
      ImageView symptomSectionListImgSublabel = ViewBindings.findChildViewById(rootView, id);
      if (symptomSectionListImgSublabel == null) {
        break missingId;
      }

      // The root doubles as this field. A root that is not a RelativeLayout fails here with
      // ClassCastException rather than with the missing-view exception.
      RelativeLayout symptomSectionListLyt = (RelativeLayout) rootView;

      id = R.id.symptom_section_list_tv_main_label;
      TextView symptomSectionListTvMainLabel = ViewBindings.findChildViewById(rootView, id);
      if (symptomSectionListTvMainLabel == null) {
        break missingId;
      }

      id = R.id.symptom_section_list_tv_sublabel;
      TextView symptomSectionListTvSublabel = ViewBindings.findChildViewById(rootView, id);
      if (symptomSectionListTvSublabel == null) {
        break missingId;
      }

      return new SymptomSectionListitemBinding((RelativeLayout) rootView, symptomConsultationInfo,
          symptomSectionListImgSublabel, symptomSectionListLyt, symptomSectionListTvMainLabel,
          symptomSectionListTvSublabel);
    }
    // id still holds the last id assigned before the break, so the message names the first lookup
    // that failed. If both label TextViews are absent, it names symptom_section_list_tv_main_label
    // because that check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
