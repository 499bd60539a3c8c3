/*
 * Binds the adapter_section_search_result layout. bind finds three TextViews, etiquetas,
 * test_choice_text and textparent, under a LinearLayout root. It returns a holder only when all
 * three exist; otherwise it throws a NullPointerException naming the first one missing. With the
 * one-argument inflate the row is built detached, with no parent.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class AdapterSectionSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etiquetas;

  @NonNull
  public final TextView testChoiceText;

  @NonNull
  public final TextView textparent;

  private AdapterSectionSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView etiquetas, @NonNull TextView testChoiceText, @NonNull TextView textparent) {
    this.rootView = rootView;
    this.etiquetas = etiquetas;
    this.testChoiceText = testChoiceText;
    this.textparent = textparent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSectionSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSectionSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the row take layout params from it, while the false flag leaves the
    // attach decision to the check below.
    View root = inflater.inflate(R.layout.adapter_section_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSectionSearchResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order: if both etiquetas and textparent are absent, the block breaks
      // at etiquetas, and the message names only that one.
      id = R.id.etiquetas;
      TextView etiquetas = ViewBindings.findChildViewById(rootView, id);
      if (etiquetas == null) {
        break missingId;
      }

      id = R.id.test_choice_text;
      TextView testChoiceText = ViewBindings.findChildViewById(rootView, id);
      if (testChoiceText == null) {
        break missingId;
      }

      id = R.id.textparent;
      TextView textparent = ViewBindings.findChildViewById(rootView, id);
      if (textparent == null) {
        break missingId;
      }

      // All three lookups have succeeded here; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new AdapterSectionSearchResultBinding((LinearLayout) rootView, etiquetas,
          testChoiceText, textparent);
    }
    // id still holds the value set just before the failed lookup, which is how the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
