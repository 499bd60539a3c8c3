/*
 * Gives typed, non-null references to nine child views of R.layout.activity_lm_case_detail under a
 * ConstraintLayout root: three Buttons, a RecyclerView, two LinearLayouts and three TextViews.
 * inflate produces the tree and passes it to bind. bind finds each id in turn and only then calls
 * the private constructor, so any instance holds all nine views. The binding sets no text, adapter
 * or listener; callers fill the views after obtaining it.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class ActivityLmCaseDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button lmCaseDetailBtnBack;

  @NonNull
  public final Button lmCaseDetailBtnInfo;

  @NonNull
  public final Button lmCaseDetailBtnStart;

  /**
   * No adapter is set here, so the caller must supply one before the list shows items.
   */
  @NonNull
  public final RecyclerView lmCaseDetailListResources;

  @NonNull
  public final LinearLayout lmCaseDetailLytHeader;

  @NonNull
  public final LinearLayout lmCaseDetailLytResources;

  @NonNull
  public final TextView lmCaseDetailTvDesc;

  @NonNull
  public final TextView lmCaseDetailTvNumQuestions;

  @NonNull
  public final TextView lmCaseDetailTvResources;

  /**
   * Private and reached only from bind, which has checked every argument against null.
   */
  private ActivityLmCaseDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button lmCaseDetailBtnBack, @NonNull Button lmCaseDetailBtnInfo,
      @NonNull Button lmCaseDetailBtnStart, @NonNull RecyclerView lmCaseDetailListResources,
      @NonNull LinearLayout lmCaseDetailLytHeader, @NonNull LinearLayout lmCaseDetailLytResources,
      @NonNull TextView lmCaseDetailTvDesc, @NonNull TextView lmCaseDetailTvNumQuestions,
      @NonNull TextView lmCaseDetailTvResources) {
    this.rootView = rootView;
    this.lmCaseDetailBtnBack = lmCaseDetailBtnBack;
    this.lmCaseDetailBtnInfo = lmCaseDetailBtnInfo;
    this.lmCaseDetailBtnStart = lmCaseDetailBtnStart;
    this.lmCaseDetailListResources = lmCaseDetailListResources;
    this.lmCaseDetailLytHeader = lmCaseDetailLytHeader;
    this.lmCaseDetailLytResources = lmCaseDetailLytResources;
    this.lmCaseDetailTvDesc = lmCaseDetailTvDesc;
    this.lmCaseDetailTvNumQuestions = lmCaseDetailTvNumQuestions;
    this.lmCaseDetailTvResources = lmCaseDetailTvResources;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLmCaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLmCaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching, when asked for, is done by addView
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_lm_case_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLmCaseDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Nine lookups run in field order, and each first stores its id, so a null result breaks out
    // with id on the first missing view. If lm_case_detail_lyt_header is absent, the first four
    // lookups have passed, the message names that id, and the last four are skipped.
    missingId: {
      id = R.id.lm_case_detail_btn_back;
      Button lmCaseDetailBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (lmCaseDetailBtnBack == null) {
        break missingId;
      }

      id = R.id.lm_case_detail_btn_info;
      Button lmCaseDetailBtnInfo = ViewBindings.findChildViewById(rootView, id);
      if (lmCaseDetailBtnInfo == null) {
        break missingId;
      }

      id = R.id.lm_case_detail_btn_start;
      Button lmCaseDetailBtnStart = ViewBindings.findChildViewById(rootView, id);
      if (lmCaseDetailBtnStart == null) {
        break missingId;
      }

      id = R.id.lm_case_detail_list_resources;
      RecyclerView lmCaseDetailListResources = ViewBindings.findChildViewById(rootView, id);
      if (lmCaseDetailListResources == null) {
        break missingId;
      }

      id = R.id.lm_case_detail_lyt_header;
      LinearLayout lmCaseDetailLytHeader = ViewBindings.findChildViewById(rootView, id);
      if (lmCaseDetailLytHeader == null) {
        break missingId;
      }

      id = R.id.lm_case_detail_lyt_resources;
      LinearLayout lmCaseDetailLytResources = ViewBindings.findChildViewById(rootView, id);
      if (lmCaseDetailLytResources == null) {
        break missingId;
      }

      id = R.id.lm_case_detail_tv_desc;
      TextView lmCaseDetailTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (lmCaseDetailTvDesc == null) {
        break missingId;
      }

      id = R.id.lm_case_detail_tv_num_questions;
      TextView lmCaseDetailTvNumQuestions = ViewBindings.findChildViewById(rootView, id);
      if (lmCaseDetailTvNumQuestions == null) {
        break missingId;
      }

      id = R.id.lm_case_detail_tv_resources;
      TextView lmCaseDetailTvResources = ViewBindings.findChildViewById(rootView, id);
      if (lmCaseDetailTvResources == null) {
        break missingId;
      }

      // rootView must be the layout's ConstraintLayout root; any other type throws
      // ClassCastException here.
      return new ActivityLmCaseDetailBinding((ConstraintLayout) rootView, lmCaseDetailBtnBack,
          lmCaseDetailBtnInfo, lmCaseDetailBtnStart, lmCaseDetailListResources,
          lmCaseDetailLytHeader, lmCaseDetailLytResources, lmCaseDetailTvDesc,
          lmCaseDetailTvNumQuestions, lmCaseDetailTvResources);
    }
    // Only a break reaches here. The id becomes its full resource name, and the failure surfaces
    // as a NullPointerException, so code that wants to handle a missing view must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
