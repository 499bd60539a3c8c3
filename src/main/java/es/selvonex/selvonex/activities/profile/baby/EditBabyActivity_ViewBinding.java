/*
 * Binds the widgets of the baby-editing screen to the activity's fields and routes their taps to
 * its handler methods through ButterKnife helpers. The constructor looks up each view by id, casts
 * it to its widget type and stores it on the activity. Views that carry a click handler are also
 * kept in private fields here so that unbind can detach their listeners. Binding needs the layout
 * already inflated. Unbind works once only, because it clears the target reference that later
 * calls check.
 */
package es.selvonex.selvonex.activities.profile.baby;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.selvonex.selvonex.R;

public class EditBabyActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private EditBabyActivity target;

  /**
   * This field and the View fields below keep each view that received a click listener, so that
   * unbind can remove it; they are set only in the two-argument constructor.
   */
  private View bornDateView;

  private View bornWeightView;

  private View bornHeightView;

  private View maleView;

  private View femaleView;

  private View pretermWeekView;

  private View pretermSwitchView;

  private View sendDataView;

  @UiThread
  public EditBabyActivity_ViewBinding(EditBabyActivity target) {
    // Looks up views under the window's decor view, so the activity's content view must already be
    // set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditBabyActivity_ViewBinding(final EditBabyActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view has another type, the lookup fails and the description
    // string names the field in the error.
    target.etName = Utils.findRequiredViewAsType(source, R.id.baby_edit_et_name, "field 'etName'", EditText.class);
    // A single lookup feeds both the field and the click handler: the view is kept as a plain
    // View, then cast for the field.
    view = Utils.findRequiredView(source, R.id.baby_edit_tv_borndate, "field 'tvBornDate' and method 'onClickBornDate'");
    target.tvBornDate = Utils.castView(view, R.id.baby_edit_tv_borndate, "field 'tvBornDate'", TextView.class);
    bornDateView = view;
    // The debouncing listener ignores taps that arrive too close together, so rapid double taps do
    // not open the date handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBornDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.baby_edit_tv_bornweight, "field 'tvBornWeight', method 'onClickBornWeight', and method 'setBornWeight'");
    target.tvBornWeight = Utils.castView(view, R.id.baby_edit_tv_bornweight, "field 'tvBornWeight'", TextView.class);
    bornWeightView = view;
    // This listener calls two activity methods in order, onClickBornWeight and then setBornWeight;
    // changing that order changes what the activity sees.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBornWeight();
        target.setBornWeight();
      }
    });
    view = Utils.findRequiredView(source, R.id.baby_edit_tv_bornheight, "field 'tvBornHeight' and method 'setBornHeight'");
    target.tvBornHeight = Utils.castView(view, R.id.baby_edit_tv_bornheight, "field 'tvBornHeight'", TextView.class);
    bornHeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBornHeight();
      }
    });
    view = Utils.findRequiredView(source, R.id.baby_edit_img_sex_male, "field 'imgMale' and method 'onClickMale'");
    target.imgMale = Utils.castView(view, R.id.baby_edit_img_sex_male, "field 'imgMale'", ImageView.class);
    maleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMale();
      }
    });
    view = Utils.findRequiredView(source, R.id.baby_edit_img_sex_female, "field 'imgFemale' and method 'onClickFemale'");
    target.imgFemale = Utils.castView(view, R.id.baby_edit_img_sex_female, "field 'imgFemale'", ImageView.class);
    femaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFemale();
      }
    });
    // Bound without a listener, like lytPretermWeek below, so it is not kept for unbind.
    target.tvIsPreterm = Utils.findRequiredViewAsType(source, R.id.baby_edit_tv_text_preterm, "field 'tvIsPreterm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.baby_edit_tv_preterm_week, "field 'tvPretermWeek' and method 'onClickPretermWeek'");
    target.tvPretermWeek = Utils.castView(view, R.id.baby_edit_tv_preterm_week, "field 'tvPretermWeek'", TextView.class);
    pretermWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPretermWeek();
      }
    });
    view = Utils.findRequiredView(source, R.id.baby_edit_switch_preterm, "field 'swPreterm' and method 'onClickPreterm'");
    target.swPreterm = Utils.castView(view, R.id.baby_edit_switch_preterm, "field 'swPreterm'", Switch.class);
    pretermSwitchView = view;
    // A click listener rather than a checked-change listener, so onClickPreterm runs on user taps
    // but not when code calls setChecked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPreterm();
      }
    });
    target.lytPretermWeek = Utils.findRequiredView(source, R.id.baby_edit_lyt_preterm_week, "field 'lytPretermWeek'");
    // The send button has no field on the activity; it is looked up only to attach its click
    // handler.
    view = Utils.findRequiredView(source, R.id.baby_edit_btn_send, "method 'onClickSendData'");
    sendDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSendData();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditBabyActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.tvBornDate = null;
    target.tvBornWeight = null;
    target.tvBornHeight = null;
    target.imgMale = null;
    target.imgFemale = null;
    target.tvIsPreterm = null;
    target.tvPretermWeek = null;
    target.swPreterm = null;
    target.lytPretermWeek = null;

    // Removing each listener drops the anonymous listener, which holds the activity, from the
    // view.
    bornDateView.setOnClickListener(null);
    bornDateView = null;
    bornWeightView.setOnClickListener(null);
    bornWeightView = null;
    bornHeightView.setOnClickListener(null);
    bornHeightView = null;
    maleView.setOnClickListener(null);
    maleView = null;
    femaleView.setOnClickListener(null);
    femaleView = null;
    pretermWeekView.setOnClickListener(null);
    pretermWeekView = null;
    pretermSwitchView.setOnClickListener(null);
    pretermSwitchView = null;
    sendDataView.setOnClickListener(null);
    sendDataView = null;
  }
}
