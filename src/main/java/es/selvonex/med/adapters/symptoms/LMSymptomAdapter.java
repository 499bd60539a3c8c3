/*
 * Extends the shared symptom list adapter so that tapping a symptom opens its detail as a fragment
 * over symptom_container. The LM detail fragment is used when SelvoNexMedical.isShowingLM() is
 * true, and the general detail fragment otherwise.
 */
package es.selvonex.med.adapters.symptoms;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import es.selvonex.selvonex.adapters.symptoms.SymptomAdapter;
import es.selvonex.selvonex.fragments.symptoms.SymptomDetailFragment;
import es.selvonex.med.SelvoNexMedical;
import es.selvonex.med.R;
import es.selvonex.med.fragments.LMSymptomDetailFragment;

public class LMSymptomAdapter extends SymptomAdapter {

    public LMSymptomAdapter(Activity context) {
        super(context);
    }

    @Override
    public void onClickSymptom(ViewHolder viewHolder) {
        // The Activity passed to the constructor must be a FragmentActivity, or this cast throws
        // ClassCastException.
        final FragmentTransaction fragmentTransaction = ((FragmentActivity) context).
                getSupportFragmentManager().beginTransaction();
        Fragment fragment;
        if (SelvoNexMedical.isShowingLM()) {
            fragment = LMSymptomDetailFragment.newLMInstance(viewHolder.item);
        } else {
            fragment = SymptomDetailFragment.newInstance(viewHolder.item, false);
        }
        // Adding instead of replacing keeps the list underneath; the back-stack entry lets Back
        // remove the detail with the slide-down animation.
        fragmentTransaction.setCustomAnimations(R.anim.slide_up, R.anim.slide_down,
                R.anim.slide_up, R.anim.slide_down)
                .add(R.id.symptom_container, fragment)
                .addToBackStack(null)
                .commit();
    }
}
