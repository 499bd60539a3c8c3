/*
 * Binds the section_tracker_feeding_time layout to typed final fields: a ConstraintLayout root
 * holding an info card and icon, start and end rows with their labels, and a title. Callers get an
 * instance from inflate, which creates the tree and forwards it to bind, or from bind on a view
 * they already inflated. bind takes the root by cast, then finds seven children by ID in a fixed
 * order. If one is missing, it throws naming the first ID it could not find, so a returned binding
 * never holds a null view.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

/**
 * View Binding generado para section_tracker_feeding_time.xml.
 */
public final class SectionTrackerFeedingTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view itself, filled by a cast in bind; this field and getRoot are the same object.
   */
  @NonNull
  public final ConstraintLayout selectFeedingTime;

  @NonNull
  public final CardView selectFeedingTimeCardInfo;

  @NonNull
  public final ImageView selectFeedingTimeImgInfo;

  @NonNull
  public final LinearLayout selectFeedingTimeLytEnd;

  @NonNull
  public final LinearLayout selectFeedingTimeLytStart;

  @NonNull
  public final TextView selectFeedingTimeTvEnd;

  @NonNull
  public final TextView selectFeedingTimeTvStart;

  @NonNull
  public final TextView selectFeedingTimeTvTitle;

  /**
   * Only bind calls this, after all seven lookups have succeeded.
   */
  private SectionTrackerFeedingTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout selectFeedingTime, @NonNull CardView selectFeedingTimeCardInfo,
      @NonNull ImageView selectFeedingTimeImgInfo, @NonNull LinearLayout selectFeedingTimeLytEnd,
      @NonNull LinearLayout selectFeedingTimeLytStart, @NonNull TextView selectFeedingTimeTvEnd,
      @NonNull TextView selectFeedingTimeTvStart, @NonNull TextView selectFeedingTimeTvTitle) {
    this.rootView = rootView;
    this.selectFeedingTime = selectFeedingTime;
    this.selectFeedingTimeCardInfo = selectFeedingTimeCardInfo;
    this.selectFeedingTimeImgInfo = selectFeedingTimeImgInfo;
    this.selectFeedingTimeLytEnd = selectFeedingTimeLytEnd;
    this.selectFeedingTimeLytStart = selectFeedingTimeLytStart;
    this.selectFeedingTimeTvEnd = selectFeedingTimeTvEnd;
    this.selectFeedingTimeTvStart = selectFeedingTimeTvStart;
    this.selectFeedingTimeTvTitle = selectFeedingTimeTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static SectionTrackerFeedingTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionTrackerFeedingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next lines so that bind receives the layout root and not the
    // parent. A null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.section_tracker_feeding_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionTrackerFeedingTimeBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks out to the throw. For example, if
    // select_feeding_time_tv_end is missing, the four earlier lookups succeed, id stays at that ID
    // and the last two are skipped.
    missingId: {
      // Done before any lookup and without setting id. It can fail only with ClassCastException,
      // never through the missing-ID path.
      ConstraintLayout selectFeedingTime = (ConstraintLayout) rootView;

      id = R.id.select_feeding_time_card_info;
      CardView selectFeedingTimeCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (selectFeedingTimeCardInfo == null) {
        break missingId;
      }

      id = R.id.select_feeding_time_img_info;
      ImageView selectFeedingTimeImgInfo = ViewBindings.findChildViewById(rootView, id);
      if (selectFeedingTimeImgInfo == null) {
        break missingId;
      }

      id = R.id.select_feeding_time_lyt_end;
      LinearLayout selectFeedingTimeLytEnd = ViewBindings.findChildViewById(rootView, id);
      if (selectFeedingTimeLytEnd == null) {
        break missingId;
      }

      id = R.id.select_feeding_time_lyt_start;
      LinearLayout selectFeedingTimeLytStart = ViewBindings.findChildViewById(rootView, id);
      if (selectFeedingTimeLytStart == null) {
        break missingId;
      }

      id = R.id.select_feeding_time_tv_end;
      TextView selectFeedingTimeTvEnd = ViewBindings.findChildViewById(rootView, id);
      if (selectFeedingTimeTvEnd == null) {
        break missingId;
      }

      id = R.id.select_feeding_time_tv_start;
      TextView selectFeedingTimeTvStart = ViewBindings.findChildViewById(rootView, id);
      if (selectFeedingTimeTvStart == null) {
        break missingId;
      }

      id = R.id.select_feeding_time_tv_title;
      TextView selectFeedingTimeTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectFeedingTimeTvTitle == null) {
        break missingId;
      }

      return new SectionTrackerFeedingTimeBinding((ConstraintLayout) rootView, selectFeedingTime,
          selectFeedingTimeCardInfo, selectFeedingTimeImgInfo, selectFeedingTimeLytEnd,
          selectFeedingTimeLytStart, selectFeedingTimeTvEnd, selectFeedingTimeTvStart,
          selectFeedingTimeTvTitle);
    }
    // The resource name goes into the message instead of the number, so the absent view can be
    // told from the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
