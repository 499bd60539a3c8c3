/*
 * Binds the section_lm_baby_tracking_listitem layout, whose root is a CardView containing two
 * LineCharts, three ImageViews and two TextViews. The root is exposed both by getRoot and by the
 * babyTrackingItemCard field. Both inflate overloads funnel into bind, which takes the card by
 * casting the root. bind then looks up the seven other views by ID in a fixed order. If any lookup
 * returns null, bind throws a NullPointerException with that view's resource name. A successful
 * return therefore guarantees all nine references are non-null.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;

import es.selvonex.selvonex.R;

public final class SectionLmBabyTrackingListitemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not a child view: it is the root CardView itself, the same instance getRoot returns.
   */
  @NonNull
  public final CardView babyTrackingItemCard;

  /**
   * A LineChart from the charting library; bind finds it by ID like the plain widgets, so the
   * layout must declare it as that type under this ID.
   */
  @NonNull
  public final LineChart babyTrackingItemChartSize;

  /**
   * Second chart, bound the same way as the size chart; the two are separate views with separate
   * IDs.
   */
  @NonNull
  public final LineChart babyTrackingItemChartWeight;

  @NonNull
  public final ImageView babyTrackingItemImgAddTracing;

  @NonNull
  public final ImageView babyTrackingItemImgDefaultOverlay;

  @NonNull
  public final ImageView babyTrackingItemImgStatus;

  @NonNull
  public final TextView babyTrackingItemTvAge;

  @NonNull
  public final TextView babyTrackingItemTvName;

  /**
   * Private; reached only from bind, once every lookup has returned a view.
   */
  private SectionLmBabyTrackingListitemBinding(@NonNull CardView rootView,
      @NonNull CardView babyTrackingItemCard, @NonNull LineChart babyTrackingItemChartSize,
      @NonNull LineChart babyTrackingItemChartWeight,
      @NonNull ImageView babyTrackingItemImgAddTracing,
      @NonNull ImageView babyTrackingItemImgDefaultOverlay,
      @NonNull ImageView babyTrackingItemImgStatus, @NonNull TextView babyTrackingItemTvAge,
      @NonNull TextView babyTrackingItemTvName) {
    this.rootView = rootView;
    this.babyTrackingItemCard = babyTrackingItemCard;
    this.babyTrackingItemChartSize = babyTrackingItemChartSize;
    this.babyTrackingItemChartWeight = babyTrackingItemChartWeight;
    this.babyTrackingItemImgAddTracing = babyTrackingItemImgAddTracing;
    this.babyTrackingItemImgDefaultOverlay = babyTrackingItemImgDefaultOverlay;
    this.babyTrackingItemImgStatus = babyTrackingItemImgStatus;
    this.babyTrackingItemTvAge = babyTrackingItemTvAge;
    this.babyTrackingItemTvName = babyTrackingItemTvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionLmBabyTrackingListitemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must attach getRoot later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionLmBabyTrackingListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for the root's layout params; attaching is left to the
    // next step.
    View root = inflater.inflate(R.layout.section_lm_baby_tracking_listitem, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionLmBabyTrackingListitemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // On a break, id holds the ID of the failed lookup, because each step assigns id before
    // searching.
    missingId: {
      // Obtained by a cast instead of a lookup, so it assigns no id. The first assignment to id
      // comes at the next step, before any break can happen, so id is always set when the error
      // path reads it. A root that is not a CardView throws ClassCastException here.
      CardView babyTrackingItemCard = (CardView) rootView;

      id = R.id.baby_tracking_item_chart_size;
      LineChart babyTrackingItemChartSize = ViewBindings.findChildViewById(rootView, id);
      if (babyTrackingItemChartSize == null) {
        break missingId;
      }

      id = R.id.baby_tracking_item_chart_weight;
      LineChart babyTrackingItemChartWeight = ViewBindings.findChildViewById(rootView, id);
      if (babyTrackingItemChartWeight == null) {
        break missingId;
      }

      id = R.id.baby_tracking_item_img_add_tracing;
      ImageView babyTrackingItemImgAddTracing = ViewBindings.findChildViewById(rootView, id);
      if (babyTrackingItemImgAddTracing == null) {
        break missingId;
      }

      id = R.id.baby_tracking_item_img_default_overlay;
      ImageView babyTrackingItemImgDefaultOverlay = ViewBindings.findChildViewById(rootView, id);
      if (babyTrackingItemImgDefaultOverlay == null) {
        break missingId;
      }

      id = R.id.baby_tracking_item_img_status;
      ImageView babyTrackingItemImgStatus = ViewBindings.findChildViewById(rootView, id);
      if (babyTrackingItemImgStatus == null) {
        break missingId;
      }

      id = R.id.baby_tracking_item_tv_age;
      TextView babyTrackingItemTvAge = ViewBindings.findChildViewById(rootView, id);
      if (babyTrackingItemTvAge == null) {
        break missingId;
      }

      id = R.id.baby_tracking_item_tv_name;
      TextView babyTrackingItemTvName = ViewBindings.findChildViewById(rootView, id);
      if (babyTrackingItemTvName == null) {
        break missingId;
      }

      // The same cast is repeated for the root argument, so babyTrackingItemCard and rootView end
      // up as one object.
      return new SectionLmBabyTrackingListitemBinding((CardView) rootView, babyTrackingItemCard,
          babyTrackingItemChartSize, babyTrackingItemChartWeight, babyTrackingItemImgAddTracing,
          babyTrackingItemImgDefaultOverlay, babyTrackingItemImgStatus, babyTrackingItemTvAge,
          babyTrackingItemTvName);
    }
    // getResourceName gives the full resource name of the missing view's ID, which the exception
    // message then includes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
