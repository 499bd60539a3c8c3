/*
 * Holds typed references to the four required views of one layout, found under a ConstraintLayout
 * root. Both inflate methods end in bind, which checks each id in a fixed order and throws
 * NullPointerException naming the first one that is missing. Otherwise it builds the instance
 * through the private constructor.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class ActivityMastitisInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button mastitisInfoBtnBack;

  @NonNull
  public final Button mastitisInfoBtnNext;

  @NonNull
  public final NestedScrollView mastitisInfoScroll;

  @NonNull
  public final TextView mastitisInfoTvTitle;

  /**
   * Only bind calls this, after every view has been found non-null.
   */
  private ActivityMastitisInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button mastitisInfoBtnBack, @NonNull Button mastitisInfoBtnNext,
      @NonNull NestedScrollView mastitisInfoScroll, @NonNull TextView mastitisInfoTvTitle) {
    this.rootView = rootView;
    this.mastitisInfoBtnBack = mastitisInfoBtnBack;
    this.mastitisInfoBtnNext = mastitisInfoBtnNext;
    this.mastitisInfoScroll = mastitisInfoScroll;
    this.mastitisInfoTvTitle = mastitisInfoTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMastitisInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMastitisInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mastitis_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first of the four ids that is missing, in this order, is the one named in the exception.
   */
  @NonNull
  public static ActivityMastitisInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mastitis_info_btn_back;
      Button mastitisInfoBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (mastitisInfoBtnBack == null) {
        break missingId;
      }

      id = R.id.mastitis_info_btn_next;
      Button mastitisInfoBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (mastitisInfoBtnNext == null) {
        break missingId;
      }

      id = R.id.mastitis_info_scroll;
      NestedScrollView mastitisInfoScroll = ViewBindings.findChildViewById(rootView, id);
      if (mastitisInfoScroll == null) {
        break missingId;
      }

      id = R.id.mastitis_info_tv_title;
      TextView mastitisInfoTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mastitisInfoTvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all the
      // lookups have succeeded.
      return new ActivityMastitisInfoBinding((ConstraintLayout) rootView, mastitisInfoBtnBack,
          mastitisInfoBtnNext, mastitisInfoScroll, mastitisInfoTvTitle);
    }
    // id still holds the id whose lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
