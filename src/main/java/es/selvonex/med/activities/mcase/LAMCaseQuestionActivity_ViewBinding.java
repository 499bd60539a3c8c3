/*
 * Binds a LAMCaseQuestionActivity's views from a layout root. It looks up the progress bar, the
 * progress and question texts and the choices list into the activity's fields. It also routes
 * clicks on the home, back and next buttons to the activity's matching methods. The button views
 * are kept in fields so unbind can later detach their listeners, and unbind may run only once.
 */
package es.selvonex.med.activities.mcase;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.selvonex.med.R;

public class LAMCaseQuestionActivity_ViewBinding implements Unbinder {
    private LAMCaseQuestionActivity target;

    private View view7f0a02de;
    private View view7f0a02dc;
    private View view7f0a02dd;

    public LAMCaseQuestionActivity_ViewBinding(LAMCaseQuestionActivity target) {
        // Uses the window's decor view as the root, so the activity's content must already be set,
        // or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    public LAMCaseQuestionActivity_ViewBinding(final LAMCaseQuestionActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or the view is not of the given class;
        // the quoted string names the field in that error.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.lam_case_question_view_progress, "field 'progressBar'", ProgressBar.class);
        target.tvProgress = Utils.findRequiredViewAsType(source, R.id.lam_case_question_tv_num_questions, "field 'tvProgress'", TextView.class);
        target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.lam_case_question_tv_text, "field 'tvQuestion'", TextView.class);
        target.rvChoices = Utils.findRequiredViewAsType(source, R.id.lam_case_question_rv_choices, "field 'rvChoices'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.lam_case_question_btn_home, "method 'onClickHome'");
        view7f0a02de = view;
        // Ignores a click that arrives before the previous one has been handled, so a quick double
        // tap calls onClickHome only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickHome();
            }
        });
        view = Utils.findRequiredView(source, R.id.lam_case_question_btn_back, "method 'onClickBack'");
        view7f0a02dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.lam_case_question_btn_next, "method 'onClickNext'");
        view7f0a02dd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickNext();
            }
        });
    }

    @Override
    public void unbind() {
        LAMCaseQuestionActivity target = this.target;
        // A second unbind throws, since target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
        target.tvProgress = null;
        target.tvQuestion = null;
        target.rvChoices = null;

        // Clearing the listeners drops their references to the activity, so a view that outlives
        // it does not keep it alive.
        view7f0a02de.setOnClickListener(null);
        view7f0a02de = null;
        view7f0a02dc.setOnClickListener(null);
        view7f0a02dc = null;
        view7f0a02dd.setOnClickListener(null);
        view7f0a02dd = null;
    }
}
