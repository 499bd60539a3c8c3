/*
 * Binds fragment_profile_tab_babies, a RelativeLayout root holding an add button, a RecyclerView
 * and a ScrollView, to final fields. inflate optionally attaches the new tree to a parent and then
 * calls bind. bind resolves the three ids in order and throws naming the first one absent, so a
 * returned binding never holds a null field.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class FragmentProfileTabBabiesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnAddBaby;

  @NonNull
  public final RecyclerView profileBabiesRv;

  @NonNull
  public final ScrollView scollBabyList;

  private FragmentProfileTabBabiesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnAddBaby, @NonNull RecyclerView profileBabiesRv,
      @NonNull ScrollView scollBabyList) {
    this.rootView = rootView;
    this.btnAddBaby = btnAddBaby;
    this.profileBabiesRv = profileBabiesRv;
    this.scollBabyList = scollBabyList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileTabBabiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileTabBabiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here. Attachment happens through addView when
    // requested, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_tab_babies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileTabBabiesBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break lands on the throw, the message names
    // the failing id. If only scoll_babyList is missing, the text ends in id/scoll_babyList.
    missingId: {
      id = R.id.btn_addBaby;
      ImageButton btnAddBaby = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBaby == null) {
        break missingId;
      }

      id = R.id.profile_babies_rv;
      RecyclerView profileBabiesRv = ViewBindings.findChildViewById(rootView, id);
      if (profileBabiesRv == null) {
        break missingId;
      }

      id = R.id.scoll_babyList;
      ScrollView scollBabyList = ViewBindings.findChildViewById(rootView, id);
      if (scollBabyList == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a differently typed root fails with
      // ClassCastException rather than the missing-view message.
      return new FragmentProfileTabBabiesBinding((RelativeLayout) rootView, btnAddBaby,
          profileBabiesRv, scollBabyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
