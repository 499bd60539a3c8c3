/*
 * Base view model pairing a repository of T with the lifecycle owner that subclasses observe their
 * queries against.
 */
package es.selvonex.selvonex.model.room.viewmodel;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.model.room.repositories.common.LABaseRepo;

public class LABaseVM<T> extends AndroidViewModel {

    private LABaseRepo<T> mRepository;
    protected LifecycleOwner lifecycleOwner;

    public LABaseVM(LifecycleOwner lifecycleOwner) {
        super(SelvoNex.getInstance());
        this.lifecycleOwner = lifecycleOwner;
        // Calls the overridable getRepository, so a subclass override creates its repository here,
        // before the subclass constructor body runs.
        mRepository = getRepository();
    }

    public LABaseRepo<T> getRepository() {
        return mRepository;
    }

    public void insert(T t){
        mRepository.insert(t);
    }
}
