/*
 * Gives typed, non-null references to the Button, the inner RelativeLayout and the
 * LAEmbeddedWebView of R.layout.activity_historic_detail, under a RelativeLayout root. inflate
 * builds the tree and hands it to bind, which checks all three ids in order and throws before
 * construction if any one is absent.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.common.LAEmbeddedWebView;

public final class ActivityHistoricDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button historicDetailBtnBack;

  @NonNull
  public final RelativeLayout historicDetailLytHeader;

  @NonNull
  public final LAEmbeddedWebView historicWebview;

  private ActivityHistoricDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button historicDetailBtnBack, @NonNull RelativeLayout historicDetailLytHeader,
      @NonNull LAEmbeddedWebView historicWebview) {
    this.rootView = rootView;
    this.historicDetailBtnBack = historicDetailBtnBack;
    this.historicDetailLytHeader = historicDetailLytHeader;
    this.historicWebview = historicWebview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoricDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no layout parameters for the root from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoricDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since the root is then added to it with
    // addView rather than by the inflater.
    View root = inflater.inflate(R.layout.activity_historic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoricDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run in field order: button, header, then web view. The first null breaks out with
    // id still naming that view, so a missing historic_webview is reported only after the other
    // two were found.
    missingId: {
      id = R.id.historic_detail_btn_back;
      Button historicDetailBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (historicDetailBtnBack == null) {
        break missingId;
      }

      id = R.id.historic_detail_lyt_header;
      RelativeLayout historicDetailLytHeader = ViewBindings.findChildViewById(rootView, id);
      if (historicDetailLytHeader == null) {
        break missingId;
      }

      id = R.id.historic_webview;
      LAEmbeddedWebView historicWebview = ViewBindings.findChildViewById(rootView, id);
      if (historicWebview == null) {
        break missingId;
      }

      // rootView must itself be the RelativeLayout root, or the cast throws ClassCastException.
      return new ActivityHistoricDetailBinding((RelativeLayout) rootView, historicDetailBtnBack,
          historicDetailLytHeader, historicWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
