/*
 * Wraps activity_lm_nps_survey with typed references to dismiss and send text views, an icon and a
 * logo image, a RecyclerView of numbers and two titles. The inflate overloads build the tree from
 * that layout and pass it to bind. bind resolves the seven children in declaration order and
 * aborts with a NullPointerException naming the first id it cannot find. The private constructor
 * is reached only after every lookup has succeeded, so callers can use any field without a null
 * check.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class ActivityLmNpsSurveyBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot returns it, and every field below is a
   * descendant of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lmNpsSurveyBtnDismiss;

  @NonNull
  public final TextView lmNpsSurveyBtnSend;

  @NonNull
  public final ImageView lmNpsSurveyImgIcon;

  @NonNull
  public final ImageView lmNpsSurveyImgLogo;

  /**
   * Only the RecyclerView itself is held here; this binding sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView lmNpsSurveyListNums;

  @NonNull
  public final TextView lmNpsSurveyTitle1;

  @NonNull
  public final TextView lmNpsSurveyTitle2;

  private ActivityLmNpsSurveyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lmNpsSurveyBtnDismiss, @NonNull TextView lmNpsSurveyBtnSend,
      @NonNull ImageView lmNpsSurveyImgIcon, @NonNull ImageView lmNpsSurveyImgLogo,
      @NonNull RecyclerView lmNpsSurveyListNums, @NonNull TextView lmNpsSurveyTitle1,
      @NonNull TextView lmNpsSurveyTitle2) {
    this.rootView = rootView;
    this.lmNpsSurveyBtnDismiss = lmNpsSurveyBtnDismiss;
    this.lmNpsSurveyBtnSend = lmNpsSurveyBtnSend;
    this.lmNpsSurveyImgIcon = lmNpsSurveyImgIcon;
    this.lmNpsSurveyImgLogo = lmNpsSurveyImgLogo;
    this.lmNpsSurveyListNums = lmNpsSurveyListNums;
    this.lmNpsSurveyTitle1 = lmNpsSurveyTitle1;
    this.lmNpsSurveyTitle2 = lmNpsSurveyTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no layout params
   * from a parent.
   */
  @NonNull
  public static ActivityLmNpsSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLmNpsSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; attachment is done by addView below only
    // when it is requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_lm_nps_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLmNpsSurveyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.lmNpsSurveyBtnDismiss;
      TextView lmNpsSurveyBtnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (lmNpsSurveyBtnDismiss == null) {
        break missingId;
      }

      id = R.id.lmNpsSurveyBtnSend;
      TextView lmNpsSurveyBtnSend = ViewBindings.findChildViewById(rootView, id);
      if (lmNpsSurveyBtnSend == null) {
        break missingId;
      }

      id = R.id.lmNpsSurveyImgIcon;
      ImageView lmNpsSurveyImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (lmNpsSurveyImgIcon == null) {
        break missingId;
      }

      id = R.id.lmNpsSurveyImgLogo;
      ImageView lmNpsSurveyImgLogo = ViewBindings.findChildViewById(rootView, id);
      if (lmNpsSurveyImgLogo == null) {
        break missingId;
      }

      // Only the presence and type of the list view are checked here, not whether it has any
      // items.
      id = R.id.lmNpsSurveyListNums;
      RecyclerView lmNpsSurveyListNums = ViewBindings.findChildViewById(rootView, id);
      if (lmNpsSurveyListNums == null) {
        break missingId;
      }

      id = R.id.lmNpsSurveyTitle1;
      TextView lmNpsSurveyTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (lmNpsSurveyTitle1 == null) {
        break missingId;
      }

      id = R.id.lmNpsSurveyTitle2;
      TextView lmNpsSurveyTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (lmNpsSurveyTitle2 == null) {
        break missingId;
      }

      // If two views are missing, for example lmNpsSurveyImgLogo and lmNpsSurveyTitle2, only the
      // logo's id is reported, because it is checked first. The cast throws a ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityLmNpsSurveyBinding((LinearLayout) rootView, lmNpsSurveyBtnDismiss,
          lmNpsSurveyBtnSend, lmNpsSurveyImgIcon, lmNpsSurveyImgLogo, lmNpsSurveyListNums,
          lmNpsSurveyTitle1, lmNpsSurveyTitle2);
    }
    // id was set just before the failing lookup, so getResourceName gives the name of the view
    // that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
