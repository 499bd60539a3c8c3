/*
 * Binds the settings_item_view layout: a ConstraintLayout root with three ImageViews and one
 * TextView. inflate builds the tree and delegates to bind, which looks up each child by ID and
 * throws at the first absent one. If all four are found, bind passes them to the private
 * constructor, and getRoot returns the root for display. All fields are final, so one binding
 * stays tied to one view tree.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class SettingsItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView settingsItemLeftIcon;

  @NonNull
  public final ImageView settingsItemNextTextIcon;

  @NonNull
  public final ImageView settingsItemRightIcon;

  @NonNull
  public final TextView settingsItemText;

  /**
   * Private, so instances come only from bind with every view already confirmed non-null.
   */
  private SettingsItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView settingsItemLeftIcon, @NonNull ImageView settingsItemNextTextIcon,
      @NonNull ImageView settingsItemRightIcon, @NonNull TextView settingsItemText) {
    this.rootView = rootView;
    this.settingsItemLeftIcon = settingsItemLeftIcon;
    this.settingsItemNextTextIcon = settingsItemNextTextIcon;
    this.settingsItemRightIcon = settingsItemRightIcon;
    this.settingsItemText = settingsItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root to place in a container; the four child fields all live inside it.
    return rootView;
  }

  @NonNull
  public static SettingsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflated root is returned; the parent only provides layout parameters
    // for it.
    View root = inflater.inflate(R.layout.settings_item_view, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsItemViewBinding bind(@NonNull View rootView) {
    // Holds the last ID tried, so after a break it identifies the view that was not found.
    int id;
    missingId: {
      // Lookups run left icon, next-text icon, right icon, then text; if both the left icon and
      // the text are missing, only the left icon's ID is reported.
      id = R.id.settings_item_left_icon;
      ImageView settingsItemLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsItemLeftIcon == null) {
        break missingId;
      }

      id = R.id.settings_item_next_text_icon;
      ImageView settingsItemNextTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsItemNextTextIcon == null) {
        break missingId;
      }

      id = R.id.settings_item_right_icon;
      ImageView settingsItemRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsItemRightIcon == null) {
        break missingId;
      }

      // A view with this ID that is not a TextView causes ClassCastException at this assignment,
      // not the missing-ID error.
      id = R.id.settings_item_text;
      TextView settingsItemText = ViewBindings.findChildViewById(rootView, id);
      if (settingsItemText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new SettingsItemViewBinding((ConstraintLayout) rootView, settingsItemLeftIcon,
          settingsItemNextTextIcon, settingsItemRightIcon, settingsItemText);
    }
    // Converts the failing ID into its resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
