/*
 * Legend screen inflated from fragment_symptom_legend and bound with ButterKnife, which wires the
 * click handler below to the container view.
 */
package es.selvonex.selvonex.fragments.symptoms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.fragments.BaseFragment;

/**
 * Explains the compatibility icons of the symptoms; a tap anywhere closes it.
 */
public class SymptomLegendFragment extends BaseFragment {

    public static Fragment newInstance() {
        return new SymptomLegendFragment();
    }

    public SymptomLegendFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_symptom_legend, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @OnClick(R.id.symptom_legend_container)
    public void onClickClose() {
        // Closes the legend by popping the newest back-stack entry of the parent manager. This
        // relies on the legend having been shown as that entry.
        getParentFragmentManager().popBackStack();
    }
}
