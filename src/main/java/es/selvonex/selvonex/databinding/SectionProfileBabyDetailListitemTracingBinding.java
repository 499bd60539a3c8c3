/*
 * Binds the section_profile_baby_detail_listitem_tracing layout, holding its ConstraintLayout root
 * and nine descendant views: two images, a Guideline and six text views. Both inflate overloads
 * end in bind, which finds each view by id in field order and aborts with a NullPointerException
 * on the first one absent. Because every lookup must succeed before the constructor runs, no
 * public field of a built instance is ever null. The Guideline is looked up like any other view,
 * so removing it from the layout makes bind throw as well.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class SectionProfileBabyDetailListitemTracingBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView babyAge;

  @NonNull
  public final ImageView babydetailCalendar;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final TextView txtvBabydetailAge;

  @NonNull
  public final TextView txtvBabydetailDay;

  @NonNull
  public final TextView txtvBabydetailMonth;

  @NonNull
  public final TextView txtvBabydetailSize;

  @NonNull
  public final TextView txtvBabydetailWeight;

  @NonNull
  public final TextView txtvBabydetailYear;

  private SectionProfileBabyDetailListitemTracingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView babyAge, @NonNull ImageView babydetailCalendar,
      @NonNull Guideline guideline4, @NonNull TextView txtvBabydetailAge,
      @NonNull TextView txtvBabydetailDay, @NonNull TextView txtvBabydetailMonth,
      @NonNull TextView txtvBabydetailSize, @NonNull TextView txtvBabydetailWeight,
      @NonNull TextView txtvBabydetailYear) {
    this.rootView = rootView;
    this.babyAge = babyAge;
    this.babydetailCalendar = babydetailCalendar;
    this.guideline4 = guideline4;
    this.txtvBabydetailAge = txtvBabydetailAge;
    this.txtvBabydetailDay = txtvBabydetailDay;
    this.txtvBabydetailMonth = txtvBabydetailMonth;
    this.txtvBabydetailSize = txtvBabydetailSize;
    this.txtvBabydetailWeight = txtvBabydetailWeight;
    this.txtvBabydetailYear = txtvBabydetailYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionProfileBabyDetailListitemTracingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionProfileBabyDetailListitemTracingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; the view is attached
    // afterwards so that inflate returns the layout's own root.
    View root = inflater.inflate(R.layout.section_profile_baby_detail_listitem_tracing, parent, false);
    // A true attachToParent with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionProfileBabyDetailListitemTracingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each search is what lets the code after this block name the missing view.
    missingId: {
      id = R.id.baby_age;
      ImageView babyAge = ViewBindings.findChildViewById(rootView, id);
      if (babyAge == null) {
        break missingId;
      }

      id = R.id.babydetail_calendar;
      ImageView babydetailCalendar = ViewBindings.findChildViewById(rootView, id);
      if (babydetailCalendar == null) {
        break missingId;
      }

      id = R.id.guideline4;
      // Found among descendants like the other views, so it must carry this id in the layout or
      // bind fails here.
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.txtv_babydetail_age;
      TextView txtvBabydetailAge = ViewBindings.findChildViewById(rootView, id);
      if (txtvBabydetailAge == null) {
        break missingId;
      }

      id = R.id.txtv_babydetail_day;
      TextView txtvBabydetailDay = ViewBindings.findChildViewById(rootView, id);
      if (txtvBabydetailDay == null) {
        break missingId;
      }

      id = R.id.txtv_babydetail_month;
      TextView txtvBabydetailMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtvBabydetailMonth == null) {
        break missingId;
      }

      id = R.id.txtv_babydetail_size;
      TextView txtvBabydetailSize = ViewBindings.findChildViewById(rootView, id);
      if (txtvBabydetailSize == null) {
        break missingId;
      }

      id = R.id.txtv_babydetail_weight;
      TextView txtvBabydetailWeight = ViewBindings.findChildViewById(rootView, id);
      if (txtvBabydetailWeight == null) {
        break missingId;
      }

      id = R.id.txtv_babydetail_year;
      TextView txtvBabydetailYear = ViewBindings.findChildViewById(rootView, id);
      if (txtvBabydetailYear == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the unchecked cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new SectionProfileBabyDetailListitemTracingBinding((ConstraintLayout) rootView,
          babyAge, babydetailCalendar, guideline4, txtvBabydetailAge, txtvBabydetailDay,
          txtvBabydetailMonth, txtvBabydetailSize, txtvBabydetailWeight, txtvBabydetailYear);
    }
    // If, say, the first six views are found but txtv_babydetail_size is not, id holds
    // R.id.txtv_babydetail_size and its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
