/*
 * Looks up the notice linked to a choice through its repository and reports the choice together
 * with that notice to a ChoiceListener.
 */
package es.selvonex.selvonex.model.room.viewmodel;

import androidx.lifecycle.LifecycleOwner;

import es.selvonex.selvonex.model.room.entities.common.LANotice;
import es.selvonex.selvonex.model.room.entities.consultation.LAChoice;
import es.selvonex.selvonex.model.room.repositories.common.LABaseRepo;
import es.selvonex.selvonex.model.room.repositories.consultation.LAChoiceRepo;

public class LAChoiceVM extends LABaseVM<LAChoice> {

    private LAChoiceRepo mRepository;
    private ChoiceListener listener;

    public LAChoiceVM(LifecycleOwner lifecycleOwner, ChoiceListener listener) {
        super(lifecycleOwner);
        this.listener = listener;
    }

    @Override
    public LABaseRepo<LAChoice> getRepository() {
        if (mRepository == null) {
            mRepository = new LAChoiceRepo();
        }
        return mRepository;
    }

    public void getNoticeForChoice(LAChoice choice) {
        // Each emission is passed along with the original choice, so the listener can pair the
        // notice with it; each call adds an observer tied to lifecycleOwner.
        mRepository.getNoticeForChoice(choice.getNoticeID()).observe(lifecycleOwner, notice ->
                listener.onGetNoticeForChoice(choice, notice));
    }


    public interface ChoiceListener {
        void onGetNoticeForChoice(LAChoice choice, LANotice notice);
    }

}
