/*
 * Wraps the views of the test question layout in typed final fields, so callers reach the back and
 * next buttons, the fragment container, the dots row, the toolbar and the progress text without
 * casting. An instance comes from one of the inflate methods, which build the view tree from the
 * layout resource and then call bind, or from bind alone on a root view the caller already holds.
 * bind resolves every required child by id once. After the private constructor runs, no field
 * changes, and the root appears twice: as rootView and as relativeLayoutForBackground.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.common.components.CustomToolbar;

public final class ActivityTestQuestionBinding implements ViewBinding {
  /**
   * Top view of the layout; getRoot returns it, and bind stores this same object in
   * relativeLayoutForBackground.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adeslasLogo;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final FragmentContainerView fragmentTest;

  @NonNull
  public final RelativeLayout relativeLayoutForBackground;

  @NonNull
  public final LinearLayout testLayoutDots;

  @NonNull
  public final CustomToolbar toolbarQuestions;

  @NonNull
  public final TextView txtvwProgress;

  private ActivityTestQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView adeslasLogo, @NonNull Button btnBack, @NonNull Button btnNext,
      @NonNull FragmentContainerView fragmentTest,
      @NonNull RelativeLayout relativeLayoutForBackground,
      @NonNull LinearLayout testLayoutDots, @NonNull CustomToolbar toolbarQuestions,
      @NonNull TextView txtvwProgress) {
    this.rootView = rootView;
    this.adeslasLogo = adeslasLogo;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.fragmentTest = fragmentTest;
    this.relativeLayoutForBackground = relativeLayoutForBackground;
    this.testLayoutDots = testLayoutDots;
    this.toolbarQuestions = toolbarQuestions;
    this.txtvwProgress = txtvwProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is inflated without layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because inflate with attach true would return the parent instead
    // of the layout's own root, which bind needs. The view is added by hand below, and a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_test_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its resource id into id before searching below rootView. The first search
    // that finds nothing breaks out of the labelled block, leaving id naming that view. For
    // example, if btn_next is absent, fragmentTest is never searched and the exception names
    // btn_next.
    missingId: {
      id = R.id.adeslas_logo;
      ImageView adeslasLogo = ViewBindings.findChildViewById(rootView, id);
      if (adeslasLogo == null) {
        break missingId;
      }

      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.fragmentTest;
      FragmentContainerView fragmentTest = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTest == null) {
        break missingId;
      }

      // No lookup happens for this field: it is the root itself, cast to RelativeLayout. A root of
      // another type fails here with ClassCastException before testLayoutDots and the later ids
      // are checked.
      RelativeLayout relativeLayoutForBackground = (RelativeLayout) rootView;

      id = R.id.testLayoutDots;
      LinearLayout testLayoutDots = ViewBindings.findChildViewById(rootView, id);
      if (testLayoutDots == null) {
        break missingId;
      }

      id = R.id.toolbar_questions;
      CustomToolbar toolbarQuestions = ViewBindings.findChildViewById(rootView, id);
      if (toolbarQuestions == null) {
        break missingId;
      }

      id = R.id.txtvw_progress;
      TextView txtvwProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtvwProgress == null) {
        break missingId;
      }

      return new ActivityTestQuestionBinding((RelativeLayout) rootView, adeslasLogo, btnBack,
          btnNext, fragmentTest, relativeLayoutForBackground, testLayoutDots, toolbarQuestions,
          txtvwProgress);
    }
    // Reached only through a break; turns the id of the failed lookup into its resource name so
    // the exception tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
