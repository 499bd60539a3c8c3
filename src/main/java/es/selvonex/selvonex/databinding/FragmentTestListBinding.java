/*
 * Gives typed access to the views of the fragment_test_list layout: section and title texts, a
 * Button, and a RecyclerView, all under a NestedScrollView root. inflate creates the tree and
 * passes it to bind. bind looks up the four children in order, throws on the first missing one
 * with its resource name, and otherwise returns a binding whose public final fields are all
 * non-null.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class FragmentTestListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView fragmentTestTextSection;

  @NonNull
  public final TextView fragmentTestTextTitle;

  @NonNull
  public final Button ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only bind creates instances, so the four view fields are always set together from a single
   * inflated tree.
   */
  private FragmentTestListBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView fragmentTestTextSection, @NonNull TextView fragmentTestTextTitle,
      @NonNull Button ivBack, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.fragmentTestTextSection = fragmentTestTextSection;
    this.fragmentTestTextTitle = fragmentTestTextTitle;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no parent layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, which keeps the return value the NestedScrollView root
    // that bind expects.
    View root = inflater.inflate(R.layout.fragment_test_list, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so the exception after a break reports the first
    // view found missing. For example, if ivBack is absent, the two text lookups pass, id stays
    // R.id.ivBack, and recyclerView is not checked.
    missingId: {
      id = R.id.fragment_test_text_section;
      TextView fragmentTestTextSection = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTestTextSection == null) {
        break missingId;
      }

      id = R.id.fragment_test_text_title;
      TextView fragmentTestTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTestTextTitle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      Button ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView throws ClassCastException here, and only after all
      // four views were found.
      return new FragmentTestListBinding((NestedScrollView) rootView, fragmentTestTextSection,
          fragmentTestTextTitle, ivBack, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
