/*
 * Binds the custom_header_info layout: a LinearLayout root with a CurvedBottomImage, an ImageView,
 * a nested LinearLayout and five TextViews. Inflation creates the view tree, and bind walks eight
 * ids in a fixed order, leaving the labelled block on the first lookup that returns null. The
 * exception path then reports that id by name. A successful pass casts the root and hands all
 * eight views to the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.fragments.expertsInfo.components.CurvedBottomImage;

public final class CustomHeaderInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutMe;

  @NonNull
  public final LinearLayout aboutMeContainer;

  /**
   * The lookup in bind casts to this custom view class, so the view with this id in the layout
   * must be a CurvedBottomImage.
   */
  @NonNull
  public final CurvedBottomImage curvedImage;

  @NonNull
  public final TextView languages;

  @NonNull
  public final TextView languagesLabel;

  @NonNull
  public final ImageView moreInfoBtn;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView role;

  /**
   * Private, so bind is the only way to create a binding, and every argument it receives has
   * passed the null checks.
   */
  private CustomHeaderInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutMe,
      @NonNull LinearLayout aboutMeContainer, @NonNull CurvedBottomImage curvedImage,
      @NonNull TextView languages, @NonNull TextView languagesLabel, @NonNull ImageView moreInfoBtn,
      @NonNull TextView name, @NonNull TextView role) {
    this.rootView = rootView;
    this.aboutMe = aboutMe;
    this.aboutMeContainer = aboutMeContainer;
    this.curvedImage = curvedImage;
    this.languages = languages;
    this.languagesLabel = languagesLabel;
    this.moreInfoBtn = moreInfoBtn;
    this.name = name;
    this.role = role;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomHeaderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static CustomHeaderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_header_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomHeaderInfoBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the first child view that is missing.
    int id;
    missingId: {
      id = R.id.about_me;
      TextView aboutMe = ViewBindings.findChildViewById(rootView, id);
      if (aboutMe == null) {
        break missingId;
      }

      id = R.id.about_me_container;
      // aboutMeContainer is itself a view in the tree. Views nested inside it are still found,
      // because the search covers all descendants of the root, not only its direct children.
      LinearLayout aboutMeContainer = ViewBindings.findChildViewById(rootView, id);
      if (aboutMeContainer == null) {
        break missingId;
      }

      id = R.id.curved_image;
      CurvedBottomImage curvedImage = ViewBindings.findChildViewById(rootView, id);
      if (curvedImage == null) {
        break missingId;
      }

      id = R.id.languages;
      TextView languages = ViewBindings.findChildViewById(rootView, id);
      if (languages == null) {
        break missingId;
      }

      id = R.id.languages_label;
      TextView languagesLabel = ViewBindings.findChildViewById(rootView, id);
      if (languagesLabel == null) {
        break missingId;
      }

      id = R.id.more_info_btn;
      ImageView moreInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoBtn == null) {
        break missingId;
      }

      // Ids such as name and role are app-wide R.id values, so each one matches whichever view
      // carries it inside this root.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.role;
      TextView role = ViewBindings.findChildViewById(rootView, id);
      if (role == null) {
        break missingId;
      }

      return new CustomHeaderInfoBinding((LinearLayout) rootView, aboutMe, aboutMeContainer,
          curvedImage, languages, languagesLabel, moreInfoBtn, name, role);
    }
    // For example, with about_me present but about_me_container absent, id here is
    // R.id.about_me_container and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
