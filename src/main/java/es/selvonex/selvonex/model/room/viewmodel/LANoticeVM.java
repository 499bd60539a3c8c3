/*
 * Loads notices from the local database and passes them to one of two listener types, chosen by
 * the constructor. A view model built with a NoticeListener serves the lookups by notice ID, while
 * one built with an AlertListener serves findBabyAlerts; the other listener field stays null.
 */
package es.selvonex.selvonex.model.room.viewmodel;

import androidx.lifecycle.LifecycleOwner;

import es.selvonex.selvonex.model.room.entities.common.LANotice;
import es.selvonex.selvonex.model.room.entities.consultation.LATheme;
import es.selvonex.selvonex.model.room.repositories.common.LABaseRepo;
import es.selvonex.selvonex.model.room.repositories.common.LANoticeRepo;

import java.util.List;

public class LANoticeVM extends LABaseVM<LANotice> {
    private NoticeListener listener;
    private AlertListener alertListener;
    private LANoticeRepo mRepository;

    public LANoticeVM(LifecycleOwner owner, NoticeListener listener){
        super(owner);
        this.listener = listener;
    }

    public LANoticeVM(LifecycleOwner owner, AlertListener listener) {
        super(owner);
        this.alertListener = listener;
    }

    @Override
    public LABaseRepo<LANotice> getRepository() {
        if(mRepository==null){
            mRepository = new LANoticeRepo();
        }
        return mRepository;
    }

    /**
     * Function to get a notice of a theme
     * @param theme to get the notice
     */
    public void getNoticeForTheme(LATheme theme){
        // Looks the notice up by the theme's notice ID and hands the theme back with it, so the
        // caller can pair the two.
        mRepository.getNoticeWithID(theme.getNoticeID()).observe(lifecycleOwner, notice -> {
            listener.onGetNoticeSuccess(notice, theme);
        });
    }

    /**
     * Function to get the baby alerts.
     */
    public void findBabyAlerts(){
        // Needs the AlertListener constructor, because alertListener is null otherwise.
        mRepository.getBabyAlerts().observe(lifecycleOwner, noticeList -> alertListener.onGetBabyAlerts(noticeList));
    }

    public void getNoticeForQuestion(Integer id_notice){
        // Same lookup by ID as for a theme, but without a theme to pass back; needs the
        // NoticeListener constructor.
        mRepository.getNoticeWithID(id_notice).observe(lifecycleOwner, notice -> listener.onGetNoticeForQuestion(notice));
    }

    public interface NoticeListener{
        void onGetNoticeSuccess(LANotice notice, LATheme theme);

        void onGetNoticeForQuestion(LANotice notice);
    }

    public interface AlertListener{
        void onGetBabyAlerts(List<LANotice> notices);
    }
}
