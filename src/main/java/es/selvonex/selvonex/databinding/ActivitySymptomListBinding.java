/*
 * Binds the symptom list layout, rooted in a ConstraintLayout, to typed final fields: text views
 * for back, search, title and no results, two CheckedTextView filters, a container frame, a
 * RecyclerView with its progress bar, a nested scroll view, a platform Toolbar and an AppCompat
 * SearchView. inflate builds the tree, and bind resolves twelve ids in a fixed order. The binding
 * is returned only when every id is found; otherwise bind throws a NullPointerException naming the
 * first missing id.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class ActivitySymptomListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView symptomBtnBack;

  /**
   * CheckedTextView keeps a checked state, which this binding exposes but never reads or sets.
   */
  @NonNull
  public final CheckedTextView symptomBtnFilterBaby;

  @NonNull
  public final CheckedTextView symptomBtnFilterMom;

  @NonNull
  public final TextView symptomBtnSearch;

  @NonNull
  public final FrameLayout symptomContainer;

  @NonNull
  public final RecyclerView symptomList;

  @NonNull
  public final ProgressBar symptomListLoading;

  @NonNull
  public final NestedScrollView symptomListNestedscroll;

  @NonNull
  public final TextView symptomListTitle;

  /**
   * This is android.widget.Toolbar, the platform class. The view with this id must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar symptomListToolbar;

  /**
   * Comes from androidx.appcompat, unlike the platform Toolbar above; the same type rule applies
   * at its lookup.
   */
  @NonNull
  public final SearchView symptomSearch;

  @NonNull
  public final TextView symptomTextNoResults;

  /**
   * Private; bind is the only caller and passes each view after its null check.
   */
  private ActivitySymptomListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView symptomBtnBack, @NonNull CheckedTextView symptomBtnFilterBaby,
      @NonNull CheckedTextView symptomBtnFilterMom, @NonNull TextView symptomBtnSearch,
      @NonNull FrameLayout symptomContainer, @NonNull RecyclerView symptomList,
      @NonNull ProgressBar symptomListLoading, @NonNull NestedScrollView symptomListNestedscroll,
      @NonNull TextView symptomListTitle, @NonNull Toolbar symptomListToolbar,
      @NonNull SearchView symptomSearch, @NonNull TextView symptomTextNoResults) {
    this.rootView = rootView;
    this.symptomBtnBack = symptomBtnBack;
    this.symptomBtnFilterBaby = symptomBtnFilterBaby;
    this.symptomBtnFilterMom = symptomBtnFilterMom;
    this.symptomBtnSearch = symptomBtnSearch;
    this.symptomContainer = symptomContainer;
    this.symptomList = symptomList;
    this.symptomListLoading = symptomListLoading;
    this.symptomListNestedscroll = symptomListNestedscroll;
    this.symptomListTitle = symptomListTitle;
    this.symptomListToolbar = symptomListToolbar;
    this.symptomSearch = symptomSearch;
    this.symptomTextNoResults = symptomTextNoResults;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySymptomListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySymptomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs. addView
    // then attaches it when asked, and a null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_symptom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySymptomListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The twelve lookups stop at the first null. If symptom_list and symptom_search are both
    // absent, only symptom_list is reported, and later views are never searched.
    missingId: {
      id = R.id.symptom_btn_back;
      TextView symptomBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (symptomBtnBack == null) {
        break missingId;
      }

      id = R.id.symptom_btn_filter_baby;
      CheckedTextView symptomBtnFilterBaby = ViewBindings.findChildViewById(rootView, id);
      if (symptomBtnFilterBaby == null) {
        break missingId;
      }

      id = R.id.symptom_btn_filter_mom;
      CheckedTextView symptomBtnFilterMom = ViewBindings.findChildViewById(rootView, id);
      if (symptomBtnFilterMom == null) {
        break missingId;
      }

      id = R.id.symptom_btn_search;
      TextView symptomBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (symptomBtnSearch == null) {
        break missingId;
      }

      id = R.id.symptom_container;
      FrameLayout symptomContainer = ViewBindings.findChildViewById(rootView, id);
      if (symptomContainer == null) {
        break missingId;
      }

      id = R.id.symptom_list;
      RecyclerView symptomList = ViewBindings.findChildViewById(rootView, id);
      if (symptomList == null) {
        break missingId;
      }

      id = R.id.symptom_list_loading;
      ProgressBar symptomListLoading = ViewBindings.findChildViewById(rootView, id);
      if (symptomListLoading == null) {
        break missingId;
      }

      id = R.id.symptom_list_nestedscroll;
      NestedScrollView symptomListNestedscroll = ViewBindings.findChildViewById(rootView, id);
      if (symptomListNestedscroll == null) {
        break missingId;
      }

      id = R.id.symptom_list_title;
      TextView symptomListTitle = ViewBindings.findChildViewById(rootView, id);
      if (symptomListTitle == null) {
        break missingId;
      }

      id = R.id.symptom_list_toolbar;
      Toolbar symptomListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (symptomListToolbar == null) {
        break missingId;
      }

      id = R.id.symptom_search;
      SearchView symptomSearch = ViewBindings.findChildViewById(rootView, id);
      if (symptomSearch == null) {
        break missingId;
      }

      id = R.id.symptom_text_no_results;
      TextView symptomTextNoResults = ViewBindings.findChildViewById(rootView, id);
      if (symptomTextNoResults == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all lookups pass. The arguments follow the
      // constructor's order, where several TextView parameters sit next to each other, so a swap
      // would still compile.
      return new ActivitySymptomListBinding((ConstraintLayout) rootView, symptomBtnBack,
          symptomBtnFilterBaby, symptomBtnFilterMom, symptomBtnSearch, symptomContainer,
          symptomList, symptomListLoading, symptomListNestedscroll, symptomListTitle,
          symptomListToolbar, symptomSearch, symptomTextNoResults);
    }
    // id still holds the id that failed; getResourceName turns it into a package:id/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
