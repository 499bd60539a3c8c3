/*
 * Binds the views of the mastitis form layout into the form activity's fields and routes their
 * clicks and switch toggles to its handler methods. The constructor looks each view up by id under
 * the given root and assigns it to the matching field. For interactive views it also stores the
 * view in a private field here, so unbind can detach the listener later. unbind reverses this in
 * two passes: it nulls every activity field, then removes each listener. It may run only once.
 */
package es.selvonex.selvonex.activities.mastitis;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.custom.TextSwitch;

public class MastitisFormActivity_ViewBinding implements Unbinder {
  private MastitisFormActivity target;

  /**
   * Views kept only to detach their listeners in unbind; the activity fields are cleared
   * separately. Three of these views, the back image, the conditions text and the instructions
   * text, have no activity field at all.
   */
  private View btnFrontalView;

  private View btnSideView;

  private View btnUnderView;

  private View swHasFeverView;

  private View swHasIndurationView;

  private View mastitisFormImgBackView;

  private View tvFeverSincePickerView;

  private View tvIndurationSincePickerView;

  private View mastitisFormConditionsTextView;

  private View btnNextView;

  private View mastitisFormTvHowToView;

  public MastitisFormActivity_ViewBinding(MastitisFormActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set or the
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MastitisFormActivity_ViewBinding(final MastitisFormActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException, using the given text to name the
    // field, when the id is missing from the layout or the view has another type. A layout change
    // therefore breaks the screen at bind time rather than later.
    target.tsBreast = Utils.findRequiredViewAsType(source, R.id.mastitis_textswitch_breast, "field 'tsBreast'", TextSwitch.class);
    target.imgFrontal = Utils.findRequiredViewAsType(source, R.id.mastitis_form_img_frontal, "field 'imgFrontal'", ImageView.class);
    target.imgSide = Utils.findRequiredViewAsType(source, R.id.mastitis_form_img_side, "field 'imgSide'", ImageView.class);
    target.imgUnder = Utils.findRequiredViewAsType(source, R.id.mastitis_form_img_under, "field 'imgUnder'", ImageView.class);
    // The three alpha images are bound as plain fields, with no listener attached.
    target.imgAlphaFrontal = Utils.findRequiredViewAsType(source, R.id.mastitis_form_alpha_frontal, "field 'imgAlphaFrontal'", ImageView.class);
    target.imgAlphaSide = Utils.findRequiredViewAsType(source, R.id.mastitis_form_alpha_side, "field 'imgAlphaSide'", ImageView.class);
    target.imgAlphaUnder = Utils.findRequiredViewAsType(source, R.id.mastitis_form_alpha_under, "field 'imgAlphaUnder'", ImageView.class);
    // Views that are both a field and a click target are found once, cast to their type, stored
    // here and given a debouncing listener. That listener ignores further clicks until the first
    // one's frame is done, so a fast double tap reaches onClickFrontal once.
    view = Utils.findRequiredView(source, R.id.mastitis_form_btn_frontal, "field 'btnFrontal' and method 'onClickFrontal'");
    target.btnFrontal = Utils.castView(view, R.id.mastitis_form_btn_frontal, "field 'btnFrontal'", Button.class);
    btnFrontalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFrontal();
      }
    });
    view = Utils.findRequiredView(source, R.id.mastitis_form_btn_side, "field 'btnSide' and method 'onClickSide'");
    target.btnSide = Utils.castView(view, R.id.mastitis_form_btn_side, "field 'btnSide'", Button.class);
    btnSideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSide();
      }
    });
    view = Utils.findRequiredView(source, R.id.mastitis_form_btn_under, "field 'btnUnder' and method 'onClickUnder'");
    target.btnUnder = Utils.castView(view, R.id.mastitis_form_btn_under, "field 'btnUnder'", Button.class);
    btnUnderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUnder();
      }
    });
    // The switches use a checked-change listener rather than a click listener. onHasFever
    // therefore runs on every change in either direction, including changes made in code with
    // setChecked. The new state p1 is dropped, and the field is assigned first so the handler can
    // read the switch itself.
    view = Utils.findRequiredView(source, R.id.mastitis_form_switch_has_fever, "field 'swHasFever' and method 'onHasFever'");
    target.swHasFever = Utils.castView(view, R.id.mastitis_form_switch_has_fever, "field 'swHasFever'", Switch.class);
    swHasFeverView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onHasFever();
      }
    });
    view = Utils.findRequiredView(source, R.id.mastitis_form_switch_has_induration, "field 'swHasInduration' and method 'onHasInduration'");
    target.swHasInduration = Utils.castView(view, R.id.mastitis_form_switch_has_induration, "field 'swHasInduration'", Switch.class);
    swHasIndurationView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onHasInduration();
      }
    });
    // The two since-layouts, like the conditions checkbox below, are bound without any listener.
    target.lytFeverSince = Utils.findRequiredViewAsType(source, R.id.mastitis_form_lyt_fever_since, "field 'lytFeverSince'", RelativeLayout.class);
    target.lytIndurationSince = Utils.findRequiredViewAsType(source, R.id.mastitis_form_lyt_induration_since, "field 'lytIndurationSince'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.mastitis_form_tv_fever_since, "field 'tvFeverSincePicker' and method 'onClickFeverSince'");
    target.tvFeverSincePicker = Utils.castView(view, R.id.mastitis_form_tv_fever_since, "field 'tvFeverSincePicker'", TextView.class);
    tvFeverSincePickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFeverSince();
      }
    });
    view = Utils.findRequiredView(source, R.id.mastitis_form_tv_induration_since, "field 'tvIndurationSincePicker' and method 'onClickIndurationSince'");
    target.tvIndurationSincePicker = Utils.castView(view, R.id.mastitis_form_tv_induration_since, "field 'tvIndurationSincePicker'", TextView.class);
    tvIndurationSincePickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIndurationSince();
      }
    });
    target.checkConditions = Utils.findRequiredViewAsType(source, R.id.mastitis_form_checkbox_conditions, "field 'checkConditions'", CheckBox.class);
    // The send button's id fills the btnNext field, and its clicks call onClickNext.
    view = Utils.findRequiredView(source, R.id.mastitis_form_btn_send, "field 'btnNext' and method 'onClickNext'");
    target.btnNext = Utils.castView(view, R.id.mastitis_form_btn_send, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNext();
      }
    });
    // These last three views only carry a listener; no activity field refers to them.
    view = Utils.findRequiredView(source, R.id.mastitis_form_img_back, "method 'onClickBack'");
    mastitisFormImgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.mastitis_form_conditions_text, "method 'onClickConditions'");
    mastitisFormConditionsTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConditions();
      }
    });
    view = Utils.findRequiredView(source, R.id.mastitis_form_tv_how_to, "method 'onClickInstructionsText'");
    mastitisFormTvHowToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInstructionsText();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local so this.target can be nulled before clearing. A second call
    // finds it null and throws.
    MastitisFormActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no views of the old layout after unbind.
    target.tsBreast = null;
    target.imgFrontal = null;
    target.imgSide = null;
    target.imgUnder = null;
    target.imgAlphaFrontal = null;
    target.imgAlphaSide = null;
    target.imgAlphaUnder = null;
    target.btnFrontal = null;
    target.btnSide = null;
    target.btnUnder = null;
    target.swHasFever = null;
    target.swHasInduration = null;
    target.lytFeverSince = null;
    target.lytIndurationSince = null;
    target.tvFeverSincePicker = null;
    target.tvIndurationSincePicker = null;
    target.checkConditions = null;
    target.btnNext = null;

    // Removing the listeners drops the anonymous classes, each of which captures the target, so
    // the views no longer reach the activity.
    btnFrontalView.setOnClickListener(null);
    btnFrontalView = null;
    btnSideView.setOnClickListener(null);
    btnSideView = null;
    btnUnderView.setOnClickListener(null);
    btnUnderView = null;
    ((CompoundButton) swHasFeverView).setOnCheckedChangeListener(null);
    swHasFeverView = null;
    ((CompoundButton) swHasIndurationView).setOnCheckedChangeListener(null);
    swHasIndurationView = null;
    mastitisFormImgBackView.setOnClickListener(null);
    mastitisFormImgBackView = null;
    tvFeverSincePickerView.setOnClickListener(null);
    tvFeverSincePickerView = null;
    tvIndurationSincePickerView.setOnClickListener(null);
    tvIndurationSincePickerView = null;
    mastitisFormConditionsTextView.setOnClickListener(null);
    mastitisFormConditionsTextView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    mastitisFormTvHowToView.setOnClickListener(null);
    mastitisFormTvHowToView = null;
  }
}
