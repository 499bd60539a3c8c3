/*
 * Binds the custom_modal_solution layout, whose root is a CardView holding a RelativeLayout, a
 * LinearLayout, an ImageView and two TextViews. inflate creates the tree and passes its root to
 * bind, which resolves five children by id in order and exits to the error path on the first miss.
 * The root is exposed twice, through getRoot() and as solutionContainer, so both refer to one
 * CardView.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class CustomModalSolutionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout backgroundContainer;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final ImageView iconSolution;

  /**
   * This is not a child: bind assigns the root CardView here, because findChildViewById skips the
   * root and could never find an id that sits on the root itself.
   */
  @NonNull
  public final CardView solutionContainer;

  @NonNull
  public final TextView solutionDescription;

  @NonNull
  public final TextView solutionTitleHeader;

  private CustomModalSolutionBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout backgroundContainer, @NonNull LinearLayout headerContainer,
      @NonNull ImageView iconSolution, @NonNull CardView solutionContainer,
      @NonNull TextView solutionDescription, @NonNull TextView solutionTitleHeader) {
    this.rootView = rootView;
    this.backgroundContainer = backgroundContainer;
    this.headerContainer = headerContainer;
    this.iconSolution = iconSolution;
    this.solutionContainer = solutionContainer;
    this.solutionDescription = solutionDescription;
    this.solutionTitleHeader = solutionTitleHeader;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, which leaves the root without parent-derived layout params until it
   * is attached elsewhere.
   */
  @NonNull
  public static CustomModalSolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomModalSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate does not attach, so the returned view is the CardView root and not parent; the
    // conditional addView below handles any attachment.
    View root = inflater.inflate(R.layout.custom_modal_solution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only five ids are looked up, so the error message can name any of them but never
   * solution_container.
   */
  @NonNull
  public static CustomModalSolutionBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the first child view that is missing.
    int id;
    missingId: {
      id = R.id.background_container;
      RelativeLayout backgroundContainer = ViewBindings.findChildViewById(rootView, id);
      if (backgroundContainer == null) {
        break missingId;
      }

      id = R.id.header_container;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.icon_solution;
      ImageView iconSolution = ViewBindings.findChildViewById(rootView, id);
      if (iconSolution == null) {
        break missingId;
      }

      // The solution container is the root view itself.
      CardView solutionContainer = (CardView) rootView;

      // solution_container needs no check above because rootView is non-null; a root that is not a
      // CardView would already have thrown ClassCastException at that cast.
      id = R.id.solution_description;
      TextView solutionDescription = ViewBindings.findChildViewById(rootView, id);
      if (solutionDescription == null) {
        break missingId;
      }

      id = R.id.solution_title_header;
      TextView solutionTitleHeader = ViewBindings.findChildViewById(rootView, id);
      if (solutionTitleHeader == null) {
        break missingId;
      }

      return new CustomModalSolutionBinding((CardView) rootView, backgroundContainer,
          headerContainer, iconSolution, solutionContainer, solutionDescription,
          solutionTitleHeader);
    }
    // id still holds the last id assigned before the break, for example R.id.icon_solution when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
