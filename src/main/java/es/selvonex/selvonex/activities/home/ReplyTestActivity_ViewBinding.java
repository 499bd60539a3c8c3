/*
 * Wires the share view of ReplyTestActivity to its shareListener and removes that wiring on
 * unbind; the parent binding handles the inherited views.
 */
package es.selvonex.selvonex.activities.home;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.selvonex.selvonex.R;

public class ReplyTestActivity_ViewBinding extends ReplyBaseActivity_ViewBinding {
    private ReplyTestActivity target;

    private View view7f0a06c7;

    @UiThread
    public ReplyTestActivity_ViewBinding(ReplyTestActivity target) {
        // Bindings are searched from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReplyTestActivity_ViewBinding(final ReplyTestActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView fails if the share view is missing, and its error message names
        // shareListener.
        view = Utils.findRequiredView(source, R.id.reply_lyt_share, "method 'shareListener'");
        view7f0a06c7 = view;
        // Debouncing keeps a burst of taps from starting several shares.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareListener();
            }
        });
    }

    @Override
    public void unbind() {
        // Unbinding twice throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        // Detaching the listener lets the activity be released once the binding is done with it.
        view7f0a06c7.setOnClickListener(null);
        view7f0a06c7 = null;

        super.unbind();
    }
}
