/*
 * Wires the chat screen's menu button to LMCustomConversationActivity.onClickMenu through a
 * debouncing listener, and holds the target and view so unbind can detach them.
 */
package es.selvonex.med.activities.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.selvonex.med.R;

public class LMCustomConversationActivity_ViewBinding implements Unbinder {
    private LMCustomConversationActivity target;

    private View view7f0a000d;

    public LMCustomConversationActivity_ViewBinding(LMCustomConversationActivity target) {
        // Uses the window's decor view as the root in which the button is searched.
        this(target, target.getWindow().getDecorView());
    }

    public LMCustomConversationActivity_ViewBinding(final LMCustomConversationActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.Smooch_btnMenu, "method 'onClickMenu'");
        view7f0a000d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickMenu();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view7f0a000d.setOnClickListener(null);
        view7f0a000d = null;
    }
}
