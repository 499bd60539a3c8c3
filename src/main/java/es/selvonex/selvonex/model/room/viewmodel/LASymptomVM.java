/*
 * Reads symptoms from the local database and falls back to the server for a single symptom that is
 * not stored locally, passing results to a SymptomListener. Saving replaces all stored symptoms
 * with the given list.
 */
package es.selvonex.selvonex.model.room.viewmodel;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import es.selvonex.selvonex.model.room.entities.symptoms.LASymptom;
import es.selvonex.selvonex.model.room.repositories.common.LASymptomRepo;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LASymptomVM extends LABaseVM<LASymptom> {
    private SymptomListener listener;
    private LASymptomRepo mRepository;

    public LASymptomVM(LifecycleOwner owner, SymptomListener listener){
        super(owner);
        this.listener = listener;
    }

    @Override
    public LASymptomRepo getRepository() {
        if(mRepository==null){
            mRepository = new LASymptomRepo();
        }
        return mRepository;
    }

    public void getSymptoms(){
        mRepository.getSymptoms().observe(lifecycleOwner, symptoms -> {
            // Copies into a new ArrayList because the listener's callback takes an ArrayList.
            listener.onGetSymptomsSuccess(new ArrayList<>(symptoms));
        });
    }

    public void getSymptomWithID(Integer id_symptom){
        mRepository.getSymptomWithID(id_symptom).observe(lifecycleOwner, symptom -> {
            // A null local result triggers a server request, and the listener receives that
            // symptom asynchronously, later.
            if(symptom!=null)
                listener.onGetSymptomWithID(symptom);
            else
                getSymptomFromServer(id_symptom);
        });
    }

    /**
     * This method is for the case that this symptom is not in the local database
     */
    private void getSymptomFromServer(Integer id){
        RetrofitSingleton.getInstance().getSelvoNexApi().getSymptom(id)
                .enqueue(new Callback<LASymptom>() {
                    @Override
                    public void onResponse(Call<LASymptom> call, Response<LASymptom> response) {
                        // Success is judged only by the absence of an error body, and the body is
                        // passed on as it is.
                        if(response.errorBody()==null){
                            listener.onGetSymptomWithID(response.body());
                        }else{
                            // Server errors are only logged; the listener is not called, so the
                            // caller gets no result.
                            Log.e("err",response.errorBody().toString());
                        }
                    }

                    @Override
                    public void onFailure(Call<LASymptom> call, Throwable t) {
                        // Network failures are likewise only logged, without calling the listener.
                        Log.e("err",String.valueOf(t.getMessage()),t);
                    }
                });
    }

    public void saveSymptoms(List<LASymptom> symptoms){
        // Deletes every stored symptom before inserting each one from the list, so an empty list
        // clears the stored symptoms.
        mRepository.deleteAll();
        for(LASymptom symptom : symptoms){
            mRepository.insert(symptom);
        }
    }

    public interface SymptomListener{
        void onGetSymptomsSuccess(ArrayList<LASymptom> symptoms);

        void onGetSymptomWithID(LASymptom symptom);
    }
}
