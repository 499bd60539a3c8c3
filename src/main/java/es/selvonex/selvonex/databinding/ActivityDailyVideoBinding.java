/*
 * Collects the five required views of the activity_daily_video layout into one holder: an
 * EditText, two ImageViews, a TextView and an ExoPlayer PlayerView. inflate builds the tree and
 * passes its root to bind. bind resolves each child by id and returns an instance only when all
 * five exist; otherwise it throws with the first missing id. The root must be a ConstraintLayout,
 * because bind casts it when constructing.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import es.selvonex.selvonex.R;

public final class ActivityDailyVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText dailyVideoEtProposal;

  @NonNull
  public final ImageView dailyVideoImgClose;

  @NonNull
  public final ImageView dailyVideoImgSend;

  @NonNull
  public final TextView dailyVideoTvTitle;

  /**
   * findChildViewById is generic, so the type comes from this declaration. A view with this id but
   * another class fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final PlayerView dailyVideoVv;

  private ActivityDailyVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText dailyVideoEtProposal, @NonNull ImageView dailyVideoImgClose,
      @NonNull ImageView dailyVideoImgSend, @NonNull TextView dailyVideoTvTitle,
      @NonNull PlayerView dailyVideoVv) {
    this.rootView = rootView;
    this.dailyVideoEtProposal = dailyVideoEtProposal;
    this.dailyVideoImgClose = dailyVideoImgClose;
    this.dailyVideoImgSend = dailyVideoImgSend;
    this.dailyVideoTvTitle = dailyVideoTvTitle;
    this.dailyVideoVv = dailyVideoVv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured manually after inflation, so passing true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_daily_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow field order. With the close and send images both missing, the message names
      // daily_video_img_close.
      id = R.id.daily_video_et_proposal;
      EditText dailyVideoEtProposal = ViewBindings.findChildViewById(rootView, id);
      if (dailyVideoEtProposal == null) {
        break missingId;
      }

      id = R.id.daily_video_img_close;
      ImageView dailyVideoImgClose = ViewBindings.findChildViewById(rootView, id);
      if (dailyVideoImgClose == null) {
        break missingId;
      }

      id = R.id.daily_video_img_send;
      ImageView dailyVideoImgSend = ViewBindings.findChildViewById(rootView, id);
      if (dailyVideoImgSend == null) {
        break missingId;
      }

      id = R.id.daily_video_tv_title;
      TextView dailyVideoTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dailyVideoTvTitle == null) {
        break missingId;
      }

      id = R.id.daily_video_vv;
      PlayerView dailyVideoVv = ViewBindings.findChildViewById(rootView, id);
      if (dailyVideoVv == null) {
        break missingId;
      }

      // The root cast happens only after every child is found. So a root of the wrong type with a
      // missing child reports the missing id, not a ClassCastException.
      return new ActivityDailyVideoBinding((ConstraintLayout) rootView, dailyVideoEtProposal,
          dailyVideoImgClose, dailyVideoImgSend, dailyVideoTvTitle, dailyVideoVv);
    }
    // id holds the value set just before the break that led here; the message ends with its
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
