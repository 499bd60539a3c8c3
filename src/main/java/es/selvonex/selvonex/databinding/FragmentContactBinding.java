/*
 * Wraps the inflated contact layout in an object that holds typed references to its logo, section
 * layouts and text views, so callers reach them without repeated lookups. inflate builds the view
 * tree from R.layout.fragment_contact and hands its root to bind. bind looks up each required id
 * under that root and throws a NullPointerException naming the first id it cannot find. Otherwise
 * it passes every view to the private constructor. The object only holds references: the views
 * stay in the view tree, and every field is final.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

/**
 *
 * Esta clase se encarga del enlace de vistas después de que la vista se haya inflado
 *
 * La clase {@code FragmentContactBinding} se utiliza para enlazar e inicializar
 * las vistas de un diseño XML específico con una instancia de esta clase.
 *
 */
public final class FragmentContactBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the view it is given to LinearLayout, so a root of any
   * other type fails with ClassCastException before this field is ever set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView contactImgLogo;

  @NonNull
  public final RelativeLayout contactLytAppFailure;

  /**
   * Refers to the same object as rootView, because bind fills it from the root itself rather than
   * from a lookup.
   */
  @NonNull
  public final LinearLayout contactLytContainer;

  @NonNull
  public final LinearLayout contactLytDynamicPayment;

  @NonNull
  public final RelativeLayout contactLytExperts;

  @NonNull
  public final RelativeLayout contactLytFaq;

  @NonNull
  public final RelativeLayout contactLytImprovements;

  @NonNull
  public final LinearLayout contactLytSection;

  @NonNull
  public final TextView contactTvAppFailure;

  @NonNull
  public final TextView contactTvDynamicPayment;

  @NonNull
  public final TextView contactTvExperts;

  @NonNull
  public final TextView contactTvExpertsBadge;

  @NonNull
  public final TextView contactTvFaq;

  @NonNull
  public final TextView contactTvImprovements;

  /**
   * Only reached from bind after every lookup has succeeded, which is what lets each field be
   * marked non-null.
   */
  private FragmentContactBinding(@NonNull LinearLayout rootView, @NonNull ImageView contactImgLogo,
      @NonNull RelativeLayout contactLytAppFailure, @NonNull LinearLayout contactLytContainer,
      @NonNull LinearLayout contactLytDynamicPayment, @NonNull RelativeLayout contactLytExperts,
      @NonNull RelativeLayout contactLytFaq, @NonNull RelativeLayout contactLytImprovements,
      @NonNull LinearLayout contactLytSection, @NonNull TextView contactTvAppFailure,
      @NonNull TextView contactTvDynamicPayment, @NonNull TextView contactTvExperts,
      @NonNull TextView contactTvExpertsBadge, @NonNull TextView contactTvFaq,
      @NonNull TextView contactTvImprovements) {
    this.rootView = rootView;
    this.contactImgLogo = contactImgLogo;
    this.contactLytAppFailure = contactLytAppFailure;
    this.contactLytContainer = contactLytContainer;
    this.contactLytDynamicPayment = contactLytDynamicPayment;
    this.contactLytExperts = contactLytExperts;
    this.contactLytFaq = contactLytFaq;
    this.contactLytImprovements = contactLytImprovements;
    this.contactLytSection = contactLytSection;
    this.contactTvAppFailure = contactTvAppFailure;
    this.contactTvDynamicPayment = contactTvDynamicPayment;
    this.contactTvExperts = contactTvExperts;
    this.contactTvExpertsBadge = contactTvExpertsBadge;
    this.contactTvFaq = contactTvFaq;
    this.contactTvImprovements = contactTvImprovements;
  }

  /**
   * Returns LinearLayout, which is narrower than the View declared by ViewBinding, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root takes no layout parameters from one and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout parameters and never attaches here. Attaching is done below,
    // so bind receives the same root either way.
    View root = inflater.inflate(R.layout.fragment_contact, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view to report its id.
    int id;
    // Lookups run in a fixed order, and id always holds the one just tried, so after a break it
    // names the view that was absent. With two views missing, only the earlier one in this order
    // is reported.
    missingId: {
      id = R.id.contact_img_logo;
      ImageView contactImgLogo = ViewBindings.findChildViewById(rootView, id);
      if (contactImgLogo == null) {
        break missingId;
      }

      id = R.id.contact_lyt_app_failure;
      RelativeLayout contactLytAppFailure = ViewBindings.findChildViewById(rootView, id);
      if (contactLytAppFailure == null) {
        break missingId;
      }

      // The container is the root view itself, so it is cast instead of looked up and has no null
      // check.
      LinearLayout contactLytContainer = (LinearLayout) rootView;

      id = R.id.contact_lyt_dynamic_payment;
      LinearLayout contactLytDynamicPayment = ViewBindings.findChildViewById(rootView, id);
      if (contactLytDynamicPayment == null) {
        break missingId;
      }

      id = R.id.contact_lyt_experts;
      RelativeLayout contactLytExperts = ViewBindings.findChildViewById(rootView, id);
      if (contactLytExperts == null) {
        break missingId;
      }

      id = R.id.contact_lyt_faq;
      RelativeLayout contactLytFaq = ViewBindings.findChildViewById(rootView, id);
      if (contactLytFaq == null) {
        break missingId;
      }

      id = R.id.contact_lyt_improvements;
      RelativeLayout contactLytImprovements = ViewBindings.findChildViewById(rootView, id);
      if (contactLytImprovements == null) {
        break missingId;
      }

      id = R.id.contact_lyt_section;
      LinearLayout contactLytSection = ViewBindings.findChildViewById(rootView, id);
      if (contactLytSection == null) {
        break missingId;
      }

      id = R.id.contact_tv_app_failure;
      TextView contactTvAppFailure = ViewBindings.findChildViewById(rootView, id);
      if (contactTvAppFailure == null) {
        break missingId;
      }

      id = R.id.contact_tv_dynamic_payment;
      TextView contactTvDynamicPayment = ViewBindings.findChildViewById(rootView, id);
      if (contactTvDynamicPayment == null) {
        break missingId;
      }

      id = R.id.contact_tv_experts;
      TextView contactTvExperts = ViewBindings.findChildViewById(rootView, id);
      if (contactTvExperts == null) {
        break missingId;
      }

      id = R.id.contact_tv_experts_badge;
      TextView contactTvExpertsBadge = ViewBindings.findChildViewById(rootView, id);
      if (contactTvExpertsBadge == null) {
        break missingId;
      }

      id = R.id.contact_tv_faq;
      TextView contactTvFaq = ViewBindings.findChildViewById(rootView, id);
      if (contactTvFaq == null) {
        break missingId;
      }

      id = R.id.contact_tv_improvements;
      TextView contactTvImprovements = ViewBindings.findChildViewById(rootView, id);
      if (contactTvImprovements == null) {
        break missingId;
      }

      // The root is cast again here; the cast at the container step has already confirmed it is a
      // LinearLayout.
      return new FragmentContactBinding((LinearLayout) rootView, contactImgLogo,
          contactLytAppFailure, contactLytContainer, contactLytDynamicPayment, contactLytExperts,
          contactLytFaq, contactLytImprovements, contactLytSection, contactTvAppFailure,
          contactTvDynamicPayment, contactTvExperts, contactTvExpertsBadge, contactTvFaq,
          contactTvImprovements);
    }
    // Turns the numeric id into its full resource name, such as one ending in id/contact_tv_faq,
    // so the message says which view is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
