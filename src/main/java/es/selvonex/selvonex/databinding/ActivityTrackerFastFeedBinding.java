/*
 * Gives typed access to the views of the fast feed tracker layout, rooted in a RelativeLayout. It
 * holds a Lottie animation view, a Chronometer, several buttons, a header, a RecyclerView, a list
 * container, a separator and three included breast sections. bind resolves the thirteen children
 * in a fixed order, wraps each included section in its own binding class, and stops at the first
 * id it cannot find. Instances come from inflate, which inflates the layout and calls bind, or
 * from bind on an existing root. Every field is final and set once.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import es.selvonex.selvonex.R;

public final class ActivityTrackerFastFeedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final Chronometer fastFeed;

  /**
   * Binding objects for the three included sections, not their views; the both, left and right
   * sections are each reached through their own binding's fields.
   */
  @NonNull
  public final SectionFastFeedBreastBothBinding fastFeedBreastBoth;

  @NonNull
  public final SectionFastFeedBreastLeftBinding fastFeedBreastLeft;

  @NonNull
  public final SectionFastFeedBreastRightBinding fastFeedBreastRight;

  @NonNull
  public final RelativeLayout fastFeedHeader;

  @NonNull
  public final RecyclerView fastFeedRecyclerView;

  @NonNull
  public final LinearLayout listBaby;

  @NonNull
  public final Button minimize;

  @NonNull
  public final TextView selectTrackerTv;

  /**
   * Typed only as View because bind looks it up without a narrower type.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final Button startFastFeed;

  private ActivityTrackerFastFeedBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull Button closeButton,
      @NonNull Chronometer fastFeed, @NonNull SectionFastFeedBreastBothBinding fastFeedBreastBoth,
      @NonNull SectionFastFeedBreastLeftBinding fastFeedBreastLeft,
      @NonNull SectionFastFeedBreastRightBinding fastFeedBreastRight,
      @NonNull RelativeLayout fastFeedHeader, @NonNull RecyclerView fastFeedRecyclerView,
      @NonNull LinearLayout listBaby, @NonNull Button minimize,
      @NonNull TextView selectTrackerTv, @NonNull View separator,
      @NonNull Button startFastFeed) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.closeButton = closeButton;
    this.fastFeed = fastFeed;
    this.fastFeedBreastBoth = fastFeedBreastBoth;
    this.fastFeedBreastLeft = fastFeedBreastLeft;
    this.fastFeedBreastRight = fastFeedBreastRight;
    this.fastFeedHeader = fastFeedHeader;
    this.fastFeedRecyclerView = fastFeedRecyclerView;
    this.listBaby = listBaby;
    this.minimize = minimize;
    this.selectTrackerTv = selectTrackerTv;
    this.separator = separator;
    this.startFastFeed = startFastFeed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackerFastFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so no parent-derived layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackerFastFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root, not the parent, for bind. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_tracker_fast_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackerFastFeedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before searching, and a null result breaks out of the block with id
    // still naming that view. For example, if list_baby is missing, every lookup through
    // fast_feed_recycler_view succeeds, minimize and the views after it are never searched, and
    // the exception names list_baby.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.fast_feed;
      Chronometer fastFeed = ViewBindings.findChildViewById(rootView, id);
      if (fastFeed == null) {
        break missingId;
      }

      id = R.id.fast_feed_breast_both;
      // Found as a plain View and bound on the next line. The left and right sections follow the
      // same two steps, in the order both, left, right.
      View fastFeedBreastBoth = ViewBindings.findChildViewById(rootView, id);
      if (fastFeedBreastBoth == null) {
        break missingId;
      }
      // Binding this section happens before the left section is searched, so an exception from it
      // comes first.
      SectionFastFeedBreastBothBinding binding_fastFeedBreastBoth = SectionFastFeedBreastBothBinding.bind(fastFeedBreastBoth);

      id = R.id.fast_feed_breast_left;
      View fastFeedBreastLeft = ViewBindings.findChildViewById(rootView, id);
      if (fastFeedBreastLeft == null) {
        break missingId;
      }
      SectionFastFeedBreastLeftBinding binding_fastFeedBreastLeft = SectionFastFeedBreastLeftBinding.bind(fastFeedBreastLeft);

      id = R.id.fast_feed_breast_right;
      View fastFeedBreastRight = ViewBindings.findChildViewById(rootView, id);
      if (fastFeedBreastRight == null) {
        break missingId;
      }
      SectionFastFeedBreastRightBinding binding_fastFeedBreastRight = SectionFastFeedBreastRightBinding.bind(fastFeedBreastRight);

      id = R.id.fast_feed_header;
      RelativeLayout fastFeedHeader = ViewBindings.findChildViewById(rootView, id);
      if (fastFeedHeader == null) {
        break missingId;
      }

      id = R.id.fast_feed_recycler_view;
      RecyclerView fastFeedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fastFeedRecyclerView == null) {
        break missingId;
      }

      id = R.id.list_baby;
      LinearLayout listBaby = ViewBindings.findChildViewById(rootView, id);
      if (listBaby == null) {
        break missingId;
      }

      id = R.id.minimize;
      Button minimize = ViewBindings.findChildViewById(rootView, id);
      if (minimize == null) {
        break missingId;
      }

      id = R.id.select_tracker_tv;
      TextView selectTrackerTv = ViewBindings.findChildViewById(rootView, id);
      if (selectTrackerTv == null) {
        break missingId;
      }

      id = R.id.separator;
      // Searched as a plain View, matching the type of its field.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.start_fast_feed;
      Button startFastFeed = ViewBindings.findChildViewById(rootView, id);
      if (startFastFeed == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new ActivityTrackerFastFeedBinding((RelativeLayout) rootView, animationView,
          closeButton, fastFeed, binding_fastFeedBreastBoth, binding_fastFeedBreastLeft,
          binding_fastFeedBreastRight, fastFeedHeader, fastFeedRecyclerView, listBaby, minimize,
          selectTrackerTv, separator, startFastFeed);
    }
    // Resolves the id left by the failed lookup to its resource name, so the exception tells which
    // of the thirteen views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
