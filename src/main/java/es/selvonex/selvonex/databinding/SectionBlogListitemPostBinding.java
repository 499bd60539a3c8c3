/*
 * Binds eight named views of the section_blog_listitem_post layout, whose root is a LinearLayout,
 * to public final fields. Both inflate overloads inflate the layout and hand its root to bind.
 * bind looks the views up by id in field order and creates the binding only if all are found.
 * Otherwise it stops at the first absent id and throws a NullPointerException carrying that id's
 * resource name.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class SectionBlogListitemPostBinding implements ViewBinding {
  /**
   * Returned by getRoot(); the cast in bind requires the inflated root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first; if it is absent, the error names R.id.blogCard and no other view is checked.
   */
  @NonNull
  public final CardView blogCard;

  @NonNull
  public final ImageView blogPostIcShare;

  /**
   * blog_post_img and blog_post_img_alpha are two separate ImageViews, and each is required on its
   * own.
   */
  @NonNull
  public final ImageView blogPostImg;

  @NonNull
  public final ImageView blogPostImgAlpha;

  @NonNull
  public final TextView blogPostTvAuthor;

  @NonNull
  public final TextView blogPostTvContent;

  @NonNull
  public final TextView blogPostTvTitle;

  /**
   * Found by R.id.linearLayout9 like any other child and not taken from rootView, so it is a field
   * separate from the root.
   */
  @NonNull
  public final LinearLayout linearLayout9;

  /**
   * Private, so instances come only from bind after all eight lookups succeed.
   */
  private SectionBlogListitemPostBinding(@NonNull LinearLayout rootView,
      @NonNull CardView blogCard, @NonNull ImageView blogPostIcShare,
      @NonNull ImageView blogPostImg, @NonNull ImageView blogPostImgAlpha,
      @NonNull TextView blogPostTvAuthor, @NonNull TextView blogPostTvContent,
      @NonNull TextView blogPostTvTitle, @NonNull LinearLayout linearLayout9) {
    this.rootView = rootView;
    this.blogCard = blogCard;
    this.blogPostIcShare = blogPostIcShare;
    this.blogPostImg = blogPostImg;
    this.blogPostImgAlpha = blogPostImgAlpha;
    this.blogPostTvAuthor = blogPostTvAuthor;
    this.blogPostTvContent = blogPostTvContent;
    this.blogPostTvTitle = blogPostTvTitle;
    this.linearLayout9 = linearLayout9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation: the root has no parent, and container layout params are not applied.
   */
  @NonNull
  public static SectionBlogListitemPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionBlogListitemPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so inflate always returns this item's root and never the
    // parent.
    View root = inflater.inflate(R.layout.section_blog_listitem_post, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionBlogListitemPostBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if blog_post_tv_author is absent, the first four lookups succeed, the break leaves
    // id at R.id.blog_post_tv_author, and content, title and linearLayout9 are not looked up.
    missingId: {
      id = R.id.blogCard;
      CardView blogCard = ViewBindings.findChildViewById(rootView, id);
      if (blogCard == null) {
        break missingId;
      }

      id = R.id.blog_post_ic_share;
      ImageView blogPostIcShare = ViewBindings.findChildViewById(rootView, id);
      if (blogPostIcShare == null) {
        break missingId;
      }

      id = R.id.blog_post_img;
      ImageView blogPostImg = ViewBindings.findChildViewById(rootView, id);
      if (blogPostImg == null) {
        break missingId;
      }

      id = R.id.blog_post_img_alpha;
      ImageView blogPostImgAlpha = ViewBindings.findChildViewById(rootView, id);
      if (blogPostImgAlpha == null) {
        break missingId;
      }

      id = R.id.blog_post_tv_author;
      TextView blogPostTvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (blogPostTvAuthor == null) {
        break missingId;
      }

      id = R.id.blog_post_tv_content;
      TextView blogPostTvContent = ViewBindings.findChildViewById(rootView, id);
      if (blogPostTvContent == null) {
        break missingId;
      }

      id = R.id.blog_post_tv_title;
      TextView blogPostTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (blogPostTvTitle == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      // All eight views are non-null here; the root cast throws ClassCastException if the layout
      // root is another type.
      return new SectionBlogListitemPostBinding((LinearLayout) rootView, blogCard, blogPostIcShare,
          blogPostImg, blogPostImgAlpha, blogPostTvAuthor, blogPostTvContent, blogPostTvTitle,
          linearLayout9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is "Missing required view with ID: " followed by the package-qualified name,
    // such as "<package>:id/blog_post_tv_author".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
