/*
 * Binds the section_tracker_fast_feed_listitem_baby layout, whose LinearLayout root holds one
 * required name TextView. inflate builds the view tree, adds it to a parent only when asked, and
 * passes the root to bind, which either returns the binding or throws, giving the text view's
 * resource name.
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

public final class SectionTrackerFastFeedListitemBabyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; both are set from the one cast in bind.
   */
  @NonNull
  public final LinearLayout itemFastFeedBaby;

  @NonNull
  public final TextView itemFastFeedBabyTvName;

  private SectionTrackerFastFeedListitemBabyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemFastFeedBaby, @NonNull TextView itemFastFeedBabyTvName) {
    this.rootView = rootView;
    this.itemFastFeedBaby = itemFastFeedBaby;
    this.itemFastFeedBabyTvName = itemFastFeedBabyTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionTrackerFastFeedListitemBabyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionTrackerFastFeedListitemBabyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching leaves attachment to the explicit addView, which runs only when
    // asked; a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.section_tracker_fast_feed_listitem_baby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast first, so a root that is not a LinearLayout fails with ClassCastException
   * before the name view is checked. A missing name view instead gives a NullPointerException that
   * carries its resource name.
   */
  @NonNull
  public static SectionTrackerFastFeedListitemBabyBinding bind(@NonNull View rootView) {
    // The root itself is the itemFastFeedBaby view.
    LinearLayout itemFastFeedBaby = (LinearLayout) rootView;

    // Only the text view is looked up, because the root is the view that was passed in.
    int id;
    missingId: {
      id = R.id.item_fast_feed_baby_tv_name;
      TextView itemFastFeedBabyTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemFastFeedBabyTvName == null) {
        break missingId;
      }

      return new SectionTrackerFastFeedListitemBabyBinding((LinearLayout) rootView, itemFastFeedBaby,
          itemFastFeedBabyTvName);
    }
    // Gives a message such as one ending in id/item_fast_feed_baby_tv_name, because that is the
    // only lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
