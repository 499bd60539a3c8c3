/*
 * Binds the section_home_listitem layout: a RelativeLayout root, an ImageView, two TextViews and a
 * RecyclerView. inflate produces the view tree and passes it to bind, which resolves the children
 * by id and throws naming the first absent one. The root is exposed twice, as rootView through
 * getRoot and as relativeLayoutParallaxHomeItem, both the same object.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class SectionHomeListitemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind fills it with the root cast rather than a child lookup.
   */
  @NonNull
  public final RelativeLayout relativeLayoutParallaxHomeItem;

  @NonNull
  public final ImageView sectionIcValidation;

  @NonNull
  public final TextView themeBtnSeeAll;

  @NonNull
  public final RecyclerView themeSections;

  @NonNull
  public final TextView themeTitle;

  private SectionHomeListitemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relativeLayoutParallaxHomeItem,
      @NonNull ImageView sectionIcValidation, @NonNull TextView themeBtnSeeAll,
      @NonNull RecyclerView themeSections, @NonNull TextView themeTitle) {
    this.rootView = rootView;
    this.relativeLayoutParallaxHomeItem = relativeLayoutParallaxHomeItem;
    this.sectionIcValidation = sectionIcValidation;
    this.themeBtnSeeAll = themeBtnSeeAll;
    this.themeSections = themeSections;
    this.themeTitle = themeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionHomeListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionHomeListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params because the inflater does not attach. addView runs
    // afterwards when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.section_home_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionHomeListitemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a RelativeLayout throws ClassCastException
      // even when every child exists.
      RelativeLayout relativeLayoutParallaxHomeItem = (RelativeLayout) rootView;

      id = R.id.section_ic_validation;
      ImageView sectionIcValidation = ViewBindings.findChildViewById(rootView, id);
      if (sectionIcValidation == null) {
        break missingId;
      }

      id = R.id.theme_btn_see_all;
      TextView themeBtnSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (themeBtnSeeAll == null) {
        break missingId;
      }

      // Only presence is checked; this class sets no adapter or layout manager on the
      // RecyclerView.
      id = R.id.theme_sections;
      RecyclerView themeSections = ViewBindings.findChildViewById(rootView, id);
      if (themeSections == null) {
        break missingId;
      }

      id = R.id.theme_title;
      TextView themeTitle = ViewBindings.findChildViewById(rootView, id);
      if (themeTitle == null) {
        break missingId;
      }

      return new SectionHomeListitemBinding((RelativeLayout) rootView, relativeLayoutParallaxHomeItem,
          sectionIcValidation, themeBtnSeeAll, themeSections, themeTitle);
    }
    // For example, if theme_btn_see_all is missing, id still holds R.id.theme_btn_see_all from the
    // last assignment, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
