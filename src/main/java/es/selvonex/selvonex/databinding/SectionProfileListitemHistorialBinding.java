/*
 * Exposes the date-hour, title and type TextViews of the section_profile_listitem_historial row,
 * rooted in a LinearLayout. inflate and bind share a single path: the layout is inflated, then
 * bind looks up the three ids in order. bind either constructs the holder or throws a
 * NullPointerException naming the id that was missing. Lookups search only this row's subtree, so
 * the short ids title and type resolve to views inside the row.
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

public final class SectionProfileListitemHistorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateHour;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  private SectionProfileListitemHistorialBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateHour, @NonNull TextView title, @NonNull TextView type) {
    this.rootView = rootView;
    this.dateHour = dateHour;
    this.title = title;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionProfileListitemHistorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionProfileListitemHistorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached. It is added to parent only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.section_profile_listitem_historial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionProfileListitemHistorialBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run date_hour, title, then type. At a break, id names the first of these that
    // returned null.
    missingId: {
      id = R.id.date_hour;
      TextView dateHour = ViewBindings.findChildViewById(rootView, id);
      if (dateHour == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The cast assumes the row's root is a LinearLayout.
      return new SectionProfileListitemHistorialBinding((LinearLayout) rootView, dateHour, title,
          type);
    }
    // Reached only through a break. The message carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
