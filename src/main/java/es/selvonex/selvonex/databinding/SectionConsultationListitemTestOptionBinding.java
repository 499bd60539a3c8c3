/*
 * Binds the section_consultation_listitem_test_option layout to one TextView and two ImageViews
 * under a LinearLayout root. Both inflate overloads end in bind(), which resolves each child id in
 * a fixed order. bind() either returns a fully populated binding or throws, so no public field is
 * null once an instance exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class SectionConsultationListitemTestOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView replyWebview;

  @NonNull
  public final ImageView testChoiceImg;

  @NonNull
  public final ImageView testChoiceSelector;

  private SectionConsultationListitemTestOptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView replyWebview, @NonNull ImageView testChoiceImg,
      @NonNull ImageView testChoiceSelector) {
    this.rootView = rootView;
    this.replyWebview = replyWebview;
    this.testChoiceImg = testChoiceImg;
    this.testChoiceSelector = testChoiceSelector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionConsultationListitemTestOptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflating with no parent gives the root no parent-supplied layout params and leaves it
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionConsultationListitemTestOptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.section_consultation_listitem_test_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionConsultationListitemTestOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      TextView replyWebview = ViewBindings.findChildViewById(rootView, R.id.reply_webview);
      if (replyWebview == null) {
        id = R.id.reply_webview;
        break missingId;
      }

      // Lookups run in declaration order, so when several ids are absent only the first is
      // reported; with both image ids missing, the message names test_choice_img.
      ImageView testChoiceImg = ViewBindings.findChildViewById(rootView, R.id.test_choice_img);
      if (testChoiceImg == null) {
        id = R.id.test_choice_img;
        break missingId;
      }

      ImageView testChoiceSelector = ViewBindings.findChildViewById(rootView, R.id.test_choice_selector);
      if (testChoiceSelector == null) {
        id = R.id.test_choice_selector;
        break missingId;
      }

      return new SectionConsultationListitemTestOptionBinding((LinearLayout) rootView, replyWebview,
              testChoiceImg, testChoiceSelector);
    }
    // getResourceName turns the numeric id into the package:type/entry form for the exception
    // text, and itself throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
