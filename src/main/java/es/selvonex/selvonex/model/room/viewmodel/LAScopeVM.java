/*
 * Loads all scopes from the local database and hands the listener only those that have a localized
 * name.
 */
package es.selvonex.selvonex.model.room.viewmodel;

import androidx.lifecycle.LifecycleOwner;

import es.selvonex.selvonex.model.room.entities.consultation.LAScope;
import es.selvonex.selvonex.model.room.repositories.common.LABaseRepo;
import es.selvonex.selvonex.model.room.repositories.consultation.LAScopeRepo;

import java.util.Iterator;
import java.util.List;

public class LAScopeVM extends LABaseVM<LAScope> {
    private ScopeListener listener;
    private LAScopeRepo mRepository;
    public LAScopeVM(LifecycleOwner owner, ScopeListener listener) {
        super(owner);
        this.listener = listener;
    }

    @Override
    public LABaseRepo<LAScope> getRepository() {
        if(mRepository==null){
            mRepository = new LAScopeRepo();
        }
        return mRepository;
    }

    /**
     * this method keeps only the scopes that have a localized name
     * @param scopes to show
     * @return the scopes with a localized name
     */
    protected List<LAScope> getLocalizedScopes(List<LAScope> scopes){
        // Removes entries through the iterator, so the list passed in is changed in place and also
        // returned; names "A", "" and null leave only the scope named "A".
        Iterator<LAScope> it = scopes.iterator();
        while(it.hasNext()) {
            LAScope scope = it.next();
            if(scope.getLocalizedName()==null || scope.getLocalizedName().isEmpty())
                it.remove();
        }
        return scopes;
    }

    public void getAll(){
        // Each emission of the repository's LiveData calls the listener again with a newly
        // filtered list.
        mRepository.getAll().observe(lifecycleOwner, scopes -> {
            listener.onGetScopesSuccess(getLocalizedScopes(scopes));
        });
    }

    public interface ScopeListener{
        void onGetScopesSuccess(List<LAScope> scopes);
    }
}
