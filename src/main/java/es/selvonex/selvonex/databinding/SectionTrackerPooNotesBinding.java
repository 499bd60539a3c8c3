/*
 * Gives typed access to the views of a notes section layout: a text input, an info card with its
 * image, and a title. The inflate methods create the layout and hand the root to bind; bind also
 * accepts a root inflated elsewhere. The root is cast to become cnstNotes, and then the four
 * children are looked up in order. The first one missing stops the process with a
 * NullPointerException naming its resource ID.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class SectionTrackerPooNotesBinding implements ViewBinding {
  /**
   * Shares its object with cnstNotes; getRoot is the only way to read it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cnstNotes;

  @NonNull
  public final EditText edtxtNotes;

  @NonNull
  public final CardView notesCardInfo;

  @NonNull
  public final ImageView notesImgInfo;

  @NonNull
  public final TextView selectBabyTvTitle;

  private SectionTrackerPooNotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cnstNotes, @NonNull EditText edtxtNotes,
      @NonNull CardView notesCardInfo, @NonNull ImageView notesImgInfo,
      @NonNull TextView selectBabyTvTitle) {
    this.rootView = rootView;
    this.cnstNotes = cnstNotes;
    this.edtxtNotes = edtxtNotes;
    this.notesCardInfo = notesCardInfo;
    this.notesImgInfo = notesImgInfo;
    this.selectBabyTvTitle = selectBabyTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionTrackerPooNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionTrackerPooNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, the parent only shapes the layout params, and attaching is left to addView.
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.section_tracker_poo_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionTrackerPooNotesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before the missing-ID check can report anything.
      ConstraintLayout cnstNotes = (ConstraintLayout) rootView;

      id = R.id.edtxt_notes;
      EditText edtxtNotes = ViewBindings.findChildViewById(rootView, id);
      if (edtxtNotes == null) {
        break missingId;
      }

      id = R.id.notes_card_info;
      CardView notesCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (notesCardInfo == null) {
        break missingId;
      }

      id = R.id.notes_img_info;
      ImageView notesImgInfo = ViewBindings.findChildViewById(rootView, id);
      if (notesImgInfo == null) {
        break missingId;
      }

      id = R.id.select_baby_tv_title;
      TextView selectBabyTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectBabyTvTitle == null) {
        break missingId;
      }

      return new SectionTrackerPooNotesBinding((ConstraintLayout) rootView, cnstNotes, edtxtNotes,
          notesCardInfo, notesImgInfo, selectBabyTvTitle);
    }
    // Reached only through a break, with id still holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
