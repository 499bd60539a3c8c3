/*
 * Reads and writes history items through the repository, using one static instance that the
 * getInstance overloads create once and then reuse. Each overload rebinds the lifecycle owner, and
 * two of them also set one of two listeners. A caller must therefore obtain the instance with the
 * matching listener before calling getAll or getLastHistoricItem.
 */
package es.selvonex.selvonex.model.room.viewmodel;

import androidx.lifecycle.LifecycleOwner;

import es.selvonex.selvonex.model.room.entities.common.LAHistoricItem;
import es.selvonex.selvonex.model.room.repositories.common.LABaseRepo;
import es.selvonex.selvonex.model.room.repositories.common.LAHistoricItemRepo;

import java.util.List;

public class LAHistoricItemVM extends LABaseVM<LAHistoricItem> {

    private LAHistoricItemRepo mRepository;
    private HistoricItemListener listener;
    /**
     * Shared across callers; it keeps the owner and listeners from the most recent getInstance
     * calls.
     */
    private static LAHistoricItemVM instance;
    private LastHistoricThemeListener lastHistoricItemListener;

    public LAHistoricItemVM(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    @Override
    public LABaseRepo<LAHistoricItem> getRepository() {
        if (mRepository == null) {
            mRepository = new LAHistoricItemRepo();
        }
        return mRepository;
    }

    public static LAHistoricItemVM getInstance(LifecycleOwner lifecycleOwner, HistoricItemListener listener) {
        if (instance == null) {
            instance = new LAHistoricItemVM(lifecycleOwner);
        }
        // Replaced on each call, so later observe calls bind to the newest owner, while earlier
        // observers stay with the owner they were registered on.
        instance.lifecycleOwner = lifecycleOwner;
        instance.listener = listener;
        return instance;
    }

    public static LAHistoricItemVM getInstance(LifecycleOwner lifecycleOwner, LastHistoricThemeListener listener) {
        if (instance == null) {
            instance = new LAHistoricItemVM(lifecycleOwner);
        }
        instance.lifecycleOwner = lifecycleOwner;
        instance.lastHistoricItemListener = listener;
        return instance;
    }

    /**
     * Leaves both listeners as earlier calls set them.
     */
    public static LAHistoricItemVM getInstance(LifecycleOwner lifecycleOwner) {
        if (instance == null) {
            instance = new LAHistoricItemVM(lifecycleOwner);
        }
        instance.lifecycleOwner = lifecycleOwner;
        return instance;
    }

    public void getAll() {
        // Needs the listener from the HistoricItemListener overload; each emission of the stored
        // list is forwarded to it.
        mRepository.getAll().observe(lifecycleOwner, list ->
                listener.onGetAllHistoricItemSuccess(list));
    }

    public void getLastHistoricItem() {
        mRepository.getLastHistoricItem().observe(lifecycleOwner, item ->
                lastHistoricItemListener.onGetLastHistoricItemSuccess(item));
    }

    @Override
    public void insert(LAHistoricItem historicItem) {
        mRepository.insert(historicItem);
    }

    public void deleteAll() {
        mRepository.deleteAll();
    }

    public interface HistoricItemListener {
        void onGetAllHistoricItemSuccess(List<LAHistoricItem> list);
    }

    public interface LastHistoricThemeListener {
        void onGetLastHistoricItemSuccess(LAHistoricItem lastInList);
    }
}
