/*
 * Connects a LAMCaseResolutionActivity to its views. The constructor finds the score and
 * resolution text views, the two thumb images and the comment field. It also attaches debounced
 * click listeners that call the activity's handlers for the thumbs, the close and accept buttons,
 * share and send. Each clicked view is kept in a field so unbind can detach its listener; unbind
 * also nulls the activity's bound fields and throws if called a second time.
 */
package es.selvonex.med.activities.mcase;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.selvonex.med.R;

public class LAMCaseResolutionActivity_ViewBinding implements Unbinder {
    private LAMCaseResolutionActivity target;

    private View view7f0a02e9;
    private View view7f0a02e8;
    private View view7f0a02e6;
    private View view7f0a02e5;
    private View view7f0a02ea;
    private View view7f0a02f0;

    public LAMCaseResolutionActivity_ViewBinding(LAMCaseResolutionActivity target) {
        // Uses the window's decor view as the search root, so the content view must be set before
        // this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public LAMCaseResolutionActivity_ViewBinding(final LAMCaseResolutionActivity target, View source) {
        this.target = target;

        View view;
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.lam_case_resolution_tv_score, "field 'tvScore'", TextView.class);
        target.tvResolution = Utils.findRequiredViewAsType(source, R.id.lam_case_resolution_tv_desc, "field 'tvResolution'", TextView.class);
        // The thumb images are both fields and click targets, so each is found once, cast with
        // castView for the field, and reused for the listener.
        view = Utils.findRequiredView(source, R.id.lam_case_resolution_img_positive, "field 'imgPositive' and method 'onClickPositiveBtn'");
        target.imgPositive = Utils.castView(view, R.id.lam_case_resolution_img_positive, "field 'imgPositive'", ImageView.class);
        view7f0a02e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPositiveBtn();
            }
        });
        view = Utils.findRequiredView(source, R.id.lam_case_resolution_img_negative, "field 'imgNegative' and method 'onClickNegativeBtn'");
        target.imgNegative = Utils.castView(view, R.id.lam_case_resolution_img_negative, "field 'imgNegative'", ImageView.class);
        view7f0a02e8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickNegativeBtn();
            }
        });
        target.etComment = Utils.findRequiredViewAsType(source, R.id.lam_case_resolution_et_comment, "field 'etComment'", EditText.class);
        // Close and accept are separate views that both call onClickAccept; each keeps its own
        // field so that both listeners are removed in unbind.
        view = Utils.findRequiredView(source, R.id.lam_case_resolution_btn_close, "method 'onClickAccept'");
        view7f0a02e6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAccept();
            }
        });
        view = Utils.findRequiredView(source, R.id.lam_case_resolution_btn_accept, "method 'onClickAccept'");
        view7f0a02e5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAccept();
            }
        });
        view = Utils.findRequiredView(source, R.id.lam_case_resolution_img_share, "method 'onClickShare'");
        view7f0a02ea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickShare();
            }
        });
        view = Utils.findRequiredView(source, R.id.lam_case_resolution_tv_send, "method 'onClickSend'");
        view7f0a02f0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSend();
            }
        });
    }

    @Override
    public void unbind() {
        LAMCaseResolutionActivity target = this.target;
        // target is cleared before the fields so that a repeat call stops at the check above.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvScore = null;
        target.tvResolution = null;
        target.imgPositive = null;
        target.imgNegative = null;
        target.etComment = null;

        // After this the views hold no listeners, so clicks do nothing and the views no longer
        // reach the activity through them.
        view7f0a02e9.setOnClickListener(null);
        view7f0a02e9 = null;
        view7f0a02e8.setOnClickListener(null);
        view7f0a02e8 = null;
        view7f0a02e6.setOnClickListener(null);
        view7f0a02e6 = null;
        view7f0a02e5.setOnClickListener(null);
        view7f0a02e5 = null;
        view7f0a02ea.setOnClickListener(null);
        view7f0a02ea = null;
        view7f0a02f0.setOnClickListener(null);
        view7f0a02f0 = null;
    }
}
