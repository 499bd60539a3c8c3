/*
 * Gives typed access to the views of the section_tracker_feeding_notes layout: an EditText, a
 * title, and an info card with its image. inflate builds the tree and passes it to bind. bind
 * casts the root, looks up the four children by id, and throws a NullPointerException naming the
 * first one that is missing. The root is exposed twice, through getRoot and through the public
 * notes field.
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

public final class SectionTrackerFeedingNotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself, not a child found by id, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout notes;

  @NonNull
  public final CardView notesCardInfo;

  /**
   * The only input view here; nothing in this class reads or sets its text.
   */
  @NonNull
  public final EditText notesEt;

  @NonNull
  public final ImageView notesImgInfo;

  @NonNull
  public final TextView notesTvTitle;

  private SectionTrackerFeedingNotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout notes, @NonNull CardView notesCardInfo, @NonNull EditText notesEt,
      @NonNull ImageView notesImgInfo, @NonNull TextView notesTvTitle) {
    this.rootView = rootView;
    this.notes = notes;
    this.notesCardInfo = notesCardInfo;
    this.notesEt = notesEt;
    this.notesImgInfo = notesImgInfo;
    this.notesTvTitle = notesTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionTrackerFeedingNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionTrackerFeedingNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so inflate returns the inflated layout and not the
    // parent. parent only supplies layout params, and addView attaches when asked; a null parent
    // with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.section_tracker_feeding_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionTrackerFeedingNotesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before id is first assigned, but every break follows an assignment, so id
      // is always set when read below. A root of another class throws ClassCastException before
      // any lookup.
      ConstraintLayout notes = (ConstraintLayout) rootView;

      id = R.id.notes_card_info;
      CardView notesCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (notesCardInfo == null) {
        break missingId;
      }

      id = R.id.notes_et;
      EditText notesEt = ViewBindings.findChildViewById(rootView, id);
      if (notesEt == null) {
        break missingId;
      }

      id = R.id.notes_img_info;
      ImageView notesImgInfo = ViewBindings.findChildViewById(rootView, id);
      if (notesImgInfo == null) {
        break missingId;
      }

      id = R.id.notes_tv_title;
      TextView notesTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (notesTvTitle == null) {
        break missingId;
      }

      return new SectionTrackerFeedingNotesBinding((ConstraintLayout) rootView, notes,
          notesCardInfo, notesEt, notesImgInfo, notesTvTitle);
    }
    // id still holds the lookup that failed, so a missing EditText gives a message ending in
    // id/notes_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
