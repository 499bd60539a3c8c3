/*
 * Binds the section_profile_baby_datail_listitem_poo_info layout: four descendant views are found
 * by id, and the RelativeLayout root is kept both as the root and as the rlPootrackItem field.
 * Instances come from the inflate overloads or from bind on an already inflated tree. bind either
 * returns a binding with every field set or throws naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class SectionProfileBabyDatailListitemPooInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemPooColor;

  @NonNull
  public final ImageView itemPooSize;

  @NonNull
  public final ImageView itemPooTexture;

  @NonNull
  public final TextView itemTime;

  /**
   * Refers to the same object as the root, not to a child.
   */
  @NonNull
  public final RelativeLayout rlPootrackItem;

  private SectionProfileBabyDatailListitemPooInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemPooColor, @NonNull ImageView itemPooSize,
      @NonNull ImageView itemPooTexture, @NonNull TextView itemTime,
      @NonNull RelativeLayout rlPootrackItem) {
    this.rootView = rootView;
    this.itemPooColor = itemPooColor;
    this.itemPooSize = itemPooSize;
    this.itemPooTexture = itemPooTexture;
    this.itemTime = itemTime;
    this.rlPootrackItem = rlPootrackItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionProfileBabyDatailListitemPooInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionProfileBabyDatailListitemPooInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards so the returned root is the new view rather than
    // parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.section_profile_baby_datail_listitem_poo_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionProfileBabyDatailListitemPooInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and update id first, so leaving this block early reports the view
    // that failed.
    missingId: {
      id = R.id.item_poo_color;
      ImageView itemPooColor = ViewBindings.findChildViewById(rootView, id);
      if (itemPooColor == null) {
        break missingId;
      }

      id = R.id.item_poo_size;
      ImageView itemPooSize = ViewBindings.findChildViewById(rootView, id);
      if (itemPooSize == null) {
        break missingId;
      }

      id = R.id.item_poo_texture;
      ImageView itemPooTexture = ViewBindings.findChildViewById(rootView, id);
      if (itemPooTexture == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so it cannot be reported missing and
      // does not change id.
      RelativeLayout rlPootrackItem = (RelativeLayout) rootView;

      return new SectionProfileBabyDatailListitemPooInfoBinding((RelativeLayout) rootView,
          itemPooColor, itemPooSize, itemPooTexture, itemTime, rlPootrackItem);
    }
    // id here always belongs to one of the four looked-up views, since only they can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
