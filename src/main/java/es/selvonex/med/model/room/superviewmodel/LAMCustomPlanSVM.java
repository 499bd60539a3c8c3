/*
 * Adjusts the custom-plan flow. A request builds a fresh current plan and asks for replies
 * matching the number and the selected filters. When replies arrive they are stored. If filters
 * also come back, they go to lamListener with code 401; otherwise the first reply gets the plan's
 * theme and is shown. With neither filters nor replies, nothing is shown.
 */
package es.selvonex.med.model.room.superviewmodel;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;

import es.selvonex.selvonex.model.room.entities.common.LAFilter;
import es.selvonex.selvonex.model.room.entities.consultation.LATheme;
import es.selvonex.selvonex.model.room.entities.customplan.LACustomPlanReply;
import es.selvonex.selvonex.model.room.superviewmodel.CustomPlanSVM;
import es.selvonex.selvonex.model.user.Baby;
import es.selvonex.selvonex.model.user.User;

import java.util.List;

public class LAMCustomPlanSVM extends CustomPlanSVM{

    protected LAMCustomPlanSVMListener lamListener;

    public LAMCustomPlanSVM(Application application, LifecycleOwner owner, CustomPlanSVMListener listener, LAMCustomPlanSVMListener lamListener) {
        super(application, owner, listener);
        this.lamListener = lamListener;
    }

    @Override
    public void getCustomPlanReply(User user, Baby baby, Integer number, List<Integer> selectedFilters, LATheme theme) {
        // Any previous plan is replaced, so the reply callback works on the plan from the latest
        // request.
        currentCustomPlan = new CurrentCustomPlan(user, baby, selectedFilters, theme);
        customPlanVM.getCustomPlanReply(number, selectedFilters);
    }

    @Override
    public void onGetCustomPlanReplies(List<LACustomPlanReply> replies, List<LAFilter> filters) {
        currentCustomPlan.setPossibleReplies(replies);
        if (filters.size() > 0) {
            currentCustomPlan.setRepliesFilters(filters);
            lamListener.showMedicalFilters(filters, 401);
        } else if (replies.size() > 0) {
            // Only the first reply is shown. It takes the theme that was given with the request.
            LACustomPlanReply reply = replies.get(0);
            reply.setTheme(currentCustomPlan.getTheme());
            listener.showPlanReply(reply);
        }
    }

    public interface LAMCustomPlanSVMListener {
        void showMedicalFilters(List<LAFilter> filters, int code);
    }
}
