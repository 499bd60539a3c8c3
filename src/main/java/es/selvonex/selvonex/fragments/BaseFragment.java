/*
 * Shared base for the app's fragments. It reloads the cached user from the application singleton
 * in onCreate and onResume, checks for deeplinks on every start, themes inflation by campaign, and
 * shows in-app messages on resume. Subclasses also get a non-cancelable loading dialog, used as
 * initLoading followed by dismissLoading, and a helper that sets the status-bar color.
 */
package es.selvonex.selvonex.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.moengage.inapp.MoEInAppHelper;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.R;
import es.selvonex.selvonex.controllers.common.DeeplinkManager;
import es.selvonex.selvonex.controllers.common.campaigns.AdeslasController;
import es.selvonex.selvonex.model.user.User;

public class BaseFragment extends Fragment {

    /**
     * Reassigned in onCreate and again in each onResume, so it holds the user as of the most
     * recent of those calls.
     */
    protected User user;

    protected Dialog loadingDialog = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        user = SelvoNex.getInstance().getUser_2();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Check for deeplinks
        DeeplinkManager.INSTANCE.checkDeeplink();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // Cloning the inflater with a ContextThemeWrapper makes views inflated by this fragment
        // use the chosen style instead of the activity's theme. The campaign check decides which
        // of the two styles applies.
        if (AdeslasController.Companion.isAdeslas()) {
            inflater = inflater.cloneInContext(new ContextThemeWrapper(requireContext(), R.style.AdeslasTheme));
        } else {
            inflater = inflater.cloneInContext(new ContextThemeWrapper(requireContext(), R.style.AppTheme));
        }

        return inflater;
    }

    @Override
    public void onResume() {
        super.onResume();
        SelvoNex app = SelvoNex.getInstance();
        user =  app.getUser_2();
        MoEInAppHelper.getInstance().showInApp(getActivity());
    }

    public void initLoading() {
        if (getActivity() == null) {
            return;
        }

        // A new dialog is created only when none is showing, so repeated initLoading calls do not
        // stack dialogs. The field is overwritten each time, so dismissLoading acts on the latest
        // dialog.
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = new ProgressDialog(getActivity());
            loadingDialog.show();
            loadingDialog.setContentView(R.layout.dialog_loading_small);
            if (loadingDialog.getWindow() != null){
                loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
            loadingDialog.setCancelable(false);
        }
    }

    public void dismissLoading() {
        try {
            if (loadingDialog != null) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        } catch (Exception e) {
        }
    }


    protected void changeAppBarColor(int color) {
        Window window = getActivity().getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // getColor throws when the int is not a color resource ID, and the catch then uses the
        // argument as an ARGB value. For example, 0xFF000000 falls through and is applied directly
        // as opaque black.
        try {
            Resources res = SelvoNex.getInstance().getResources();
            int theColor = res.getColor(color);
            window.setStatusBarColor(theColor);
        } catch (Exception ex) {
            // Not a color resource id: use the value as the color itself
            window.setStatusBarColor(color);
        }
    }
}
