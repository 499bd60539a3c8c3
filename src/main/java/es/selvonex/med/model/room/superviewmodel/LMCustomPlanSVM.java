/*
 * Custom plan flow that loads the possible replies and collects their filters. If any filters
 * exist, it asks LMCustomPlanSVMListener to show them as medical filters; if none do, it shows the
 * first reply directly. getCustomPlanReply must run first because it creates the currentCustomPlan
 * that onGetCustomPlanReplies fills.
 */
package es.selvonex.med.model.room.superviewmodel;

import androidx.lifecycle.LifecycleOwner;

import es.selvonex.selvonex.model.room.entities.common.LAFilter;
import es.selvonex.selvonex.model.room.entities.consultation.LATheme;
import es.selvonex.selvonex.model.room.entities.customplan.LACustomPlanReply;
import es.selvonex.selvonex.model.room.superviewmodel.LACustomPlanSVM;
import es.selvonex.selvonex.model.user.Baby;
import es.selvonex.selvonex.model.user.User;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LMCustomPlanSVM extends LACustomPlanSVM {

    protected LMCustomPlanSVMListener lmListener;
    public LMCustomPlanSVM(LifecycleOwner owner, CustomPlanSVMListener listener, LMCustomPlanSVMListener lmListener) {
        super(owner, listener);
        this.lmListener = lmListener;
    }

    @Override
    public void getCustomPlanReply(User user, Baby baby, Integer customPlanID, List<Integer> languageChoices, LATheme nearestTheme){
        // Replaces any earlier plan state with one for this user, baby, languages and theme before
        // the request goes out.
        this.currentCustomPlan = new CurrentCustomPlan(user, baby, languageChoices, nearestTheme);

        customPlanVM.getCustomPlanReply(customPlanID, languageChoices);
    }

    @Override
    public void onGetCustomPlanReplies(List<LACustomPlanReply> repliesForChoices) {
        currentCustomPlan.setPossibleReplies(repliesForChoices);

        Set<LAFilter> filters = new HashSet<>();

        // The set merges filters that several replies share.
        for (LACustomPlanReply reply : repliesForChoices) {
            filters.addAll(reply.getFilters());
        }

        if(filters.size() > 0){

            currentCustomPlan.setRepliesFilters(filters);

            // Request code 401 tags this result as coming from the custom plan, apart from the 400
            // used by consultation.
            lmListener.showMedicalFilters(filters, 401);

        }else {
            if(repliesForChoices.size() > 0){

                // Only the first reply is shown, with the plan's theme attached; an empty list
                // shows nothing.
                LACustomPlanReply reply = repliesForChoices.get(0);
                reply.setTheme(currentCustomPlan.getTheme());

                listener.showPlanReply(reply);
            }
        }
    }

    public interface LMCustomPlanSVMListener {

        void showMedicalFilters(Set<LAFilter> filters, int requestCode);
    }
}
