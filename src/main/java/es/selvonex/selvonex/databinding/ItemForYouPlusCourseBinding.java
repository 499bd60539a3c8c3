/*
 * Wraps the item_for_you_plus_course card layout and its single title TextView in a holder.
 * inflate builds the view tree and bind finds the title by id. A missing title ends in a
 * NullPointerException carrying its resource name.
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

public final class ItemForYouPlusCourseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemForYouPlusCourseTitle;

  private ItemForYouPlusCourseBinding(@NonNull CardView rootView,
      @NonNull TextView itemForYouPlusCourseTitle) {
    this.rootView = rootView;
    this.itemForYouPlusCourseTitle = itemForYouPlusCourseTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForYouPlusCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForYouPlusCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached; attaching is a separate explicit step, so the method always
    // returns a binding for the card root.
    View root = inflater.inflate(R.layout.item_for_you_plus_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForYouPlusCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before the lookup so the error path after the block can report it.
      id = R.id.item_for_you_plus_course_title;
      TextView itemForYouPlusCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemForYouPlusCourseTitle == null) {
        break missingId;
      }

      // The cast requires the passed view to be the CardView root of this layout.
      return new ItemForYouPlusCourseBinding((CardView) rootView, itemForYouPlusCourseTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
