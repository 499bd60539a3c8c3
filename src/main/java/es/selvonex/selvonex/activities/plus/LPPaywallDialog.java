/*
 * Hosts the paywall fragment inside a full-screen dialog for the placement code given to show.
 * show puts the placement in the arguments but the listener in a plain field, so the listener is
 * not restored if the dialog is recreated. onCreateView makes a container with a fresh id and
 * places a new paywall fragment in it through the child fragment manager. The paywall's CTA
 * callback notifies the listener and dismisses the dialog, and cancelling the dialog tells the
 * paywall it was closed.
 */
package es.selvonex.selvonex.activities.plus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import es.selvonex.selvonex.activities.common.BaseActivity;
import es.selvonex.selvonex.fragments.services.LPPaywallFragment;

import kotlin.Unit;

/**
 * Plus paywall shown full screen over the current screen, for the given placement.
 */
public class LPPaywallDialog extends DialogFragment {

    private static final String TAG = "LPPaywallDialog";
    private static final String PLACEMENT = "placement";

    private LPPaywallListener listener;
    private LPPaywallFragment paywallFragment;

    public interface LPPaywallListener {
        void onPaywallCtaTapped();
    }

    public static void show(BaseActivity activity, String placementCode, LPPaywallListener listener) {
        LPPaywallDialog dialog = new LPPaywallDialog();
        Bundle args = new Bundle();
        args.putString(PLACEMENT, placementCode);
        dialog.setArguments(args);
        dialog.listener = listener;
        dialog.show(activity.getSupportFragmentManager(), TAG);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // the paywall is made anew in onCreateView: the one saved is not restored (it has no empty constructor)
        if (savedInstanceState != null) savedInstanceState.remove("android:support:fragments");
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(requireContext());
        // The child transaction needs a real view id to target this container.
        root.setId(View.generateViewId());
        String placement = getArguments() != null ? getArguments().getString(PLACEMENT) : null;
        // The placement code fills both of the first two arguments. The callback returns Unit
        // because the fragment takes a Kotlin function, and dismissAllowingStateLoss lets a tap
        // close the dialog even after state was saved.
        paywallFragment = new LPPaywallFragment(placement, placement, false, null, () -> {
            if (listener != null) listener.onPaywallCtaTapped();
            dismissAllowingStateLoss();
            return Unit.INSTANCE;
        });
        getChildFragmentManager().beginTransaction().replace(root.getId(), paywallFragment).commit();
        return root;
    }

    @Override
    public void onCancel(@NonNull android.content.DialogInterface dialog) {
        // Null only if the view was never created.
        if (paywallFragment != null) paywallFragment.paywallClosed();
        super.onCancel(dialog);
    }
}
