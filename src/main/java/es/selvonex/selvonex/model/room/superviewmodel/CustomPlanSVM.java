/*
 * Fetches the possible replies of a custom plan through LACustomPlanVM and picks one to show
 * through the listener. getCustomPlanReply stores the request context in currentCustomPlan before
 * asking for replies. The onGetCustomPlanReplies callback gathers every reply's filters and then
 * either runs the filter pass or shows the first reply. applyFiltersForPlanReply first makes sure
 * user and baby data are present, pausing on dialogs when they are not, and then shows the first
 * reply whose filter passes. currentCustomPlan is shared by all these steps, so getCustomPlanReply
 * must run before any callback or filter method.
 */
package es.selvonex.selvonex.model.room.superviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.model.room.entities.common.LAFilter;
import es.selvonex.selvonex.model.room.entities.consultation.LATheme;
import es.selvonex.selvonex.model.room.entities.customplan.LACustomPlan;
import es.selvonex.selvonex.model.room.entities.customplan.LACustomPlanReply;
import es.selvonex.selvonex.model.room.viewmodel.LACustomPlanVM;
import es.selvonex.selvonex.model.user.Baby;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.selvonex.services.DialogService;
import es.selvonex.selvonex.services.FilterService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Acts as the CustomPlanListener of its own LACustomPlanVM, so reply results come back into this
 * class.
 */
public class CustomPlanSVM extends AndroidViewModel implements LACustomPlanVM.CustomPlanListener {
    /**
     * Screen side that supplies the selected baby, shows dialogs and replies, and closes the flow.
     */
    protected CustomPlanSVMListener listener;
    protected LACustomPlanVM customPlanVM;
    /**
     * Null until getCustomPlanReply runs; every callback and filter method reads it without a null
     * check.
     */
    protected CurrentCustomPlan currentCustomPlan;

    public CustomPlanSVM(Application application, LifecycleOwner lifecycleOwner, CustomPlanSVMListener listener) {
        super(application);
        this.listener = listener;
        this.customPlanVM = new LACustomPlanVM(lifecycleOwner, this);
    }

    public void getCustomPlanReply(User user, Baby baby, Integer customPlanID, List<Integer> selectedChoices, LATheme theme) {
        // Replaces any earlier context, so a baby or user resolved for a previous request is
        // dropped. It is set before the request so the callback finds it.
        currentCustomPlan = new CurrentCustomPlan(user, baby, selectedChoices, theme);
        customPlanVM.getCustomPlanReply(customPlanID, selectedChoices);
    }

    @Override
    public void onGetCustomPlanReplies(List<LACustomPlanReply> possibleReplies) {
        List<LAFilter> repliesFilters = new ArrayList<>();
        // Filters from all replies are merged into one list, and duplicates are kept.
        for (LACustomPlanReply reply : possibleReplies) repliesFilters.addAll(reply.getFilters());
        currentCustomPlan.setPossibleReplies(possibleReplies);
        // With no replies at all, neither branch runs and the listener is never called.
        if (repliesFilters.size() > 0) {
            currentCustomPlan.setRepliesFilters(repliesFilters);
            applyFiltersForPlanReply();
        } else if (possibleReplies.size() > 0) {
            /** There is no filters. we send first reply */
            LACustomPlanReply toShow = possibleReplies.get(0);
            // The reply gets the theme stored at request time before it is shown.
            toShow.setTheme(currentCustomPlan.getTheme());
            listener.showPlanReply(toShow);
        }
    }

    @Override
    public void onGetCustomPlanReply(LACustomPlanReply customPlanReply) {
        // Passed straight through, with no filtering and no theme set.
        listener.showPlanReply(customPlanReply);
    }

    /**
     * The user check runs before the baby check. Either one returns early while a dialog waits,
     * and some dialog callbacks call this method again from the start.
     */
    public void applyFiltersForPlanReply() {
        /** 1.We ask for the reply info*/
        /** 1.1 User info */
        if (needUserInfo()) return;
        /** 1.2 Baby info */
        if (needBabyInfo()) return;
        /** 2.We apply the filters */
        for (LACustomPlanReply planReply : currentCustomPlan.getPossibleReplies()) {
            // A reply is matched by building an LAFilter from its filter ID and using list
            // equality. A reply with no match is skipped, so when filters exist it can never be
            // shown.
            if (!currentCustomPlan.getRepliesFilters().contains(new LAFilter(planReply.getFilterID()))) continue;
            // indexOf takes the first equal filter, which is wrapped in a one-element list so that
            // only this reply's filter is tested.
            List<LAFilter> replyFilter = Collections.singletonList(currentCustomPlan.getRepliesFilters().get(currentCustomPlan.getRepliesFilters().indexOf(new LAFilter(planReply.getFilterID()))));
            // Both the user and baby tests must pass. If no reply passes, nothing is shown and the
            // listener is not told.
            if (FilterService.isShowAfterUserFilters(currentCustomPlan.getUser(), replyFilter) && FilterService.isShowAfterBabyFilters(currentCustomPlan.getBaby(), replyFilter)) {
                /** We take the first plan applicable for us */
                planReply.setTheme(currentCustomPlan.getTheme());
                listener.showPlanReply(planReply);
                return;
            }
        }
    }

