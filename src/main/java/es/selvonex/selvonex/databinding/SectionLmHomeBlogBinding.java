/*
 * Binds the views of the section_lm_home_blog layout to typed final fields: a LinearLayout root
 * holding a RecyclerView, a RelativeLayout and a title TextView. inflate creates the tree and
 * passes it to bind, which requires all three children and throws a NullPointerException naming
 * the first missing id.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class SectionLmHomeBlogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView lmHomeBlogList;

  @NonNull
  public final RelativeLayout lmHomeBlogSection;

  @NonNull
  public final TextView lmHomeBlogTvTitle;

  private SectionLmHomeBlogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView lmHomeBlogList, @NonNull RelativeLayout lmHomeBlogSection,
      @NonNull TextView lmHomeBlogTvTitle) {
    this.rootView = rootView;
    this.lmHomeBlogList = lmHomeBlogList;
    this.lmHomeBlogSection = lmHomeBlogSection;
    this.lmHomeBlogTvTitle = lmHomeBlogTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionLmHomeBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionLmHomeBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so the value passed to bind is the
    // layout's root in both cases; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.section_lm_home_blog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionLmHomeBlogBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, for the error message below.
    int id;
    // Lookups run in the order list, section, title, so when several views are absent the error
    // names the first of these.
    missingId: {
      id = R.id.lm_home_blog_list;
      RecyclerView lmHomeBlogList = ViewBindings.findChildViewById(rootView, id);
      if (lmHomeBlogList == null) {
        break missingId;
      }

      id = R.id.lm_home_blog_section;
      RelativeLayout lmHomeBlogSection = ViewBindings.findChildViewById(rootView, id);
      if (lmHomeBlogSection == null) {
        break missingId;
      }

      id = R.id.lm_home_blog_tv_title;
      TextView lmHomeBlogTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (lmHomeBlogTvTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other type throws
      // ClassCastException here, after all lookups have succeeded.
      return new SectionLmHomeBlogBinding((LinearLayout) rootView, lmHomeBlogList,
          lmHomeBlogSection, lmHomeBlogTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
