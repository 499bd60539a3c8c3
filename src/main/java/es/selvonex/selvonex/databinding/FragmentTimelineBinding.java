/*
 * Gives typed access to the views of the fragment_timeline layout under a CoordinatorLayout root:
 * header text and image, an app bar, a floating action button, a RecyclerView, a plain view, and
 * an included toolbar. bind finds each child by id in a fixed order. For the toolbar it wraps the
 * found view in its own PushToolbarBinding. It throws with the resource name of the first id it
 * cannot find, and otherwise builds an instance whose fields never change. inflate creates the
 * tree and delegates to bind.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import es.selvonex.selvonex.R;

public final class FragmentTimelineBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView lpPushHeaderText;

  @NonNull
  public final ImageView lpPushHeaderTv;

  @NonNull
  public final AppBarLayout timelineAppBarLayout;

  @NonNull
  public final FloatingActionButton timelineFabBtn;

  @NonNull
  public final RecyclerView timelineRvList;

  @NonNull
  public final PushToolbarBinding timelineToolbarLayout;

  @NonNull
  public final View view;

  /**
   * Receives the toolbar already wrapped as a PushToolbarBinding, so callers reach its views
   * through that nested binding rather than through a raw View.
   */
  private FragmentTimelineBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView lpPushHeaderText, @NonNull ImageView lpPushHeaderTv,
      @NonNull AppBarLayout timelineAppBarLayout, @NonNull FloatingActionButton timelineFabBtn,
      @NonNull RecyclerView timelineRvList, @NonNull PushToolbarBinding timelineToolbarLayout,
      @NonNull View view) {
    this.rootView = rootView;
    this.lpPushHeaderText = lpPushHeaderText;
    this.lpPushHeaderTv = lpPushHeaderTv;
    this.timelineAppBarLayout = timelineAppBarLayout;
    this.timelineFabBtn = timelineFabBtn;
    this.timelineRvList = timelineRvList;
    this.timelineToolbarLayout = timelineToolbarLayout;
    this.view = view;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the CoordinatorLayout root comes back. A parent, when given,
    // still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_timeline, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimelineBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being searched. After a break, the exception names that
    // view, and lookups after it are skipped.
    missingId: {
      id = R.id.lp_push_header_text;
      TextView lpPushHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (lpPushHeaderText == null) {
        break missingId;
      }

      id = R.id.lp_push_header_tv;
      ImageView lpPushHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (lpPushHeaderTv == null) {
        break missingId;
      }

      id = R.id.timeline_app_bar_layout;
      AppBarLayout timelineAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (timelineAppBarLayout == null) {
        break missingId;
      }

      id = R.id.timeline_fab_btn;
      FloatingActionButton timelineFabBtn = ViewBindings.findChildViewById(rootView, id);
      if (timelineFabBtn == null) {
        break missingId;
      }

      id = R.id.timeline_rv_list;
      RecyclerView timelineRvList = ViewBindings.findChildViewById(rootView, id);
      if (timelineRvList == null) {
        break missingId;
      }

      id = R.id.timeline_toolbar_layout;
      // The included layout is found as a plain View first, so its absence goes through the same
      // missing-id path as the other views.
      View timelineToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (timelineToolbarLayout == null) {
        break missingId;
      }
      // Any exception thrown while binding the included layout is not caught here and leaves this
      // method directly, without the missing-id message built below.
      PushToolbarBinding binding_timelineToolbarLayout = PushToolbarBinding.bind(timelineToolbarLayout);

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout runs only after every lookup and the nested bind have
      // succeeded.
      return new FragmentTimelineBinding((CoordinatorLayout) rootView, lpPushHeaderText,
          lpPushHeaderTv, timelineAppBarLayout, timelineFabBtn, timelineRvList,
          binding_timelineToolbarLayout, view);
    }
    // Names the first missing id for the exception. An id that the resources do not know makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
