/*
 * Binds one service provider entry: a LinearLayout root with a logo, a title, a description, a
 * divider, a list of services, a benefits heading, a list of benefits and a title wrapper. inflate
 * builds the entry and passes it to bind, which looks up the eight children in turn. The first one
 * not found stops the lookup and is reported in a NullPointerException; otherwise the private
 * constructor stores them all.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class SectionServiceProviderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * benefits and services are both RecyclerView; only their ids distinguish them.
   */
  @NonNull
  public final RecyclerView benefits;

  /**
   * A plain View, so only base View methods apply to it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView sectionDescription;

  @NonNull
  public final ImageView sectionLogo;

  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final RecyclerView services;

  @NonNull
  public final TextView titleBenefits;

  @NonNull
  public final RelativeLayout wrapperTitle;

  private SectionServiceProviderItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView benefits, @NonNull View divider,
      @NonNull TextView sectionDescription, @NonNull ImageView sectionLogo,
      @NonNull TextView sectionTitle, @NonNull RecyclerView services,
      @NonNull TextView titleBenefits, @NonNull RelativeLayout wrapperTitle) {
    this.rootView = rootView;
    this.benefits = benefits;
    this.divider = divider;
    this.sectionDescription = sectionDescription;
    this.sectionLogo = sectionLogo;
    this.sectionTitle = sectionTitle;
    this.services = services;
    this.titleBenefits = titleBenefits;
    this.wrapperTitle = wrapperTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionServiceProviderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so nothing is attached; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionServiceProviderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the entry's top view even when a parent is given; the parent
    // only shapes the layout parameters.
    View root = inflater.inflate(R.layout.section_service_provider_item, parent, false);
    // A true attachToParent with a null parent throws NullPointerException on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionServiceProviderItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.benefits;
      // Lookups follow alphabetical id order, the same order as the constructor's arguments, so
      // the earliest missing id in this sequence is the one reported.
      RecyclerView benefits = ViewBindings.findChildViewById(rootView, id);
      if (benefits == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.sectionDescription;
      TextView sectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (sectionDescription == null) {
        break missingId;
      }

      id = R.id.sectionLogo;
      ImageView sectionLogo = ViewBindings.findChildViewById(rootView, id);
      if (sectionLogo == null) {
        break missingId;
      }

      id = R.id.sectionTitle;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.services;
      RecyclerView services = ViewBindings.findChildViewById(rootView, id);
      if (services == null) {
        break missingId;
      }

      id = R.id.titleBenefits;
      TextView titleBenefits = ViewBindings.findChildViewById(rootView, id);
      if (titleBenefits == null) {
        break missingId;
      }

      id = R.id.wrapperTitle;
      RelativeLayout wrapperTitle = ViewBindings.findChildViewById(rootView, id);
      if (wrapperTitle == null) {
        break missingId;
      }

      // The LinearLayout cast assumes the layout's top element has that type; another type throws
      // ClassCastException.
      return new SectionServiceProviderItemBinding((LinearLayout) rootView, benefits, divider,
          sectionDescription, sectionLogo, sectionTitle, services, titleBenefits, wrapperTitle);
    }
    // For instance, if wrapperTitle alone is missing, the seven earlier lookups succeed, id ends
    // at R.id.wrapperTitle, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
