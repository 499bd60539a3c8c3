/*
 * Gives typed access to the views of the fragment_test layout: two header texts and a RecyclerView
 * of choices under a LinearLayout root. inflate creates the tree and delegates to bind, which
 * requires all three children, throws naming the first one absent, and otherwise returns a binding
 * whose fields never change.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class FragmentTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerName;

  @NonNull
  public final TextView headerQuestion;

  @NonNull
  public final RecyclerView testQuestionListChoices;

  /**
   * Private. It is reached only from bind after all three lookups succeed.
   */
  private FragmentTestBinding(@NonNull LinearLayout rootView, @NonNull TextView headerName,
      @NonNull TextView headerQuestion, @NonNull RecyclerView testQuestionListChoices) {
    this.rootView = rootView;
    this.headerName = headerName;
    this.headerQuestion = headerQuestion;
    this.testQuestionListChoices = testQuestionListChoices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the layout root is returned. A parent, when given, supplies
    // layout params, and it is attached below only on request, where it must be non-null.
    View root = inflater.inflate(R.layout.fragment_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so that, after a break, it identifies the missing view. If
    // headerQuestion is absent, id stays at R.id.headerQuestion, and the
    // test_question_list_choices check never runs.
    missingId: {
      id = R.id.headerName;
      TextView headerName = ViewBindings.findChildViewById(rootView, id);
      if (headerName == null) {
        break missingId;
      }

      id = R.id.headerQuestion;
      TextView headerQuestion = ViewBindings.findChildViewById(rootView, id);
      if (headerQuestion == null) {
        break missingId;
      }

      id = R.id.test_question_list_choices;
      RecyclerView testQuestionListChoices = ViewBindings.findChildViewById(rootView, id);
      if (testQuestionListChoices == null) {
        break missingId;
      }

      return new FragmentTestBinding((LinearLayout) rootView, headerName, headerQuestion,
          testQuestionListChoices);
    }
    // Builds the message from the resource name of the id the block stopped on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
