/*
 * Binds the service card layout: a RelativeLayout root containing a card, a badge card with its
 * label, a name, a description, three images and an inner RelativeLayout. Callers get an instance
 * either through an inflate overload, which builds the tree and defers to bind, or by calling bind
 * on an existing view. bind performs nine lookups in a fixed order and constructs the binding only
 * after all of them succeed.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class SectionServiceCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * badge and card are both CardView, told apart only by their ids.
   */
  @NonNull
  public final CardView badge;

  @NonNull
  public final TextView badgeLabel;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView serviceDescription;

  @NonNull
  public final ImageView serviceImg;

  @NonNull
  public final ImageView serviceImgArrow;

  @NonNull
  public final ImageView serviceImgBackground;

  /**
   * serviceItemLyt is a separate RelativeLayout found below the root, not the root itself, even
   * though both have the same type.
   */
  @NonNull
  public final RelativeLayout serviceItemLyt;

  @NonNull
  public final TextView serviceName;

  private SectionServiceCardBinding(@NonNull RelativeLayout rootView, @NonNull CardView badge,
      @NonNull TextView badgeLabel, @NonNull CardView card, @NonNull TextView serviceDescription,
      @NonNull ImageView serviceImg, @NonNull ImageView serviceImgArrow,
      @NonNull ImageView serviceImgBackground, @NonNull RelativeLayout serviceItemLyt,
      @NonNull TextView serviceName) {
    this.rootView = rootView;
    this.badge = badge;
    this.badgeLabel = badgeLabel;
    this.card = card;
    this.serviceDescription = serviceDescription;
    this.serviceImg = serviceImg;
    this.serviceImgArrow = serviceImgArrow;
    this.serviceImgBackground = serviceImgBackground;
    this.serviceItemLyt = serviceItemLyt;
    this.serviceName = serviceName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionServiceCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not applied at inflation, and the
    // caller attaches getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionServiceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the inflater returns the card root. A requested
    // attach happens below via addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.section_service_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionServiceCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // Lookups run in the order the constructor takes its arguments, from badge through
      // serviceName. id is updated before each one, so it names the view that failed.
      id = R.id.badge;
      CardView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.badgeLabel;
      TextView badgeLabel = ViewBindings.findChildViewById(rootView, id);
      if (badgeLabel == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.serviceDescription;
      TextView serviceDescription = ViewBindings.findChildViewById(rootView, id);
      if (serviceDescription == null) {
        break missingId;
      }

      id = R.id.serviceImg;
      ImageView serviceImg = ViewBindings.findChildViewById(rootView, id);
      if (serviceImg == null) {
        break missingId;
      }

      id = R.id.serviceImgArrow;
      ImageView serviceImgArrow = ViewBindings.findChildViewById(rootView, id);
      if (serviceImgArrow == null) {
        break missingId;
      }

      id = R.id.serviceImgBackground;
      ImageView serviceImgBackground = ViewBindings.findChildViewById(rootView, id);
      if (serviceImgBackground == null) {
        break missingId;
      }

      id = R.id.serviceItemLyt;
      RelativeLayout serviceItemLyt = ViewBindings.findChildViewById(rootView, id);
      if (serviceItemLyt == null) {
        break missingId;
      }

      id = R.id.serviceName;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      // Every field is set to a found view here, matching the @NonNull annotations the fields
      // carry.
      return new SectionServiceCardBinding((RelativeLayout) rootView, badge, badgeLabel, card,
          serviceDescription, serviceImg, serviceImgArrow, serviceImgBackground, serviceItemLyt,
          serviceName);
    }
    // Example: a card layout lacking only serviceImgArrow leaves id at R.id.serviceImgArrow, so
    // the exception message ends with id/serviceImgArrow after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
