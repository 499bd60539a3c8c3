/*
 * Gives typed, non-null references to a Button, a ScrollView and a RecyclerView from
 * R.layout.activity_lm_baby_list, under a ConstraintLayout root. inflate builds the tree and
 * passes it to bind, which must find all three ids before it constructs the binding.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class ActivityLmBabyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button lmBabyListBtnBack;

  @NonNull
  public final ScrollView lmBabyListScrollview;

  @NonNull
  public final RecyclerView lmBabyRvBabies;

  /**
   * Private; bind passes in only views it has already found.
   */
  private ActivityLmBabyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button lmBabyListBtnBack, @NonNull ScrollView lmBabyListScrollview,
      @NonNull RecyclerView lmBabyRvBabies) {
    this.rootView = rootView;
    this.lmBabyListBtnBack = lmBabyListBtnBack;
    this.lmBabyListScrollview = lmBabyListScrollview;
    this.lmBabyRvBabies = lmBabyRvBabies;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLmBabyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLmBabyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added through parent.addView, so parent cannot be null
    // then; the one-argument inflate passes false and needs no parent.
    View root = inflater.inflate(R.layout.activity_lm_baby_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLmBabyListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search, so when a lookup returns null and the block is left, id
    // names exactly that view. If lm_baby_list_scrollview is missing, the message names it and
    // lm_baby_rv_babies is never searched.
    missingId: {
      id = R.id.lm_baby_list_btn_back;
      Button lmBabyListBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (lmBabyListBtnBack == null) {
        break missingId;
      }

      id = R.id.lm_baby_list_scrollview;
      ScrollView lmBabyListScrollview = ViewBindings.findChildViewById(rootView, id);
      if (lmBabyListScrollview == null) {
        break missingId;
      }

      id = R.id.lm_baby_rv_babies;
      RecyclerView lmBabyRvBabies = ViewBindings.findChildViewById(rootView, id);
      if (lmBabyRvBabies == null) {
        break missingId;
      }

      // Assumes rootView is the ConstraintLayout root of this layout; any other type throws
      // ClassCastException.
      return new ActivityLmBabyListBinding((ConstraintLayout) rootView, lmBabyListBtnBack,
          lmBabyListScrollview, lmBabyRvBabies);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
