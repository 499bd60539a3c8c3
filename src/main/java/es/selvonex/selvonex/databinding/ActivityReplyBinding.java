/*
 * Wraps the inflated activity_reply layout in an object that holds a typed, final reference to
 * each required view, so callers use fields instead of repeated lookups. Both inflate overloads
 * create the view tree and pass its root to bind. bind looks up every id in a fixed order and
 * builds the binding only when all of them are found, so a binding never exists with a null field.
 * The first absent id ends the lookups and is reported by resource name in a NullPointerException.
 * The CoordinatorLayout root also serves as replyLyt, and the footer is exposed through its own
 * nested binding.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.common.LAEmbeddedWebView;

public final class ActivityReplyBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind casts the passed view to CoordinatorLayout, so a
   * root of another type ends in ClassCastException rather than the missing-view exception.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FloatingActionButton fabSelvonexValidator;

  /**
   * Not a view but the binding built over the included footer view, so the footer's children are
   * reached through that object's fields.
   */
  @NonNull
  public final FooterConsultationSatisfactionBinding footerConsultationLayout;

  @NonNull
  public final LinearLayout footerReplyListFeaturedLyt;

  @NonNull
  public final FragmentContainerView fragmentGoPlus;

  @NonNull
  public final ImageView googletranslate;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final Button ivBack;

  @NonNull
  public final Button ivBackNoPlus;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final RelativeLayout replyFabExpert;

  @NonNull
  public final TextView replyFileText;

  @NonNull
  public final ImageView replyIcValidation;

  @NonNull
  public final ImageView replyImageAux;

  @NonNull
  public final ImageView replyImgLogoAdeslas;

  @NonNull
  public final TextView replyLinkText;

  /**
   * Holds the same object as rootView, because bind assigns both from the one root view; a change
   * made through either affects the same layout.
   */
  @NonNull
  public final CoordinatorLayout replyLyt;

  @NonNull
  public final ListView replyMaybeInterestedInList;

  @NonNull
  public final TextView replyMtTvTop;

  @NonNull
  public final ListView replyTestList;

  @NonNull
  public final LinearLayout replyTitle;

  @NonNull
  public final LAEmbeddedWebView replyWebview;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final TextView titleMoreInfo;

  /**
   * Private, so instances come only from bind, which passes each reference after it has passed its
   * null check.
   */
  private ActivityReplyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout container, @NonNull FloatingActionButton fabSelvonexValidator,
      @NonNull FooterConsultationSatisfactionBinding footerConsultationLayout,
      @NonNull LinearLayout footerReplyListFeaturedLyt,
      @NonNull FragmentContainerView fragmentGoPlus, @NonNull ImageView googletranslate,
      @NonNull ImageView headerImage, @NonNull Button ivBack, @NonNull Button ivBackNoPlus,
      @NonNull ImageView ivHome, @NonNull RelativeLayout replyFabExpert,
      @NonNull TextView replyFileText, @NonNull ImageView replyIcValidation,
      @NonNull ImageView replyImageAux, @NonNull ImageView replyImgLogoAdeslas,
      @NonNull TextView replyLinkText, @NonNull CoordinatorLayout replyLyt,
      @NonNull ListView replyMaybeInterestedInList, @NonNull TextView replyMtTvTop,
      @NonNull ListView replyTestList, @NonNull LinearLayout replyTitle,
      @NonNull LAEmbeddedWebView replyWebview, @NonNull NestedScrollView scrollContainer,
      @NonNull TextView titleMoreInfo) {
    this.rootView = rootView;
    this.container = container;
    this.fabSelvonexValidator = fabSelvonexValidator;
    this.footerConsultationLayout = footerConsultationLayout;
    this.footerReplyListFeaturedLyt = footerReplyListFeaturedLyt;
    this.fragmentGoPlus = fragmentGoPlus;
    this.googletranslate = googletranslate;
    this.headerImage = headerImage;
    this.ivBack = ivBack;
    this.ivBackNoPlus = ivBackNoPlus;
    this.ivHome = ivHome;
    this.replyFabExpert = replyFabExpert;
    this.replyFileText = replyFileText;
    this.replyIcValidation = replyIcValidation;
    this.replyImageAux = replyImageAux;
    this.replyImgLogoAdeslas = replyImgLogoAdeslas;
    this.replyLinkText = replyLinkText;
    this.replyLyt = replyLyt;
    this.replyMaybeInterestedInList = replyMaybeInterestedInList;
    this.replyMtTvTop = replyMtTvTop;
    this.replyTestList = replyTestList;
    this.replyTitle = replyTitle;
    this.replyWebview = replyWebview;
    this.scrollContainer = scrollContainer;
    this.titleMoreInfo = titleMoreInfo;
  }

  /**
   * Narrows the interface's View return type to CoordinatorLayout, so callers get the concrete
   * root without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the view unattached; with no parent, the layout_ attributes
   * on the layout's root element are not turned into layout params.
   */
  @NonNull
  public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is honoured only through parent.addView, so passing true with a null parent
   * throws NullPointerException.
   */
  @NonNull
  public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attaching. The parent still supplies layout params, but the
    // inflater returns the layout's own root rather than the parent, and that root is the view
    // bind must receive.
    View root = inflater.inflate(R.layout.activity_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in a fixed order and the first null wins. If both scroll_container and
    // titleMoreInfo are absent, only scroll_container is reported.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fab_selvonex_validator;
      FloatingActionButton fabSelvonexValidator = ViewBindings.findChildViewById(rootView, id);
      if (fabSelvonexValidator == null) {
        break missingId;
      }

      id = R.id.footer_consultation_layout;
      View footerConsultationLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerConsultationLayout == null) {
        break missingId;
      }
      // Wraps the found footer view in its own binding at once, before the remaining lookups. If a
      // later id is missing, this nested binding is discarded along with everything else.
      FooterConsultationSatisfactionBinding bindingFooterConsultationLayout = FooterConsultationSatisfactionBinding.bind(footerConsultationLayout);

      id = R.id.footer_reply_list_featured_lyt;
      LinearLayout footerReplyListFeaturedLyt = ViewBindings.findChildViewById(rootView, id);
      if (footerReplyListFeaturedLyt == null) {
        break missingId;
      }

      id = R.id.fragmentGoPlus;
      FragmentContainerView fragmentGoPlus = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGoPlus == null) {
        break missingId;
      }

      id = R.id.googletranslate;
      ImageView googletranslate = ViewBindings.findChildViewById(rootView, id);
      if (googletranslate == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.ivBack;
      Button ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBackNoPlus;
      Button ivBackNoPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivBackNoPlus == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.reply_fab_expert;
      RelativeLayout replyFabExpert = ViewBindings.findChildViewById(rootView, id);
      if (replyFabExpert == null) {
        break missingId;
      }

      id = R.id.replyFileText;
      TextView replyFileText = ViewBindings.findChildViewById(rootView, id);
      if (replyFileText == null) {
        break missingId;
      }

      id = R.id.reply_ic_validation;
      ImageView replyIcValidation = ViewBindings.findChildViewById(rootView, id);
      if (replyIcValidation == null) {
        break missingId;
      }

      id = R.id.replyImageAux;
      ImageView replyImageAux = ViewBindings.findChildViewById(rootView, id);
      if (replyImageAux == null) {
        break missingId;
      }

      id = R.id.reply_img_logo_adeslas;
      ImageView replyImgLogoAdeslas = ViewBindings.findChildViewById(rootView, id);
      if (replyImgLogoAdeslas == null) {
        break missingId;
      }

      id = R.id.replyLinkText;
      TextView replyLinkText = ViewBindings.findChildViewById(rootView, id);
      if (replyLinkText == null) {
        break missingId;
      }

      // No lookup happens here: the root itself becomes this field. The cast therefore throws
      // ClassCastException when the root is not a CoordinatorLayout, and no missing-id message is
      // produced.
      CoordinatorLayout replyLyt = (CoordinatorLayout) rootView;

      id = R.id.replyMaybeInterestedInList;
      ListView replyMaybeInterestedInList = ViewBindings.findChildViewById(rootView, id);
      if (replyMaybeInterestedInList == null) {
        break missingId;
      }

      id = R.id.reply_mt_tv_top;
      TextView replyMtTvTop = ViewBindings.findChildViewById(rootView, id);
      if (replyMtTvTop == null) {
        break missingId;
      }

      id = R.id.replyTestList;
      ListView replyTestList = ViewBindings.findChildViewById(rootView, id);
      if (replyTestList == null) {
        break missingId;
      }

      id = R.id.reply_title;
      LinearLayout replyTitle = ViewBindings.findChildViewById(rootView, id);
      if (replyTitle == null) {
        break missingId;
      }

      id = R.id.reply_webview;
      LAEmbeddedWebView replyWebview = ViewBindings.findChildViewById(rootView, id);
      if (replyWebview == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.titleMoreInfo;
      TextView titleMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (titleMoreInfo == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The argument order must match the
      // constructor's parameter order, because neighbouring parameters often share a type, such as
      // the runs of ImageView and TextView, and a swap would still compile.
      return new ActivityReplyBinding((CoordinatorLayout) rootView, container, fabSelvonexValidator,
          bindingFooterConsultationLayout, footerReplyListFeaturedLyt, fragmentGoPlus, googletranslate,
          headerImage, ivBack, ivBackNoPlus, ivHome, replyFabExpert, replyFileText, replyIcValidation,
          replyImageAux, replyImgLogoAdeslas, replyLinkText, replyLyt, replyMaybeInterestedInList,
          replyMtTvTop, replyTestList, replyTitle, replyWebview, scrollContainer, titleMoreInfo);
    }
    // Runs only after a break, with id still holding the last id tried. For example, if
    // reply_title was absent, the message ends with that id's full resource name, of the form
    // package:id/reply_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
