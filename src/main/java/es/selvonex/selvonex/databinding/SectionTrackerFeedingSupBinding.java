/*
 * Binds the section_tracker_feeding_sup layout to typed fields, so callers reach its cards, seek
 * bars, icons and labels without looking them up. Either inflate overload builds the view tree and
 * hands it to bind. bind finds each required child by ID and passes them all to the private
 * constructor, and callers that already hold an inflated view can call bind directly. The root
 * must be a ConstraintLayout and every listed ID must exist under it, or bind throws before any
 * binding exists. All fields are final, so a binding points at the same views for its whole life.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

/**
 * View Binding generado para section_tracker_feeding_sup.xml.
 */
public final class SectionTrackerFeedingSupBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it, and suppLyt refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds a view that bind found under the root. None is null, because bind
   * throws rather than build a binding with a gap.
   */
  @NonNull
  public final ImageView supBmImgLess;

  @NonNull
  public final ImageView supBmImgMore;

  @NonNull
  public final RelativeLayout supBmLytIncrement;

  @NonNull
  public final ImageView supFormulaImgLess;

  @NonNull
  public final ImageView supFormulaImgMore;

  @NonNull
  public final RelativeLayout supFormulaLytIncrement;

  @NonNull
  public final LinearLayout suppBreastmilkLyt;

  @NonNull
  public final SeekBar suppBreastmilkSb;

  @NonNull
  public final TextView suppBreastmilkTvTitle;

  @NonNull
  public final CardView suppCardBreastmilk;

  @NonNull
  public final CardView suppCardFormula;

  @NonNull
  public final CardView suppCardInfo;

  @NonNull
  public final LinearLayout suppFormulaLyt;

  @NonNull
  public final SeekBar suppFormulaSb;

  @NonNull
  public final TextView suppFormulaTvTitle;

  @NonNull
  public final ImageView suppImgBreastmilk;

  @NonNull
  public final ImageView suppImgFormula;

  @NonNull
  public final ImageView suppImgInfo;

  /**
   * bind does not search for this one: it fills it with the root view itself, so this field and
   * getRoot return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout suppLyt;

  @NonNull
  public final View suppSeparator;

  @NonNull
  public final TextView suppTvBreastmilk;

  @NonNull
  public final TextView suppTvFormula;

  @NonNull
  public final TextView suppTvTitle;

  /**
   * Private, so bind is the only way to build a binding, and every argument has already been found
   * and checked for null.
   */
  private SectionTrackerFeedingSupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView supBmImgLess, @NonNull ImageView supBmImgMore,
      @NonNull RelativeLayout supBmLytIncrement, @NonNull ImageView supFormulaImgLess,
      @NonNull ImageView supFormulaImgMore, @NonNull RelativeLayout supFormulaLytIncrement,
      @NonNull LinearLayout suppBreastmilkLyt, @NonNull SeekBar suppBreastmilkSb,
      @NonNull TextView suppBreastmilkTvTitle, @NonNull CardView suppCardBreastmilk,
      @NonNull CardView suppCardFormula, @NonNull CardView suppCardInfo,
      @NonNull LinearLayout suppFormulaLyt, @NonNull SeekBar suppFormulaSb,
      @NonNull TextView suppFormulaTvTitle, @NonNull ImageView suppImgBreastmilk,
      @NonNull ImageView suppImgFormula, @NonNull ImageView suppImgInfo,
      @NonNull ConstraintLayout suppLyt, @NonNull View suppSeparator,
      @NonNull TextView suppTvBreastmilk, @NonNull TextView suppTvFormula,
      @NonNull TextView suppTvTitle) {
    this.rootView = rootView;
    this.supBmImgLess = supBmImgLess;
    this.supBmImgMore = supBmImgMore;
    this.supBmLytIncrement = supBmLytIncrement;
    this.supFormulaImgLess = supFormulaImgLess;
    this.supFormulaImgMore = supFormulaImgMore;
    this.supFormulaLytIncrement = supFormulaLytIncrement;
    this.suppBreastmilkLyt = suppBreastmilkLyt;
    this.suppBreastmilkSb = suppBreastmilkSb;
    this.suppBreastmilkTvTitle = suppBreastmilkTvTitle;
    this.suppCardBreastmilk = suppCardBreastmilk;
    this.suppCardFormula = suppCardFormula;
    this.suppCardInfo = suppCardInfo;
    this.suppFormulaLyt = suppFormulaLyt;
    this.suppFormulaSb = suppFormulaSb;
    this.suppFormulaTvTitle = suppFormulaTvTitle;
    this.suppImgBreastmilk = suppImgBreastmilk;
    this.suppImgFormula = suppImgFormula;
    this.suppImgInfo = suppImgInfo;
    this.suppLyt = suppLyt;
    this.suppSeparator = suppSeparator;
    this.suppTvBreastmilk = suppTvBreastmilk;
    this.suppTvFormula = suppTvFormula;
    this.suppTvTitle = suppTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so the view is inflated detached. With no parent given, the inflater
   * does not apply the root's layout_ attributes as layout params; they take effect only once some
   * caller adds the view to a container.
   */
  @NonNull
  public static SectionTrackerFeedingSupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionTrackerFeedingSupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the parent, when given, only supplies layout
    // params for the root. Attaching is done by hand below so that bind gets the new layout root;
    // an attaching inflate would return the parent instead.
    View root = inflater.inflate(R.layout.section_tracker_feeding_sup, parent, false);
    // A null parent with attachToParent true fails on the next line with a NullPointerException,
    // so callers that pass true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionTrackerFeedingSupBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, so after a break it names the view that was not found.
    int id;
    // Lookups run in a fixed order, and the first null jumps past the return to the throw at the
    // end; later IDs are never searched. For example, if supp_card_formula is absent, the ten
    // earlier lookups succeed, id is left at R.id.supp_card_formula and the block ends there.
    missingId: {
      id = R.id.sup_bm_img_less;
      // findChildViewById searches below the root and returns null instead of throwing when the ID
      // is absent; its result is taken as the declared field type.
      ImageView supBmImgLess = ViewBindings.findChildViewById(rootView, id);
      if (supBmImgLess == null) {
        break missingId;
      }

      id = R.id.sup_bm_img_more;
      ImageView supBmImgMore = ViewBindings.findChildViewById(rootView, id);
      if (supBmImgMore == null) {
        break missingId;
      }

      id = R.id.sup_bm_lyt_increment;
      RelativeLayout supBmLytIncrement = ViewBindings.findChildViewById(rootView, id);
      if (supBmLytIncrement == null) {
        break missingId;
      }

      id = R.id.sup_formula_img_less;
      ImageView supFormulaImgLess = ViewBindings.findChildViewById(rootView, id);
      if (supFormulaImgLess == null) {
        break missingId;
      }

      id = R.id.sup_formula_img_more;
      ImageView supFormulaImgMore = ViewBindings.findChildViewById(rootView, id);
      if (supFormulaImgMore == null) {
        break missingId;
      }

      id = R.id.sup_formula_lyt_increment;
      RelativeLayout supFormulaLytIncrement = ViewBindings.findChildViewById(rootView, id);
      if (supFormulaLytIncrement == null) {
        break missingId;
      }

      id = R.id.supp_breastmilk_lyt;
      LinearLayout suppBreastmilkLyt = ViewBindings.findChildViewById(rootView, id);
      if (suppBreastmilkLyt == null) {
        break missingId;
      }

      id = R.id.supp_breastmilk_sb;
      SeekBar suppBreastmilkSb = ViewBindings.findChildViewById(rootView, id);
      if (suppBreastmilkSb == null) {
        break missingId;
      }

      id = R.id.supp_breastmilk_tv_title;
      TextView suppBreastmilkTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (suppBreastmilkTvTitle == null) {
        break missingId;
      }

      id = R.id.supp_card_breastmilk;
      CardView suppCardBreastmilk = ViewBindings.findChildViewById(rootView, id);
      if (suppCardBreastmilk == null) {
        break missingId;
      }

      id = R.id.supp_card_formula;
      CardView suppCardFormula = ViewBindings.findChildViewById(rootView, id);
      if (suppCardFormula == null) {
        break missingId;
      }

      id = R.id.supp_card_info;
      CardView suppCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (suppCardInfo == null) {
        break missingId;
      }

      id = R.id.supp_formula_lyt;
      LinearLayout suppFormulaLyt = ViewBindings.findChildViewById(rootView, id);
      if (suppFormulaLyt == null) {
        break missingId;
      }

      id = R.id.supp_formula_sb;
      SeekBar suppFormulaSb = ViewBindings.findChildViewById(rootView, id);
      if (suppFormulaSb == null) {
        break missingId;
      }

      id = R.id.supp_formula_tv_title;
      TextView suppFormulaTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (suppFormulaTvTitle == null) {
        break missingId;
      }

      id = R.id.supp_img_breastmilk;
      ImageView suppImgBreastmilk = ViewBindings.findChildViewById(rootView, id);
      if (suppImgBreastmilk == null) {
        break missingId;
      }

      id = R.id.supp_img_formula;
      ImageView suppImgFormula = ViewBindings.findChildViewById(rootView, id);
      if (suppImgFormula == null) {
        break missingId;
      }

      id = R.id.supp_img_info;
      ImageView suppImgInfo = ViewBindings.findChildViewById(rootView, id);
      if (suppImgInfo == null) {
        break missingId;
      }

      // The root is taken as suppLyt by a cast, not a search, so this step never breaks the block.
      // A root that is not a ConstraintLayout throws ClassCastException here instead.
      ConstraintLayout suppLyt = (ConstraintLayout) rootView;

      id = R.id.supp_separator;
      View suppSeparator = ViewBindings.findChildViewById(rootView, id);
      if (suppSeparator == null) {
        break missingId;
      }

      id = R.id.supp_tv_breastmilk;
      TextView suppTvBreastmilk = ViewBindings.findChildViewById(rootView, id);
      if (suppTvBreastmilk == null) {
        break missingId;
      }

      id = R.id.supp_tv_formula;
      TextView suppTvFormula = ViewBindings.findChildViewById(rootView, id);
      if (suppTvFormula == null) {
        break missingId;
      }

      id = R.id.supp_tv_title;
      TextView suppTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (suppTvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The root is cast again for the rootView
      // field, which is the same object as suppLyt.
      return new SectionTrackerFeedingSupBinding((ConstraintLayout) rootView, supBmImgLess,
          supBmImgMore, supBmLytIncrement, supFormulaImgLess, supFormulaImgMore,
          supFormulaLytIncrement, suppBreastmilkLyt, suppBreastmilkSb, suppBreastmilkTvTitle,
          suppCardBreastmilk, suppCardFormula, suppCardInfo, suppFormulaLyt, suppFormulaSb,
          suppFormulaTvTitle, suppImgBreastmilk, suppImgFormula, suppImgInfo, suppLyt,
          suppSeparator, suppTvBreastmilk, suppTvFormula, suppTvTitle);
    }
    // getResourceName turns the numeric ID into package:type/name form, so the example above
    // yields a message ending in id/supp_card_formula rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException and nothing is returned, so callers
    // never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
