/*
 * Holds typed references to the views of the theme list layout, whose root is a ScrollView: a back
 * button, a RecyclerView for the list, two images, a header RelativeLayout and a title text. The
 * inflate methods create the view tree from the layout resource and pass its root to bind, which
 * looks up each child by id and builds the instance. bind can also be called directly on an
 * existing root view. The private constructor sets every field once.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class ActivityThemeListBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button ivBack;

  @NonNull
  public final RecyclerView themeList;

  @NonNull
  public final ImageView themeListIcValidation;

  @NonNull
  public final ImageView themeListImgLogoAdeslas;

  @NonNull
  public final RelativeLayout themeLytHeader;

  @NonNull
  public final TextView themeTextTitle;

  private ActivityThemeListBinding(@NonNull ScrollView rootView, @NonNull Button ivBack,
      @NonNull RecyclerView themeList, @NonNull ImageView themeListIcValidation,
      @NonNull ImageView themeListImgLogoAdeslas, @NonNull RelativeLayout themeLytHeader,
      @NonNull TextView themeTextTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.themeList = themeList;
    this.themeListIcValidation = themeListIcValidation;
    this.themeListImgLogoAdeslas = themeListImgLogoAdeslas;
    this.themeLytHeader = themeLytHeader;
    this.themeTextTitle = themeTextTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach; the root's layout params are then not derived from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root rather than the parent; that root is
    // added by hand and then bound. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_theme_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The six lookups run in a fixed order, and each stores its id before searching. The first
    // null result breaks out with that id kept for the error, and the remaining views are never
    // searched.
    missingId: {
      id = R.id.ivBack;
      Button ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.theme_list;
      RecyclerView themeList = ViewBindings.findChildViewById(rootView, id);
      if (themeList == null) {
        break missingId;
      }

      id = R.id.theme_list_ic_validation;
      ImageView themeListIcValidation = ViewBindings.findChildViewById(rootView, id);
      if (themeListIcValidation == null) {
        break missingId;
      }

      id = R.id.theme_list_img_logo_adeslas;
      ImageView themeListImgLogoAdeslas = ViewBindings.findChildViewById(rootView, id);
      if (themeListImgLogoAdeslas == null) {
        break missingId;
      }

      id = R.id.theme_lyt_header;
      RelativeLayout themeLytHeader = ViewBindings.findChildViewById(rootView, id);
      if (themeLytHeader == null) {
        break missingId;
      }

      id = R.id.theme_text_title;
      TextView themeTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (themeTextTitle == null) {
        break missingId;
      }

      // The cast comes only after all six children were found, so a root that is not a ScrollView
      // fails here with ClassCastException rather than with the missing-view error.
      return new ActivityThemeListBinding((ScrollView) rootView, ivBack, themeList,
          themeListIcValidation, themeListImgLogoAdeslas, themeLytHeader, themeTextTitle);
    }
    // Converts the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
