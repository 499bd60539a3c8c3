/*
 * Binds the fragment_questionnaire_detail layout's description text, resource list, resources
 * label and scroll container to typed final fields. inflate builds the view tree and passes its
 * root to bind. bind resolves the four ids in order and throws on the first one it cannot find, so
 * a returned instance always holds four non-null views plus the root. Nothing is looked up again
 * after construction.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class FragmentQuestionnaireDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView detailDescription;

  @NonNull
  public final RecyclerView detailListResources;

  @NonNull
  public final TextView detailTvResources;

  @NonNull
  public final NestedScrollView scrollLayout;

  private FragmentQuestionnaireDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView detailDescription, @NonNull RecyclerView detailListResources,
      @NonNull TextView detailTvResources, @NonNull NestedScrollView scrollLayout) {
    this.rootView = rootView;
    this.detailDescription = detailDescription;
    this.detailListResources = detailListResources;
    this.detailTvResources = detailTvResources;
    this.scrollLayout = scrollLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to bind, which is the top of the tree that the fields
    // point into.
    return rootView;
  }

  @NonNull
  public static FragmentQuestionnaireDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller decides later where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionnaireDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done separately, so root is always
    // the inflated layout and never the parent.
    View root = inflater.inflate(R.layout.fragment_questionnaire_detail, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionnaireDetailBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first missing required view.
    int id;
    // The id variable is reassigned before each lookup, so after a break it names exactly the view
    // that failed.
    missingId: {
      id = R.id.detail_description;
      TextView detailDescription = ViewBindings.findChildViewById(rootView, id);
      if (detailDescription == null) {
        break missingId;
      }

      id = R.id.detail_list_resources;
      RecyclerView detailListResources = ViewBindings.findChildViewById(rootView, id);
      if (detailListResources == null) {
        break missingId;
      }

      id = R.id.detail_tv_resources;
      TextView detailTvResources = ViewBindings.findChildViewById(rootView, id);
      if (detailTvResources == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      NestedScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even after all four
      // children were found.
      return new FragmentQuestionnaireDetailBinding((ConstraintLayout) rootView, detailDescription,
          detailListResources, detailTvResources, scrollLayout);
    }
    // Turns the numeric id into its resource name so the exception message shows, for example,
    // "package:id/scroll_layout" rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
