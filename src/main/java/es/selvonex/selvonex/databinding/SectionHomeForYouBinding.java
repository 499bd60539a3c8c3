/*
 * Binds the section_home_for_you layout, giving typed access to a RecyclerView, a ProgressBar and
 * two TextViews under a LinearLayout root. Either inflate overload produces the view tree and
 * hands it to bind. bind verifies every child by id and throws if any is missing, so callers can
 * use the fields without null checks.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class SectionHomeForYouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView forYouList;

  @NonNull
  public final ProgressBar forYouProgress;

  @NonNull
  public final TextView forYouTitle;

  @NonNull
  public final TextView forYouTvInterests;

  private SectionHomeForYouBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView forYouList, @NonNull ProgressBar forYouProgress,
      @NonNull TextView forYouTitle, @NonNull TextView forYouTvInterests) {
    this.rootView = rootView;
    this.forYouList = forYouList;
    this.forYouProgress = forYouProgress;
    this.forYouTitle = forYouTitle;
    this.forYouTvInterests = forYouTvInterests;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionHomeForYouBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionHomeForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false only shapes layout params. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.section_home_for_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionHomeForYouBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The RecyclerView is looked up first, then the ProgressBar and the two TextViews. The first
    // null stops the search, so later views are not checked.
    missingId: {
      id = R.id.for_you_list;
      RecyclerView forYouList = ViewBindings.findChildViewById(rootView, id);
      if (forYouList == null) {
        break missingId;
      }

      id = R.id.for_you_progress;
      ProgressBar forYouProgress = ViewBindings.findChildViewById(rootView, id);
      if (forYouProgress == null) {
        break missingId;
      }

      id = R.id.for_you_title;
      TextView forYouTitle = ViewBindings.findChildViewById(rootView, id);
      if (forYouTitle == null) {
        break missingId;
      }

      id = R.id.for_you_tv_interests;
      TextView forYouTvInterests = ViewBindings.findChildViewById(rootView, id);
      if (forYouTvInterests == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException at this
      // cast.
      return new SectionHomeForYouBinding((LinearLayout) rootView, forYouList, forYouProgress,
          forYouTitle, forYouTvInterests);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
