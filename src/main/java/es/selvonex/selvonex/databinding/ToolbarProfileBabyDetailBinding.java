/*
 * Binds the toolbar_profile_baby_detail layout to fields for a back button, name text, edit image,
 * background layout and the Toolbar root. Both inflate overloads produce the view tree and pass it
 * to bind, the single place where views are resolved. bind looks up the four children in a fixed
 * order, casts the root last and builds the binding. The first absent child ends the search with a
 * NullPointerException naming its resource.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class ToolbarProfileBabyDetailBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageButton babyDetailBtnBack;

  @NonNull
  public final TextView babyDetailTvName;

  @NonNull
  public final ImageView imgvEdit;

  @NonNull
  public final RelativeLayout relativeLayoutForBackground;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument.
   */
  private ToolbarProfileBabyDetailBinding(@NonNull Toolbar rootView,
      @NonNull ImageButton babyDetailBtnBack, @NonNull TextView babyDetailTvName,
      @NonNull ImageView imgvEdit, @NonNull RelativeLayout relativeLayoutForBackground,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.babyDetailBtnBack = babyDetailBtnBack;
    this.babyDetailTvName = babyDetailTvName;
    this.imgvEdit = imgvEdit;
    this.relativeLayoutForBackground = relativeLayoutForBackground;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarProfileBabyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarProfileBabyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; the flag below decides whether the root joins
    // parent.
    View root = inflater.inflate(R.layout.toolbar_profile_baby_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarProfileBabyDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.baby_detail_btn_back;
      ImageButton babyDetailBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (babyDetailBtnBack == null) {
        break missingId;
      }

      id = R.id.baby_detail_tv_name;
      TextView babyDetailTvName = ViewBindings.findChildViewById(rootView, id);
      if (babyDetailTvName == null) {
        break missingId;
      }

      id = R.id.imgv_edit;
      ImageView imgvEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgvEdit == null) {
        break missingId;
      }

      // This id is the same R.id constant used for the background layout in toolbar_profile_baby,
      // but the lookup here only searches this binding's own tree.
      id = R.id.relativeLayoutForBackground;
      RelativeLayout relativeLayoutForBackground = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutForBackground == null) {
        break missingId;
      }

      // Here the root cast comes after all lookups, so any missing child is reported before a
      // non-Toolbar root would fail with ClassCastException.
      Toolbar toolbar = (Toolbar) rootView;

      return new ToolbarProfileBabyDetailBinding((Toolbar) rootView, babyDetailBtnBack,
          babyDetailTvName, imgvEdit, relativeLayoutForBackground, toolbar);
    }
    // For example, with the back button and name found but imgv_edit absent, id holds
    // R.id.imgv_edit when this runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
