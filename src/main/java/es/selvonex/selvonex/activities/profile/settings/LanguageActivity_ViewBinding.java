/*
 * Connects LanguageActivity's three check images and three language rows to its fields, and routes
 * each row's click to the matching language method. Each row view is also kept in a private field,
 * so unbind can detach its listener after the activity's references are cleared.
 */
package es.selvonex.selvonex.activities.profile.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.selvonex.selvonex.R;

public class LanguageActivity_ViewBinding implements Unbinder {
  private LanguageActivity target;

  /**
   * Kept apart from the target's fields because unbind nulls those first and still needs these
   * views to remove their listeners.
   */
  private View lytEsView;
  private View lytEnView;
  private View lytPtView;

  @UiThread
  public LanguageActivity_ViewBinding(LanguageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LanguageActivity_ViewBinding(final LanguageActivity target, View source) {
    this.target = target;

    target.imgEs = Utils.findRequiredViewAsType(source, R.id.language_img_es, "field 'imgEs'", ImageView.class);
    target.imgEn = Utils.findRequiredViewAsType(source, R.id.language_img_en, "field 'imgEn'", ImageView.class);
    target.imgPt = Utils.findRequiredViewAsType(source, R.id.language_img_pt, "field 'imgPt'", ImageView.class);
    View view;
    // One lookup serves both the field and the click method. The message names both, so a missing
    // id reports both uses.
    view = Utils.findRequiredView(source, R.id.language_lyt_es, "field 'lytEs' and method 'langSpanish'");
    target.lytEs = Utils.castView(view, R.id.language_lyt_es, "field 'lytEs'", RelativeLayout.class);
    lytEsView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap opens one
    // confirmation dialog rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.langSpanish();
      }
    });
    view = Utils.findRequiredView(source, R.id.language_lyt_en, "field 'lytEn' and method 'langEnglish'");
    target.lytEn = Utils.castView(view, R.id.language_lyt_en, "field 'lytEn'", RelativeLayout.class);
    lytEnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.langEnglish();
      }
    });
    view = Utils.findRequiredView(source, R.id.language_lyt_pt, "field 'lytPt' and method 'langPortuguese'");
    target.lytPt = Utils.castView(view, R.id.language_lyt_pt, "field 'lytPt'", RelativeLayout.class);
    lytPtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.langPortuguese();
      }
    });
  }

  @Override
  public void unbind() {
    LanguageActivity target = this.target;
    // A repeated unbind throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgEs = null;
    target.imgEn = null;
    target.imgPt = null;
    target.lytEs = null;
    target.lytEn = null;
    target.lytPt = null;

    // Clearing the listeners stops clicks on views that outlive this binding from reaching the
    // released activity.
    lytEsView.setOnClickListener(null);
    lytEsView = null;
    lytEnView.setOnClickListener(null);
    lytEnView = null;
    lytPtView.setOnClickListener(null);
    lytPtView = null;
  }
}
