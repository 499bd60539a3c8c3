/*
 * Binds the activity_webview layout. bind looks up the toolbar include, the app bar and the
 * LAWebView under a LinearLayout root, in that order, and keeps them in final fields. The toolbar
 * view is wrapped in its own ToolbarInternetBinding, so its children are reached through
 * babyEditToolbar. A null from any lookup ends binding with a NullPointerException naming that
 * resource.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.common.LAWebView;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included toolbar, built from the view found under baby_edit_toolbar.
   */
  @NonNull
  public final ToolbarInternetBinding babyEditToolbar;

  @NonNull
  public final AppBarLayout mainAppbar;

  @NonNull
  public final LAWebView webViewPost;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarInternetBinding babyEditToolbar, @NonNull AppBarLayout mainAppbar,
      @NonNull LAWebView webViewPost) {
    this.rootView = rootView;
    this.babyEditToolbar = babyEditToolbar;
    this.mainAppbar = mainAppbar;
    this.webViewPost = webViewPost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step writes its id before searching, so after a break the message names exactly the
      // missing view; the checks run in a fixed order, so only the first absent view is reported.
      id = R.id.baby_edit_toolbar;
      View babyEditToolbar = ViewBindings.findChildViewById(rootView, id);
      if (babyEditToolbar == null) {
        break missingId;
      }
      // The nested binding is built as soon as the toolbar view is found, before the app bar and
      // web view are checked.
      ToolbarInternetBinding binding_babyEditToolbar = ToolbarInternetBinding.bind(babyEditToolbar);

      id = R.id.main_appbar;
      AppBarLayout mainAppbar = ViewBindings.findChildViewById(rootView, id);
      if (mainAppbar == null) {
        break missingId;
      }

      id = R.id.webViewPost;
      LAWebView webViewPost = ViewBindings.findChildViewById(rootView, id);
      if (webViewPost == null) {
        break missingId;
      }

      return new ActivityWebviewBinding((LinearLayout) rootView, binding_babyEditToolbar,
          mainAppbar, webViewPost);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
