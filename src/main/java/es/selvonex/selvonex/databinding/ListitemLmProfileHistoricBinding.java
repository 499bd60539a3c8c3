/*
 * Wraps the listitem_lm_profile_historic layout, a CardView holding an info LinearLayout and three
 * TextViews for time, title and type. The inflate overloads build the tree and call bind, which
 * checks the root type first and then resolves each child once. A missing child raises a
 * NullPointerException naming it. itemLmHistoricCard and getRoot return the same CardView.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class ListitemLmProfileHistoricBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Alias of rootView, set by casting the root in bind.
   */
  @NonNull
  public final CardView itemLmHistoricCard;

  @NonNull
  public final LinearLayout itemLmHistoricInfo;

  @NonNull
  public final TextView itemLmHistoricTime;

  @NonNull
  public final TextView itemLmHistoricTitle;

  @NonNull
  public final TextView itemLmHistoricType;

  private ListitemLmProfileHistoricBinding(@NonNull CardView rootView,
      @NonNull CardView itemLmHistoricCard, @NonNull LinearLayout itemLmHistoricInfo,
      @NonNull TextView itemLmHistoricTime, @NonNull TextView itemLmHistoricTitle,
      @NonNull TextView itemLmHistoricType) {
    this.rootView = rootView;
    this.itemLmHistoricCard = itemLmHistoricCard;
    this.itemLmHistoricInfo = itemLmHistoricInfo;
    this.itemLmHistoricTime = itemLmHistoricTime;
    this.itemLmHistoricTitle = itemLmHistoricTitle;
    this.itemLmHistoricType = itemLmHistoricType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemLmProfileHistoricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemLmProfileHistoricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes layout params; addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.listitem_lm_profile_historic, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemLmProfileHistoricBinding bind(@NonNull View rootView) {
    int id;
    // The root cast comes before any lookup, so a root that is not a CardView throws
    // ClassCastException before any missing-id check. Lookups then go info, time, title, type.
    missingId: {
      CardView itemLmHistoricCard = (CardView) rootView;

      id = R.id.item_lm_historic_info;
      LinearLayout itemLmHistoricInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemLmHistoricInfo == null) {
        break missingId;
      }

      // Each id assignment precedes its lookup; with info and time present but title missing, the
      // exception names item_lm_historic_title.
      id = R.id.item_lm_historic_time;
      TextView itemLmHistoricTime = ViewBindings.findChildViewById(rootView, id);
      if (itemLmHistoricTime == null) {
        break missingId;
      }

      id = R.id.item_lm_historic_title;
      TextView itemLmHistoricTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemLmHistoricTitle == null) {
        break missingId;
      }

      id = R.id.item_lm_historic_type;
      TextView itemLmHistoricType = ViewBindings.findChildViewById(rootView, id);
      if (itemLmHistoricType == null) {
        break missingId;
      }

      // Casting the root again is safe at this point because it already succeeded at the top of
      // the block.
      return new ListitemLmProfileHistoricBinding((CardView) rootView, itemLmHistoricCard,
          itemLmHistoricInfo, itemLmHistoricTime, itemLmHistoricTitle, itemLmHistoricType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
