/*
 * Holds typed references to the fragment_nps_survey layout's ConstraintLayout root and six of its
 * children. Either inflate overload builds the tree and calls bind, which looks up each child by
 * ID in a fixed order. If any child is missing, bind throws a NullPointerException naming the
 * first such ID. Otherwise it builds the object with final fields that never change afterwards.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

@SuppressWarnings("all")
public final class FragmentNpsSurveyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed TextView, so the layout may use a TextView or a subclass of it under this ID.
   */
  @NonNull
  public final TextView npsSurveyBtnSend;

  @NonNull
  public final ImageView npsSurveyImgIcon;

  @NonNull
  public final ImageView npsSurveyImgLogo;

  /**
   * The binding only holds this RecyclerView; nothing in this class gives it an adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView npsSurveyListNums;

  @NonNull
  public final TextView npsSurveyTitle1;

  @NonNull
  public final TextView npsSurveyTitle2;

  /**
   * Only bind constructs instances, so the fields are non-null without checks here.
   */
  private FragmentNpsSurveyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView npsSurveyBtnSend, @NonNull ImageView npsSurveyImgIcon,
      @NonNull ImageView npsSurveyImgLogo, @NonNull RecyclerView npsSurveyListNums,
      @NonNull TextView npsSurveyTitle1, @NonNull TextView npsSurveyTitle2) {
    this.rootView = rootView;
    this.npsSurveyBtnSend = npsSurveyBtnSend;
    this.npsSurveyImgIcon = npsSurveyImgIcon;
    this.npsSurveyImgLogo = npsSurveyImgLogo;
    this.npsSurveyListNums = npsSurveyListNums;
    this.npsSurveyTitle1 = npsSurveyTitle1;
    this.npsSurveyTitle2 = npsSurveyTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout given to bind, unchanged.
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not applied, and the view is left detached.
   */
  @NonNull
  public static FragmentNpsSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is attached only when attachToParent is true, which requires a non-null parent; bind
   * runs after the addView call.
   */
  @NonNull
  public static FragmentNpsSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false makes the inflater return the layout root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_nps_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up beneath rootView, never on rootView itself.
   */
  @NonNull
  public static FragmentNpsSurveyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing ends the block and is reported.
    int id;
    // id is kept outside the labelled block so that, after a break, it identifies which lookup
    // returned null.
    missingId: {
      // If both npsSurveyBtnSend and npsSurveyTitle2 are missing, only npsSurveyBtnSend is
      // reported, since it is checked first.
      id = R.id.npsSurveyBtnSend;
      TextView npsSurveyBtnSend = ViewBindings.findChildViewById(rootView, id);
      if (npsSurveyBtnSend == null) {
        break missingId;
      }

      id = R.id.npsSurveyImgIcon;
      ImageView npsSurveyImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (npsSurveyImgIcon == null) {
        break missingId;
      }

      id = R.id.npsSurveyImgLogo;
      ImageView npsSurveyImgLogo = ViewBindings.findChildViewById(rootView, id);
      if (npsSurveyImgLogo == null) {
        break missingId;
      }

      // A view with this ID that is not a RecyclerView throws ClassCastException at this
      // assignment rather than being reported as missing.
      id = R.id.npsSurveyListNums;
      RecyclerView npsSurveyListNums = ViewBindings.findChildViewById(rootView, id);
      if (npsSurveyListNums == null) {
        break missingId;
      }

      id = R.id.npsSurveyTitle1;
      TextView npsSurveyTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (npsSurveyTitle1 == null) {
        break missingId;
      }

      id = R.id.npsSurveyTitle2;
      TextView npsSurveyTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (npsSurveyTitle2 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root cast can still throw
      // ClassCastException.
      return new FragmentNpsSurveyBinding((ConstraintLayout) rootView, npsSurveyBtnSend,
          npsSurveyImgIcon, npsSurveyImgLogo, npsSurveyListNums, npsSurveyTitle1, npsSurveyTitle2);
    }
    // getResourceName gives the ID's package:type/entry name, so the exception message shows the
    // layout ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
