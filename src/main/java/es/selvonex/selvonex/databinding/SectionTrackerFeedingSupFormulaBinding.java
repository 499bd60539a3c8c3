/*
 * Binds the section_tracker_feeding_sup_formula layout to typed fields: a ConstraintLayout root
 * holding a formula seek bar, a value label, a title and a view_chat view. inflate builds the tree
 * and passes it to bind, which fetches each child by ID and either returns a complete binding or
 * throws naming the first missing ID.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

/**
 * View Binding generado para section_tracker_feeding_sup_formula.xml.
 */
public final class SectionTrackerFeedingSupFormulaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView feedingFormulaValue;

  /**
   * Refers to the root view itself, not a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout painLyt;

  @NonNull
  public final SeekBar seekBarFormula;

  @NonNull
  public final TextView suppTvTitle;

  @NonNull
  public final View viewChat;

  private SectionTrackerFeedingSupFormulaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView feedingFormulaValue, @NonNull ConstraintLayout painLyt,
      @NonNull SeekBar seekBarFormula, @NonNull TextView suppTvTitle, @NonNull View viewChat) {
    this.rootView = rootView;
    this.feedingFormulaValue = feedingFormulaValue;
    this.painLyt = painLyt;
    this.seekBarFormula = seekBarFormula;
    this.suppTvTitle = suppTvTitle;
    this.viewChat = viewChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionTrackerFeedingSupFormulaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionTrackerFeedingSupFormulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attaching off so bind gets the layout root, then added by hand below. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.section_tracker_feeding_sup_formula, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionTrackerFeedingSupFormulaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feeding_formula_value;
      TextView feedingFormulaValue = ViewBindings.findChildViewById(rootView, id);
      if (feedingFormulaValue == null) {
        break missingId;
      }

      // Filled by a cast, not a search, so it cannot take the missing-ID path. A root of another
      // class throws ClassCastException here.
      ConstraintLayout painLyt = (ConstraintLayout) rootView;

      id = R.id.seekBar_formula;
      SeekBar seekBarFormula = ViewBindings.findChildViewById(rootView, id);
      if (seekBarFormula == null) {
        break missingId;
      }

      id = R.id.supp_tv_title;
      TextView suppTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (suppTvTitle == null) {
        break missingId;
      }

      id = R.id.view_chat;
      // Looked up as a plain View, so a view of any widget type with the view_chat ID satisfies
      // it.
      View viewChat = ViewBindings.findChildViewById(rootView, id);
      if (viewChat == null) {
        break missingId;
      }

      return new SectionTrackerFeedingSupFormulaBinding((ConstraintLayout) rootView,
          feedingFormulaValue, painLyt, seekBarFormula, suppTvTitle, viewChat);
    }
    // Reached only by a break, with id holding the ID that failed. For example, if the seek bar is
    // absent, id is seekBar_formula, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
