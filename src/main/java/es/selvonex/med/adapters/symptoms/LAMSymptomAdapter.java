/*
 * Opens the detail screen for a tapped symptom. It picks the LAM detail fragment when the app-wide
 * flag is set and the shared detail fragment otherwise. The fragment is added on top of the
 * symptom container with slide animations and pushed on the back stack.
 */
package es.selvonex.med.adapters.symptoms;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import es.selvonex.selvonex.adapters.symptoms.SymptomAdapter;
import es.selvonex.selvonex.fragments.symptoms.SymptomDetailFragment;
import es.selvonex.med.SelvoNexMedical;
import es.selvonex.med.R;
import es.selvonex.med.fragments.LAMSymptomDetailFragment;

public class LAMSymptomAdapter extends SymptomAdapter {

    public LAMSymptomAdapter(Activity activity) {
        super(activity);
    }

    public LAMSymptomAdapter(Activity activity, TextView tvNotFound) {
        super(activity, tvNotFound);
    }

    @Override
    protected void onClickSymptom(ViewHolder holder) {

        // The context must be a FragmentActivity, or this cast throws.
        FragmentTransaction transaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
        Fragment fragment;
        if(SelvoNexMedical.isIsShowingLAM()) {
            fragment = LAMSymptomDetailFragment.newLAMInstance(holder.item);
        } else {
            fragment = SymptomDetailFragment.newInstance(holder.item, btnMore);
        }
        // The first two animations run when the fragment is added and the last two when Back pops
        // it. Because add keeps the existing content, Back removes the fragment and shows the list
        // beneath again.
        transaction.setCustomAnimations(R.anim.slide_up, R.anim.slide_down, R.anim.slide_up, R.anim.slide_down)
                .add(R.id.symptom_container, fragment)
                .addToBackStack(null)
                .commit();
    }
}
