/*
 * Gives typed access to the views of the wbw_videos layout. inflate builds the view tree,
 * optionally adds it to a parent, and hands the root to bind. bind looks up the RecyclerView by ID
 * and throws, naming the ID, if it is absent. The root LinearLayout is exposed twice, through
 * getRoot and as wbwLyt.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class WbwVideosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView wbwListVideos;

  @NonNull
  public final LinearLayout wbwLyt;

  private WbwVideosBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView wbwListVideos, @NonNull LinearLayout wbwLyt) {
    this.rootView = rootView;
    this.wbwListVideos = wbwListVideos;
    this.wbwLyt = wbwLyt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WbwVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WbwVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // is what bind needs. Attaching is done separately below, only when requested.
    View root = inflater.inflate(R.layout.wbw_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WbwVideosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RecyclerView wbwListVideos = ViewBindings.findChildViewById(rootView, R.id.wbw_list_videos);
      if (wbwListVideos == null) {
        id = R.id.wbw_list_videos;
        break missingId;
      }

      // No lookup is needed here: wbwLyt is the root itself, so wbwLyt and getRoot() refer to the
      // same view.
      LinearLayout wbwLyt = (LinearLayout) rootView;

      return new WbwVideosBinding((LinearLayout) rootView, wbwListVideos, wbwLyt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
