/*
 * Holds typed references to five required views of one layout under a RelativeLayout root, one of
 * them the app's own CameraPreview view. Callers inflate the layout or pass an existing root view
 * to bind, which looks up each id in order and builds the instance only when all of them are
 * present. If one is absent, bind throws NullPointerException naming its resource id.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.activities.mastitis.CameraPreview;

public final class ActivityMastitisPictureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Uses the same id, mastitis_form_btn_back, as a button in the form binding. Each bind searches
   * only under its own root, so the shared id never crosses layouts.
   */
  @NonNull
  public final Button mastitisFormBtnBack;

  @NonNull
  public final Button mastitisPictureBtnTakePic;

  /**
   * Typed as the app's CameraPreview class, so the view with this id in the layout must be of that
   * class, or bind fails with a ClassCastException.
   */
  @NonNull
  public final CameraPreview mastitisPictureCamera;

  @NonNull
  public final ImageView mastitisPictureImgOverlay;

  @NonNull
  public final FrameLayout mastitisPictureLytCamera;

  private ActivityMastitisPictureBinding(@NonNull RelativeLayout rootView,
      @NonNull Button mastitisFormBtnBack, @NonNull Button mastitisPictureBtnTakePic,
      @NonNull CameraPreview mastitisPictureCamera, @NonNull ImageView mastitisPictureImgOverlay,
      @NonNull FrameLayout mastitisPictureLytCamera) {
    this.rootView = rootView;
    this.mastitisFormBtnBack = mastitisFormBtnBack;
    this.mastitisPictureBtnTakePic = mastitisPictureBtnTakePic;
    this.mastitisPictureCamera = mastitisPictureCamera;
    this.mastitisPictureImgOverlay = mastitisPictureImgOverlay;
    this.mastitisPictureLytCamera = mastitisPictureLytCamera;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMastitisPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, and the view is added to it before bind
   * checks its children.
   */
  @NonNull
  public static ActivityMastitisPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mastitis_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in a fixed order, so when several views are missing, the first id checked is
   * the one reported.
   */
  @NonNull
  public static ActivityMastitisPictureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mastitis_form_btn_back;
      Button mastitisFormBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (mastitisFormBtnBack == null) {
        break missingId;
      }

      id = R.id.mastitis_picture_btn_take_pic;
      Button mastitisPictureBtnTakePic = ViewBindings.findChildViewById(rootView, id);
      if (mastitisPictureBtnTakePic == null) {
        break missingId;
      }

      id = R.id.mastitis_picture_camera;
      // Unlike a null result, a view with this id of the wrong class throws ClassCastException
      // here.
      CameraPreview mastitisPictureCamera = ViewBindings.findChildViewById(rootView, id);
      if (mastitisPictureCamera == null) {
        break missingId;
      }

      id = R.id.mastitis_picture_img_overlay;
      ImageView mastitisPictureImgOverlay = ViewBindings.findChildViewById(rootView, id);
      if (mastitisPictureImgOverlay == null) {
        break missingId;
      }

      id = R.id.mastitis_picture_lyt_camera;
      FrameLayout mastitisPictureLytCamera = ViewBindings.findChildViewById(rootView, id);
      if (mastitisPictureLytCamera == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after every
      // lookup has passed.
      return new ActivityMastitisPictureBinding((RelativeLayout) rootView, mastitisFormBtnBack,
          mastitisPictureBtnTakePic, mastitisPictureCamera, mastitisPictureImgOverlay,
          mastitisPictureLytCamera);
    }
    // id still holds the id of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
