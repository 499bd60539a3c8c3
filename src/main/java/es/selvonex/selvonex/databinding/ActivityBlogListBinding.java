/*
 * Inflates the activity_blog_list layout and resolves its views into final fields in one pass, so
 * callers reach each view through a field instead of repeated lookups. Both inflate overloads end
 * in bind. bind looks up each required id in turn below the root and builds the object only when
 * all of them are found; otherwise it throws an exception naming the first absent id. The root
 * must be a LinearLayout, and it also serves as profileLyt.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class ActivityBlogListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchView blogIcSearch;

  @NonNull
  public final ProgressBar blogListPbPosts;

  @NonNull
  public final TextView blogTvNoResults;

  @NonNull
  public final TextView blogTvTitle;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout profileLyt;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final RelativeLayout topbar;

  private ActivityBlogListBinding(@NonNull LinearLayout rootView,
      @NonNull SearchView blogIcSearch, @NonNull ProgressBar blogListPbPosts,
      @NonNull TextView blogTvNoResults, @NonNull TextView blogTvTitle,
      @NonNull ImageButton ivBack, @NonNull RecyclerView list, @NonNull LinearLayout profileLyt,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull RelativeLayout topbar) {
    this.rootView = rootView;
    this.blogIcSearch = blogIcSearch;
    this.blogListPbPosts = blogListPbPosts;
    this.blogTvNoResults = blogTvNoResults;
    this.blogTvTitle = blogTvTitle;
    this.ivBack = ivBack;
    this.list = list;
    this.profileLyt = profileLyt;
    this.swipeContainer = swipeContainer;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlogListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent,
    // while attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.activity_blog_list, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlogListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from any check skips the return and lands on the error path below, with id still
    // holding the id that failed. For example, if blog_tv_title is absent, the first three lookups
    // pass and the message ends with its resource name in package:type/entry form,
    // es.selvonex.selvonex:id/blog_tv_title.
    missingId: {
      id = R.id.blog_ic_search;
      SearchView blogIcSearch = ViewBindings.findChildViewById(rootView, id);
      if (blogIcSearch == null) {
        break missingId;
      }

      id = R.id.blog_list_pb_posts;
      ProgressBar blogListPbPosts = ViewBindings.findChildViewById(rootView, id);
      if (blogListPbPosts == null) {
        break missingId;
      }

      id = R.id.blog_tv_no_results;
      TextView blogTvNoResults = ViewBindings.findChildViewById(rootView, id);
      if (blogTvNoResults == null) {
        break missingId;
      }

      id = R.id.blog_tv_title;
      TextView blogTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (blogTvTitle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // No lookup here, so id keeps R.id.list; if the root is not a LinearLayout, this cast throws
      // ClassCastException instead of reaching the missing-view message.
      LinearLayout profileLyt = (LinearLayout) rootView;

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.topbar;
      RelativeLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, which is what lets every field be
      // declared @NonNull.
      return new ActivityBlogListBinding((LinearLayout) rootView, blogIcSearch, blogListPbPosts,
          blogTvNoResults, blogTvTitle, ivBack, list, profileLyt, swipeContainer, topbar);
    }
    // Turns the numeric id that failed into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
