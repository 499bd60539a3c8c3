/*
 * Inflates the activity_blog_post layout, whose root must be a CoordinatorLayout, and binds its
 * twelve required views into final fields. Both inflate overloads end in bind. bind checks each id
 * in a fixed order and builds the instance only after all twelve are found. The first id that
 * resolves to null stops the checks and is named in a NullPointerException. Each lookup result is
 * assigned straight to its field type, so a view of a different class under a bound id fails with
 * ClassCastException instead.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.common.LAEmbeddedWebView;

public final class ActivityBlogPostBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout blogPostAblyt;

  @NonNull
  public final CollapsingToolbarLayout blogPostCtlyt;

  @NonNull
  public final TextView blogPostTvTitle;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final ImageView mainBackdrop;

  @NonNull
  public final RelativeLayout replyFabExpert;

  @NonNull
  public final ImageView themeSectionAlpha;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTvTitle;

  @NonNull
  public final LAEmbeddedWebView webViewPost;

  private ActivityBlogPostBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout blogPostAblyt, @NonNull CollapsingToolbarLayout blogPostCtlyt,
      @NonNull TextView blogPostTvTitle, @NonNull ImageButton ivBack, @NonNull ImageView ivShare,
      @NonNull LinearLayout linearLayout6, @NonNull ImageView mainBackdrop,
      @NonNull RelativeLayout replyFabExpert, @NonNull ImageView themeSectionAlpha,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTvTitle,
      @NonNull LAEmbeddedWebView webViewPost) {
    this.rootView = rootView;
    this.blogPostAblyt = blogPostAblyt;
    this.blogPostCtlyt = blogPostCtlyt;
    this.blogPostTvTitle = blogPostTvTitle;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.linearLayout6 = linearLayout6;
    this.mainBackdrop = mainBackdrop;
    this.replyFabExpert = replyFabExpert;
    this.themeSectionAlpha = themeSectionAlpha;
    this.toolbar = toolbar;
    this.toolbarTvTitle = toolbarTvTitle;
    this.webViewPost = webViewPost;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlogPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no layout params from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlogPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can create matching layout params;
    // attachToRoot is false, so attaching is handled separately.
    View root = inflater.inflate(R.layout.activity_blog_post, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlogPostBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed check breaks to the code after this block, where id still holds the id that was
    // being looked up. For example, if ivShare is missing, four lookups pass, id equals
    // R.id.ivShare at the break, and the message names that id.
    missingId: {
      id = R.id.blog_post_ablyt;
      AppBarLayout blogPostAblyt = ViewBindings.findChildViewById(rootView, id);
      if (blogPostAblyt == null) {
        break missingId;
      }

      id = R.id.blog_post_ctlyt;
      CollapsingToolbarLayout blogPostCtlyt = ViewBindings.findChildViewById(rootView, id);
      if (blogPostCtlyt == null) {
        break missingId;
      }

      id = R.id.blog_post_tv_title;
      TextView blogPostTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (blogPostTvTitle == null) {
        break missingId;
      }

      // The lookup searches only the views below this root, so an ivBack id in another layout
      // cannot be picked up here.
      id = R.id.ivBack;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.main_backdrop;
      ImageView mainBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (mainBackdrop == null) {
        break missingId;
      }

      id = R.id.reply_fab_expert;
      RelativeLayout replyFabExpert = ViewBindings.findChildViewById(rootView, id);
      if (replyFabExpert == null) {
        break missingId;
      }

      id = R.id.theme_section_alpha;
      ImageView themeSectionAlpha = ViewBindings.findChildViewById(rootView, id);
      if (themeSectionAlpha == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_tv_title;
      TextView toolbarTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTvTitle == null) {
        break missingId;
      }

      id = R.id.webViewPost;
      // Assigned as LAEmbeddedWebView, so the layout must declare that class under webViewPost or
      // this line throws ClassCastException.
      LAEmbeddedWebView webViewPost = ViewBindings.findChildViewById(rootView, id);
      if (webViewPost == null) {
        break missingId;
      }

      // The root cast comes only after every lookup passes; a root that is not a CoordinatorLayout
      // then fails with ClassCastException rather than the missing-view message.
      return new ActivityBlogPostBinding((CoordinatorLayout) rootView, blogPostAblyt, blogPostCtlyt,
          blogPostTvTitle, ivBack, ivShare, linearLayout6, mainBackdrop, replyFabExpert,
          themeSectionAlpha, toolbar, toolbarTvTitle, webViewPost);
    }
    // Runs only after a check breaks out, since the successful path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
