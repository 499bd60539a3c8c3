/*
 * Shows the detail of one symptom, in a themed layout and with a related-symptoms list, when the
 * app is in LAM mode, and otherwise lists doctors in that slot. A symptom is passed in through the
 * arguments bundle by newLAMInstance and read back in onCreate. In LAM mode, a symptom with no
 * related symptoms triggers an asynchronous fetch, and the reply is stored on the symptom and
 * drawn again only if the view exists. Tapping a related symptom pops the current detail and
 * pushes a new detail fragment for the tapped one into the same container.
 */
package es.selvonex.med.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.fragments.symptoms.SymptomDetailFragment;
import es.selvonex.selvonex.model.room.entities.symptoms.LASymptom;
import es.selvonex.selvonex.services.SymptomService;
import es.selvonex.med.SelvoNexMedical;
import es.selvonex.med.R;
import es.selvonex.med.adapters.symptoms.LAMSymptomListSectionAdapter;
import es.selvonex.med.constants.Metrics;
import es.selvonex.med.singletons.commons.LAMRetrofitSingleton;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LAMSymptomDetailFragment extends SymptomDetailFragment implements LAMSymptomListSectionAdapter.SymptomSectionAdapterListener{

    /**
     * The symptom travels as a Serializable under the key "symptom", which onCreate reads back
     * with the same key.
     */
    public static Fragment newLAMInstance(LASymptom symptom) {
        LAMSymptomDetailFragment fragment = new LAMSymptomDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("symptom", symptom);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            symptom = (LASymptom) getArguments().getSerializable("symptom");
            // Fetches only when the list is empty, so a symptom that already carries related
            // symptoms is not requested again.
            if(SelvoNexMedical.isIsShowingLAM() && symptom.getRelatedSymptoms().size() == 0) {
                getRelatedSymptoms(symptom.getId());
            }
            if(SelvoNexMedical.isIsShowingLAM())
                MetricUploader.sendMetricWithOrigin(Metrics.LM_SYMPTOMS_DETAIL_view, symptom.getCode());
        }
    }

    public void getRelatedSymptoms(int symptomID){
        // The call is enqueued, so onCreate returns before the reply arrives, and the list may be
        // filled after onCreateView has already drawn an empty one.
        LAMRetrofitSingleton.getInstance().getSelvoNexApi().requestRelatedSymptoms(symptomID).enqueue(new Callback<List<LASymptom>>() {
            @Override
            public void onResponse(Call<List<LASymptom>> call, Response<List<LASymptom>> response) {
                if(response.errorBody()==null && response.body() != null && symptom != null){
                    // Only active symptoms from the reply are kept, copied into a new ArrayList
                    // that replaces the symptom's list.
                    symptom.setRelatedSymptoms(new ArrayList<>(SymptomService.getActiveSymptoms(response.body())));
                    if (getView() != null) setInfo();  // else the view, made later or gone, is not shown
                }
            }

            // A failed request is ignored, so the related list stays empty and its header is
            // hidden.
            @Override
            public void onFailure(Call<List<LASymptom>> call, Throwable t) {

            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        int themeId = SelvoNexMedical.isIsShowingLAM() ? R.style.LAMTheme : R.style.AppTheme;
        // Inflating through an inflater cloned with this wrapper makes the layout's styled
        // attributes resolve against the LAM or default theme picked above.
        Context contextThemeWrapper = new ContextThemeWrapper(getActivity(), themeId);
        LayoutInflater localInflater = inflater.cloneInContext(contextThemeWrapper);
        View rootView = localInflater.inflate(R.layout.fragment_symptom_detail, container, false);

        // Binding comes before setInfo so the view fields it fills are set.
        ButterKnife.bind(this, rootView);

        setInfo();

        return rootView;
    }

    @Override
    protected void setRelatedList() {
        if(SelvoNexMedical.isIsShowingLAM()) {
            setRelatedSymptoms();
        }
        else
            setDoctors();
    }

    private void setRelatedSymptoms(){
        // With no related symptoms (for example, still waiting for the fetch) only the header is
        // hidden.
        if(symptom.getRelatedSymptoms().size()>0) {
            tvRelated.setText(getString(R.string.lam_symptoms_detail_text_related_symptoms));
            LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            relatedList.setLayoutManager(manager);
            relatedList.setHasFixedSize(true);
            // Passing this as the listener routes row taps to onClickRelatedSymptom.
            final LAMSymptomListSectionAdapter symptomListAdapter = new LAMSymptomListSectionAdapter(symptom.getRelatedSymptoms(), getActivity(), this);
            relatedList.setAdapter(symptomListAdapter);
        }
        else{
            tvRelated.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClickRelatedSymptom(LASymptom symptom) {
        // The parameter shadows the field, so this.symptom is the symptom shown here (the origin)
        // and symptom is the tapped one (the content).
        MetricUploader.sendMetricWithOriginAndContent(Metrics.LM_SYMPTOMS_DETAIL_related, this.symptom.getCode(), symptom.getCode());
        // The manager is taken before onBackPressed pops this detail, so the new detail takes its
        // place in symptom_container rather than stacking above it.
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        getActivity().onBackPressed();

        fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_up, R.anim.slide_down, R.anim.slide_up, R.anim.slide_down)
                .add(R.id.symptom_container, LAMSymptomDetailFragment.newLAMInstance(symptom))
                .addToBackStack(null)
                .commit();
    }
}
