/*
 * Binds the section_daily_video_image layout, four ImageViews under a RelativeLayout root, to
 * typed fields. Both inflate overloads produce the view tree and pass it to bind(), which resolves
 * the four ids one after another. A binding is only built when all four are found; otherwise a
 * NullPointerException names the first missing id.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class SectionDailyVideoImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView lpDailyVideoImgAnimation;

  @NonNull
  public final ImageView plusDailyVideoImgAnimationBkg;

  @NonNull
  public final ImageView plusDailyVideoImgPicture;

  @NonNull
  public final ImageView plusDailyVideoImgStroke;

  private SectionDailyVideoImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView lpDailyVideoImgAnimation,
      @NonNull ImageView plusDailyVideoImgAnimationBkg,
      @NonNull ImageView plusDailyVideoImgPicture, @NonNull ImageView plusDailyVideoImgStroke) {
    this.rootView = rootView;
    this.lpDailyVideoImgAnimation = lpDailyVideoImgAnimation;
    this.plusDailyVideoImgAnimationBkg = plusDailyVideoImgAnimationBkg;
    this.plusDailyVideoImgPicture = plusDailyVideoImgPicture;
    this.plusDailyVideoImgStroke = plusDailyVideoImgStroke;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionDailyVideoImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: with no parent, nothing is attached and the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionDailyVideoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.section_daily_video_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionDailyVideoImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Order matters for diagnostics: if this id and a later one are both absent, only this one
      // appears in the exception.
      ImageView lpDailyVideoImgAnimation = ViewBindings.findChildViewById(rootView, R.id.lp_daily_video_img_animation);
      if (lpDailyVideoImgAnimation == null) {
        id = R.id.lp_daily_video_img_animation;
        break missingId;
      }

      ImageView plusDailyVideoImgAnimationBkg = ViewBindings.findChildViewById(rootView, R.id.plus_daily_video_img_animation_bkg);
      if (plusDailyVideoImgAnimationBkg == null) {
        id = R.id.plus_daily_video_img_animation_bkg;
        break missingId;
      }

      ImageView plusDailyVideoImgPicture = ViewBindings.findChildViewById(rootView, R.id.plus_daily_video_img_picture);
      if (plusDailyVideoImgPicture == null) {
        id = R.id.plus_daily_video_img_picture;
        break missingId;
      }

      // This is the last lookup; passing it means every view handed to the constructor below is
      // non-null, matching the @NonNull annotations.
      ImageView plusDailyVideoImgStroke = ViewBindings.findChildViewById(rootView, R.id.plus_daily_video_img_stroke);
      if (plusDailyVideoImgStroke == null) {
        id = R.id.plus_daily_video_img_stroke;
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if the root is of another type, and no
      // binding is created.
      return new SectionDailyVideoImageBinding((RelativeLayout) rootView, lpDailyVideoImgAnimation,
              plusDailyVideoImgAnimationBkg, plusDailyVideoImgPicture, plusDailyVideoImgStroke);
    }
    // getResourceName yields a package:type/entry string for the message; an id unknown to the
    // resources raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
