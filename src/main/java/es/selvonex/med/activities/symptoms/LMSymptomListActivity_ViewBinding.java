/*
 * Connects the two filter buttons in the symptom list layout to onClickFilter, on top of the
 * bindings the parent binding class makes. The one-argument constructor searches the activity's
 * window decor view. Each click is cast to CheckedTextView before it is passed on. unbind detaches
 * both listeners, drops the references and then unbinds the parent; a second call throws.
 */
package es.selvonex.med.activities.symptoms;

import android.view.View;
import android.widget.CheckedTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.selvonex.selvonex.activities.symptoms.SymptomListActivity_ViewBinding;
import es.selvonex.med.R;

public class LMSymptomListActivity_ViewBinding extends SymptomListActivity_ViewBinding {

    /**
     * The button references are kept only so that unbind can detach their listeners.
     */
    private LMSymptomListActivity target;
    private View filterMomView;
    private View filterBabyView;

    public LMSymptomListActivity_ViewBinding(LMSymptomListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LMSymptomListActivity_ViewBinding(final LMSymptomListActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout; the description string
        // appears in that error.
        view = Utils.findRequiredView(source, R.id.symptom_btn_filter_mom, "method 'onClickFilter'");
        this.filterMomView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so one tap toggles the filter
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // castParam throws if the clicked view is not a CheckedTextView, which
                // onClickFilter requires.
                target.onClickFilter(Utils.castParam(p0, "doClick", 0, "onClickFilter", 0, CheckedTextView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.symptom_btn_filter_baby, "method 'onClickFilter'");
        this.filterBabyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFilter(Utils.castParam(p0, "doClick", 0, "onClickFilter", 0, CheckedTextView.class));
            }
        });
    }

    @Override
    public void unbind() {
        // A null target means the bindings were already cleared.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        this.filterMomView.setOnClickListener(null);
        this.filterMomView = null;
        this.filterBabyView.setOnClickListener(null);
        this.filterBabyView = null;
        super.unbind();
    }
}