    private boolean needBabyInfo() {
        // A baby given to getCustomPlanReply wins; otherwise the listener's selected baby is used.
        if (currentCustomPlan.getBaby() == null) {
            currentCustomPlan.setBaby(listener.getSelectedBaby());
        }
        List<LAFilter> repliesFilters = currentCustomPlan.getRepliesFilters();
        // Missing data is checked against all collected filters, not just one reply's.
        if (FilterService.isBabyInfoMissingForFilters(currentCustomPlan.getBaby(), repliesFilters)) {
            // The number of babies picks the path: with 0 the user is asked to create one, with 1
            // it is taken automatically, and with 2 or more the user is asked to choose.
            int len = currentCustomPlan.getUser().getMotherBabies().size();
            if (len == 0) {
                listener.showMsgGoToCreateBaby(new DialogService.ShowMessageCallback() {
                    @Override
                    public void Ok() {
                        // Ok reruns the whole pass, including the user check.
                        applyFiltersForPlanReply();
                    }

                    @Override
                    public void No() {
                        listener.finish();
                    }
                });
                return true;
            } else if (len == 1) {
                // For example, a user with one baby gets that baby set here, and the method then
                // returns false so filtering goes on.
                currentCustomPlan.setBaby(currentCustomPlan.getUser().getMotherBabies().get(0));
            } else {
                listener.showAskBabyMsg(new DialogService.ShowMessageCallback() {
                    @Override
                    public void Ok() {
                        applyFiltersForPlanReply();
                    }

                    @Override
                    public void No() {
                        listener.finish();
                    }
                });
                // Returning true stops the pass until a dialog callback resumes or finishes it.
                return true;
            }
        }
        return false;
    }

    private boolean needUserInfo() {
        if (currentCustomPlan.getUser() == null) {
            // The user falls back to the one held by the app singleton.
            currentCustomPlan.setUser(SelvoNex.getInstance().getUser_2());
        }
        if (FilterService.isUserInfoMissingForFilters(currentCustomPlan.getUser(), currentCustomPlan.getRepliesFilters())) {
            // Ok is empty, so the pass stays stopped after this dialog; only No acts, by closing
            // the flow.
            listener.showMsgGoToEditProfile(new DialogService.ShowMessageCallback() {
                @Override
                public void Ok() {
                }

                @Override
                public void No() {
                    listener.finish();
                }
            });
            return true;
        }
        return false;
    }

    /**
     * Rewrites the user and baby from the medical filters through FilterService, then reruns the
     * pass on the stored replies and filters.
     */
    public void applyMedicalFilters(List<LAFilter> medicalFilters) {
        currentCustomPlan.setUser(FilterService.getConsultationUser(medicalFilters, currentCustomPlan.getUser()));
        currentCustomPlan.setBaby(FilterService.getConsultationBaby(medicalFilters, currentCustomPlan.getBaby()));
        applyFiltersForPlanReply();
    }

    public interface CustomPlanSVMListener {
        void finish();

        Baby getSelectedBaby();

        /** Ask the user if wants to add the missing profile info */
        void showMsgGoToEditProfile(final DialogService.ShowMessageCallback callback);

        void showAskBabyMsg(final DialogService.ShowMessageCallback callback);

        void showMsgGoToCreateBaby(final DialogService.ShowMessageCallback callback);

        void showPlanReply(LACustomPlanReply planReply);
    }

    /**
     * Non-static inner class that holds the context of one reply request.
     */
    public class CurrentCustomPlan {
        private LACustomPlan customPlan;
        private User user;
        private Baby baby;
        private LATheme theme;
        private List<LAFilter> repliesFilters;
        private List<LACustomPlanReply> possibleReplies;
        private List<Integer> selectedChoices;
        private LACustomPlanReply customPlanReply;

        /**
         * Takes the user from the app singleton; the baby, theme, choices and replies start as
         * null.
         */
        public CurrentCustomPlan(LACustomPlan customPlan) {
            this.customPlan = customPlan;
            this.user = SelvoNex.getInstance().getUser_2();
        }

        /**
         * The plan, replies and filters stay null until the setters are called from the reply
         * callback.
         */
        public CurrentCustomPlan(User user, Baby baby, List<Integer> selectedChoices, LATheme theme) {
            this.user = user;
            this.baby = baby;
            this.theme = theme;
            this.selectedChoices = selectedChoices;
        }

        public LACustomPlan getCustomPlan() {
            return this.customPlan;
        }

        public void setCustomPlan(LACustomPlan customPlan) {
            this.customPlan = customPlan;
        }

        public LACustomPlanReply getCustomPlanReply() {
            return this.customPlanReply;
        }

        public void setCustomPlanReply(LACustomPlanReply reply) {
            this.customPlanReply = reply;
        }

        public Baby getBaby() {
            return this.baby;
        }

        public void setBaby(Baby baby) {
            this.baby = baby;
        }

        public User getUser() {
            return this.user;
        }

        public void setUser(User user) {
            this.user = user;
        }

        public LATheme getTheme() {
            return theme;
        }

        public void setTheme(LATheme theme) {
            this.theme = theme;
        }

        public void setPossibleReplies(List<LACustomPlanReply> possibleReplies) {
            this.possibleReplies = possibleReplies;
        }

        public void setRepliesFilters(List<LAFilter> repliesFilters) {
            this.repliesFilters = repliesFilters;
        }

        public List<LACustomPlanReply> getPossibleReplies() {
            return possibleReplies;
        }

        public List<LAFilter> getRepliesFilters() {
            return repliesFilters;
        }
    }
}
