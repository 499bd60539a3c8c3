/*
 * Binds fragment_profile_viewpager, a LinearLayout holding a text view, an LATabLayout strip and a
 * ViewPager; FragmentProfileBabyDetailBinding nests it as babyTabs. inflate creates the tree and
 * forwards it to bind. bind looks up the three ids in order and throws a NullPointerException
 * naming the first that is absent. When nested, that exception propagates out of the outer bind
 * call.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.custom.LATabLayout;

public final class FragmentProfileViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView babyprofileNotresult;

  @NonNull
  public final LATabLayout babyprofileSlidingTabs;

  @NonNull
  public final ViewPager viewpagerBabyDetail;

  private FragmentProfileViewpagerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView babyprofileNotresult, @NonNull LATabLayout babyprofileSlidingTabs,
      @NonNull ViewPager viewpagerBabyDetail) {
    this.rootView = rootView;
    this.babyprofileNotresult = babyprofileNotresult;
    this.babyprofileSlidingTabs = babyprofileSlidingTabs;
    this.viewpagerBabyDetail = viewpagerBabyDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout parameters only. addView attaches on request, and then parent must
    // not be null.
    View root = inflater.inflate(R.layout.fragment_profile_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileViewpagerBinding bind(@NonNull View rootView) {
    int id;
    // Each break exits with id still set to the failing lookup. If only viewpagerBabyDetail is
    // missing, the message ends in id/viewpagerBabyDetail.
    missingId: {
      id = R.id.babyprofile_notresult;
      TextView babyprofileNotresult = ViewBindings.findChildViewById(rootView, id);
      if (babyprofileNotresult == null) {
        break missingId;
      }

      id = R.id.babyprofile_sliding_tabs;
      LATabLayout babyprofileSlidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (babyprofileSlidingTabs == null) {
        break missingId;
      }

      id = R.id.viewpagerBabyDetail;
      ViewPager viewpagerBabyDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerBabyDetail == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a differently typed root raises ClassCastException
      // instead of the missing-view error.
      return new FragmentProfileViewpagerBinding((LinearLayout) rootView, babyprofileNotresult,
          babyprofileSlidingTabs, viewpagerBabyDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
