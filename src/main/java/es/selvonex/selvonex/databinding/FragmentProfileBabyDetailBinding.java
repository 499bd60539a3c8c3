/*
 * Binds the fragment_profile_baby_detail layout, rooted in a ConstraintLayout, to typed fields: an
 * image and its container, two text views, a background LinearLayout and two nested bindings for a
 * toolbar and a tabbed pager. inflate creates the tree and forwards it to bind. bind checks the
 * ids one at a time in declaration order and throws on the first that is absent, so a returned
 * binding always has every field set. The babyTabs field reuses FragmentProfileViewpagerBinding,
 * so that layout's pager and tab strip are reached as babyTabs.viewpagerBabyDetail and
 * babyTabs.babyprofileSlidingTabs.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class FragmentProfileBabyDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView babyDetailImg;

  @NonNull
  public final RelativeLayout babyDetailLytPic;

  @NonNull
  public final TextView babyDetailTvBornDate;

  @NonNull
  public final TextView babyDetailTvPassedTime;

  @NonNull
  public final ToolbarProfileBabyDetailBinding babyEditToolbar;

  @NonNull
  public final FragmentProfileViewpagerBinding babyTabs;

  @NonNull
  public final LinearLayout backgroundImage;

  private FragmentProfileBabyDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView babyDetailImg, @NonNull RelativeLayout babyDetailLytPic,
      @NonNull TextView babyDetailTvBornDate, @NonNull TextView babyDetailTvPassedTime,
      @NonNull ToolbarProfileBabyDetailBinding babyEditToolbar,
      @NonNull FragmentProfileViewpagerBinding babyTabs, @NonNull LinearLayout backgroundImage) {
    this.rootView = rootView;
    this.babyDetailImg = babyDetailImg;
    this.babyDetailLytPic = babyDetailLytPic;
    this.babyDetailTvBornDate = babyDetailTvBornDate;
    this.babyDetailTvPassedTime = babyDetailTvPassedTime;
    this.babyEditToolbar = babyEditToolbar;
    this.babyTabs = babyTabs;
    this.backgroundImage = backgroundImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBabyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not turned into layout parameters until
    // a container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBabyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false yields correct layout parameters without
    // attaching. A true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_profile_baby_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBabyDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the lookup that failed. For example, a missing babyTabs skips
    // the backgroundImage check, and the exception names babyTabs.
    missingId: {
      id = R.id.baby_detail_img;
      ImageView babyDetailImg = ViewBindings.findChildViewById(rootView, id);
      if (babyDetailImg == null) {
        break missingId;
      }

      id = R.id.baby_detail_lyt_pic;
      RelativeLayout babyDetailLytPic = ViewBindings.findChildViewById(rootView, id);
      if (babyDetailLytPic == null) {
        break missingId;
      }

      id = R.id.baby_detail_tv_born_date;
      TextView babyDetailTvBornDate = ViewBindings.findChildViewById(rootView, id);
      if (babyDetailTvBornDate == null) {
        break missingId;
      }

      id = R.id.baby_detail_tv_passed_time;
      TextView babyDetailTvPassedTime = ViewBindings.findChildViewById(rootView, id);
      if (babyDetailTvPassedTime == null) {
        break missingId;
      }

      id = R.id.baby_edit_toolbar;
      View babyEditToolbar = ViewBindings.findChildViewById(rootView, id);
      if (babyEditToolbar == null) {
        break missingId;
      }
      ToolbarProfileBabyDetailBinding binding_babyEditToolbar = ToolbarProfileBabyDetailBinding.bind(babyEditToolbar);

      id = R.id.babyTabs;
      View babyTabs = ViewBindings.findChildViewById(rootView, id);
      if (babyTabs == null) {
        break missingId;
      }
      // FragmentProfileViewpagerBinding.bind throws its own NullPointerException naming its
      // missing child. A missing pager or tab strip therefore surfaces from that call, not from
      // this method's throw.
      FragmentProfileViewpagerBinding binding_babyTabs = FragmentProfileViewpagerBinding.bind(babyTabs);

      id = R.id.backgroundImage;
      LinearLayout backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A layout with a different root type fails here with
      // ClassCastException instead of the missing-view message.
      return new FragmentProfileBabyDetailBinding((ConstraintLayout) rootView, babyDetailImg,
          babyDetailLytPic, babyDetailTvBornDate, babyDetailTvPassedTime, binding_babyEditToolbar,
          binding_babyTabs, backgroundImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
