/*
 * Shows a symptom's details on top of the shared symptom detail screen, reading the symptom from
 * the fragment arguments under the "symptom" key. In LM mode, a symptom with no related symptoms
 * gets them fetched asynchronously, and they are listed under a heading; otherwise the related
 * area is filled with doctors. The response can arrive before or after the view exists, so both
 * onCreateView and the callback call setInfo. Tapping a related symptom swaps in a new instance of
 * this fragment for it.
 */
package es.selvonex.med.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.controllers.home.SymptomController;
import es.selvonex.selvonex.fragments.symptoms.SymptomDetailFragment;
import es.selvonex.selvonex.model.room.entities.symptoms.LASymptom;
import es.selvonex.med.SelvoNexMedical;
import es.selvonex.med.R;
import es.selvonex.med.adapters.symptoms.LMSymptomListSectionAdapter;
import es.selvonex.med.constants.LMMetrics;
import es.selvonex.med.singletons.commons.LMRetrofitSingleton;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LMSymptomDetailFragment extends SymptomDetailFragment implements LMSymptomListSectionAdapter.SymptomSectionAdapterListener {


    public LMSymptomDetailFragment() {
        super();
    }
    /**
     * Stores the symptom under the same "symptom" key that onCreate reads back.
     */
    public static Fragment newLMInstance(LASymptom symptom) {
        LMSymptomDetailFragment fragment = new LMSymptomDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("symptom", symptom);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            symptom = (LASymptom) getArguments().getSerializable("symptom");
            // The fetch runs only for an empty related list, so a symptom that already carries
            // related symptoms makes no network call.
            if (SelvoNexMedical.isShowingLM() && symptom.getRelatedSymptoms().size() == 0) {
                getRelatedSymptoms(symptom.getId());
            }
            if (SelvoNexMedical.isShowingLM())
                MetricUploader.sendMetricWithOrigin(LMMetrics.LM_SYMPTOMS_DETAIL_view, symptom.getCode());
        }
    }

    public void getRelatedSymptoms(int id) {
        // The request runs in the background, and onFailure does nothing, so a failed call leaves
        // the related list empty and the heading hidden.
        Call<List<LASymptom>> call = LMRetrofitSingleton.getInstance().getSelvoNexApi().requestRelatedSymptoms(id);
        call.enqueue(new Callback<List<LASymptom>>() {
            @Override
            public void onResponse(Call<List<LASymptom>> call, Response<List<LASymptom>> response) {
                if (response.errorBody() == null && response.body() != null) {
                    if (symptom != null) {
                        // Only active symptoms from the response are kept, copied into a new
                        // ArrayList that replaces the symptom's related list.
                        symptom.setRelatedSymptoms(new ArrayList<>(SymptomController.getActiveSymptoms(response.body())));
                        if (getView() != null) setInfo();  // else the view, made later or gone, is not shown
                    }
                }
            }
            @Override
            public void onFailure(Call<List<LASymptom>> call, Throwable t) {
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        int theme =
                SelvoNexMedical.isShowingLM() ? R.style.LMTheme : R.style.AppTheme;

        // The cloned inflater applies LMTheme or AppTheme to this layout only, leaving the
        // activity's own theme as it is.
        LayoutInflater customInflater = inflater.cloneInContext(new ContextThemeWrapper(getActivity(), theme));
        View rootView = customInflater.inflate(R.layout.fragment_symptom_detail, container, false);
        // Views are bound before setInfo so the related heading and list exist when they are
        // filled.
        ButterKnife.bind(this, rootView);
        setInfo();
        return rootView;
    }


    @Override
    protected void setRelatedList() {
        if (SelvoNexMedical.isShowingLM()){
            setRelatedSymptoms();
        } else{
            setDoctors();
        }
    }

    private void setRelatedSymptoms() {
        // An empty list hides the heading; right after creation the fetched list may still be
        // empty, and it appears once the callback calls setInfo.
        if (symptom.getRelatedSymptoms().size() > 0) {
            tvRelated.setText(getString(R.string.lm_symptoms_detail_text_related_symptoms));
            tvRelated.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            relatedList.setLayoutManager(linearLayoutManager);
            relatedList.setHasFixedSize(true);
            LMSymptomListSectionAdapter symptomListSectionAdapter = new LMSymptomListSectionAdapter(symptom.getRelatedSymptoms(), getActivity(), this);
            relatedList.setAdapter(symptomListSectionAdapter);
        } else{
            tvRelated.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClickRelatedSymptom(LASymptom symptom) {
        // The parameter hides the field, so this.symptom is the shown symptom, sent as the origin,
        // and symptom is the tapped one.
        MetricUploader.sendMetricWithOriginAndContent(LMMetrics.LM_SYMPTOMS_DETAIL_related, this.symptom.getCode(), symptom.getCode());
        // The manager is taken before onBackPressed pops the current detail, then the new detail
        // is added to symptom_container on the back stack.
        FragmentManager fm = getActivity().getSupportFragmentManager();
        getActivity().onBackPressed();
        fm.beginTransaction()
                .setCustomAnimations(R.anim.slide_up, R.anim.slide_down, R.anim.slide_up, R.anim.slide_down)
                .add(R.id.symptom_container,  newLMInstance(symptom))
                .addToBackStack(null).commit();
    }
}
