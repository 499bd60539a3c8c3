/*
 * Gives typed, non-null references to seven child views of R.layout.activity_lm_access, among them
 * a Facebook SDK LoginButton, a ViewPager and a DotsIndicator, under a RelativeLayout root.
 * inflate creates the tree and passes it to bind, which resolves every id before the private
 * constructor runs, so holding an instance means all seven views exist. The binding only finds
 * views; adapters, listeners and any link between the pager and the dots are set outside it.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.facebook.login.widget.LoginButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import es.selvonex.selvonex.R;

public final class ActivityLmAccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoginButton accessBtnFacebook;

  @NonNull
  public final TextView accessBtnLogin;

  @NonNull
  public final Button accessBtnSignup;

  @NonNull
  public final ImageView accessImgLogo;

  @NonNull
  public final LinearLayout accessLytPager;

  @NonNull
  public final ViewPager accessPager;

  @NonNull
  public final DotsIndicator accessPagerDots;

  /**
   * Only bind calls this, after checking each argument against null.
   */
  private ActivityLmAccessBinding(@NonNull RelativeLayout rootView,
      @NonNull LoginButton accessBtnFacebook, @NonNull TextView accessBtnLogin,
      @NonNull Button accessBtnSignup, @NonNull ImageView accessImgLogo,
      @NonNull LinearLayout accessLytPager, @NonNull ViewPager accessPager,
      @NonNull DotsIndicator accessPagerDots) {
    this.rootView = rootView;
    this.accessBtnFacebook = accessBtnFacebook;
    this.accessBtnLogin = accessBtnLogin;
    this.accessBtnSignup = accessBtnSignup;
    this.accessImgLogo = accessImgLogo;
    this.accessLytPager = accessLytPager;
    this.accessPager = accessPager;
    this.accessPagerDots = accessPagerDots;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLmAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLmAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; when it is true, the root is added with
    // addView, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_lm_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLmAccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go in the order the fields are declared, and id is set before each search so that a
    // break leaves it on the first missing view. If access_btn_login is absent, the break fires
    // with id at that entry and the remaining five ids are never looked up.
    missingId: {
      id = R.id.access_btn_facebook;
      LoginButton accessBtnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (accessBtnFacebook == null) {
        break missingId;
      }

      id = R.id.access_btn_login;
      TextView accessBtnLogin = ViewBindings.findChildViewById(rootView, id);
      if (accessBtnLogin == null) {
        break missingId;
      }

      id = R.id.access_btn_signup;
      Button accessBtnSignup = ViewBindings.findChildViewById(rootView, id);
      if (accessBtnSignup == null) {
        break missingId;
      }

      id = R.id.access_img_logo;
      ImageView accessImgLogo = ViewBindings.findChildViewById(rootView, id);
      if (accessImgLogo == null) {
        break missingId;
      }

      id = R.id.access_lyt_pager;
      LinearLayout accessLytPager = ViewBindings.findChildViewById(rootView, id);
      if (accessLytPager == null) {
        break missingId;
      }

      id = R.id.access_pager;
      ViewPager accessPager = ViewBindings.findChildViewById(rootView, id);
      if (accessPager == null) {
        break missingId;
      }

      id = R.id.access_pager_dots;
      DotsIndicator accessPagerDots = ViewBindings.findChildViewById(rootView, id);
      if (accessPagerDots == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; the cast still throws
      // ClassCastException if rootView is not a RelativeLayout.
      return new ActivityLmAccessBinding((RelativeLayout) rootView, accessBtnFacebook,
          accessBtnLogin, accessBtnSignup, accessImgLogo, accessLytPager, accessPager,
          accessPagerDots);
    }
    // The message carries the resource name from getResources() rather than the raw int, so it
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
