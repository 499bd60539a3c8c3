/*
 * Turns the options a user picked for a custom plan into one reply and hands it to the listener.
 * getCustomPlanReply stores the user, baby, choices and theme in a CurrentCustomPlan and asks
 * LACustomPlanVM for the candidate replies. When they arrive, onGetCustomPlanReplies collects
 * their filters. With no filters it shows the first reply. Otherwise applyFiltersForPlanReply
 * makes sure user and baby data are present, prompting through listener dialogs, and shows the
 * first reply whose filter passes FilterController's user and baby checks. Every callback and
 * applyMedicalFilters read currentCustomPlan, so getCustomPlanReply must run first.
 */
package es.selvonex.selvonex.model.room.superviewmodel;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.controllers.home.FilterController;
import es.selvonex.selvonex.model.room.entities.common.LAFilter;
import es.selvonex.selvonex.model.room.entities.consultation.LATheme;
import es.selvonex.selvonex.model.room.entities.customplan.LACustomPlan;
import es.selvonex.selvonex.model.room.entities.customplan.LACustomPlanReply;
import es.selvonex.selvonex.model.room.viewmodel.LACustomPlanVM;
import es.selvonex.selvonex.model.user.Baby;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.selvonex.utils.DialogUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LACustomPlanSVM extends AndroidViewModel implements LACustomPlanVM.CustomPlanListener {

    protected LACustomPlanVM customPlanVM;
    protected CustomPlanSVMListener listener;
    /**
     * The request in progress, replaced on every getCustomPlanReply call; the callbacks, dialog
     * handlers and applyMedicalFilters all read and update it.
     */
    protected CurrentCustomPlan currentCustomPlan;

    public LACustomPlanSVM(LifecycleOwner lifecycleOwner, CustomPlanSVMListener listener){
        super(SelvoNex.getInstance());
        this.listener = listener;
        // The inner view model gets this object as its listener, so query results come back
        // through the CustomPlanListener overrides below.
        this.customPlanVM = new LACustomPlanVM(lifecycleOwner, this);
    }

    public void getCustomPlanReply(User user, Baby baby, Integer customPlanID, List<Integer> choices, LATheme theme){
        // State is stored before the request is sent, because the reply callback reads user, baby
        // and theme from it.
        currentCustomPlan = new CurrentCustomPlan( user,  baby, choices, theme);
        customPlanVM.getCustomPlanReply(customPlanID, choices);
    }


    @Override
    public void onGetCustomPlanReplies(List<LACustomPlanReply> repliesForChoices) {
        // All candidates are kept so that applyFiltersForPlanReply can be run again later from
        // dialog callbacks or applyMedicalFilters.
        this.currentCustomPlan.setPossibleReplies(repliesForChoices);

        // A HashSet, so a filter that several replies carry counts once, as far as LAFilter's
        // equality treats them as the same.
        Set<LAFilter> repliesfilters = new HashSet<LAFilter>();
        for( LACustomPlanReply cpr : repliesForChoices ){
            repliesfilters.addAll(cpr.getFilters());
        }
        // repliesFilters is only assigned on this branch, so on the no-filter path it keeps
        // whatever the current CurrentCustomPlan already held (null for a new one).
        if( repliesfilters.size() > 0 ) {
            currentCustomPlan.setRepliesFilters(repliesfilters);
            applyFiltersForPlanReply();
        }
        else{
            // Without filters the first reply is taken unconditionally; an empty list shows
            // nothing at all.
            if (repliesForChoices.size() > 0) {
                LACustomPlanReply customPlanReply = repliesForChoices.get(0);
                customPlanReply.setTheme(currentCustomPlan.getTheme());
                listener.showPlanReply(customPlanReply);
            }
        }

    }

    @Override
    public void onGetCustomPlanReply(LACustomPlanReply customPlanReply) {
        // A single reply is passed straight through, with no theme set and no filtering.
        listener.showPlanReply(customPlanReply);
    }


    /**
     * Re-entered from dialog Ok callbacks and from applyMedicalFilters. Because of the
     * short-circuit, needBabyInfo only runs when needUserInfo returned false, so user data is
     * settled before baby data.
     */
    public void applyFiltersForPlanReply(){

        if(!needUserInfo() && !needBabyInfo()){
            for ( LACustomPlanReply cpr : currentCustomPlan.getPossibleReplies() ) {
                // Membership is tested with a new LAFilter built from the reply's filter ID, so
                // this relies on LAFilter equality matching on that ID.
                if (currentCustomPlan.getRepliesFilters().contains(new LAFilter(cpr.getFilterID()))) {
                    Set<LAFilter> filterlist = new HashSet<>();
                    // Each filter whose backID equals the reply's filter ID replaces filterlist,
                    // so if several match, the last one iterated is the one checked.
                    for( LAFilter f: currentCustomPlan.getRepliesFilters() ){
                        if( f.backID.equals(cpr.getFilterID()) ){
                            filterlist = new HashSet<>(Collections.singletonList(f));
                        }
                    }
                    // Both checks must pass for this one filter; the break means the first passing
                    // reply in list order is the only one shown, and if none pass nothing is
                    // shown.
                    if( FilterController.isShowAfterUserFilters(currentCustomPlan.getUser(), filterlist ) ) {
                        if( FilterController.isShowAfterBabyFilters(currentCustomPlan.getBaby(), filterlist) ) {

                            cpr.setTheme(currentCustomPlan.getTheme());
                            listener.showPlanReply(cpr);
                            break;
                        }
                    }
                }
            }
        }

    }

    /**
     * Returns true when a dialog was shown and selection must wait for the user. First takes the
     * listener's selected baby if none is set. If baby data is still missing, it branches on the
     * user's baby count: 0 asks to create one, 1 uses it silently, more asks which one. In the
     * dialogs, Ok reruns selection and No finishes the screen.
     */
    private boolean needBabyInfo() {
        if( currentCustomPlan.getBaby() == null && listener.getSelectedBaby() != null ) {
            currentCustomPlan.setBaby(listener.getSelectedBaby());
        }
        if(FilterController.isBabyInfoMissingForFilters(currentCustomPlan.getBaby(),currentCustomPlan.getRepliesFilters())) {
            // getUser() is non-null here only if needUserInfo filled it first, which the call
            // order in applyFiltersForPlanReply ensures.
            int numBabies = currentCustomPlan.getUser().getMotherBabies().size();
            switch (numBabies){
                case 0:
                    listener.showMsgGoToCreateBaby(new DialogUtils.ShowMessageCallback() {
                        @Override
                        public void Ok() {
                            applyFiltersForPlanReply();
                        }

                        @Override
                        public void No() {
                            listener.finish();
                        }
                    });
                    return true;
                case 1:
                    // With exactly one baby, no prompt is needed; the break falls through to
                    // return false so selection carries on in the same call.
                    currentCustomPlan.setBaby(currentCustomPlan.getUser().getMotherBabies().get(0));
                    break;
                default:
                    listener.showAskBabyMsg(new DialogUtils.ShowMessageCallback() {
                        @Override
                        public void Ok() {
                            applyFiltersForPlanReply();
                        }

                        @Override
                        public void No() {
                            listener.finish();
                        }
                    });
                    return true;
            }

        }
        return false;
    }

    /**
     * Fills a missing user from the application, then shows the edit-profile prompt if the filters
     * need user data that is absent. The Ok handler does nothing, so selection stays paused until
     * something such as applyMedicalFilters calls applyFiltersForPlanReply again.
     */
    private boolean needUserInfo() {
        if( currentCustomPlan.getUser() == null ) {
            currentCustomPlan.setUser( SelvoNex.getInstance().getUser_2());
        }

        if(FilterController.isUserInfoMissingForFilters(currentCustomPlan.getUser(),currentCustomPlan.getRepliesFilters()) ) {
            listener.showMsgGoToEditProfile(new DialogUtils.ShowMessageCallback() {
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
     * Replaces user and baby with the versions FilterController derives from the checked filters
     * and the current values, then reruns selection with them.
     */
    public void applyMedicalFilters(List<LAFilter> checkedFilters) {
        currentCustomPlan.setUser( FilterController.getConsultationUser( checkedFilters, currentCustomPlan.getUser() ) );
        currentCustomPlan.setBaby( FilterController.getConsultationBaby( checkedFilters, currentCustomPlan.getBaby() ) );
        applyFiltersForPlanReply();
    }

    /**
     * Holds one request's inputs (user, baby, theme, choices) and its intermediate results
     * (candidate replies and their combined filters).
     */
    public class CurrentCustomPlan {
        private LACustomPlan customPlan;
        private LACustomPlanReply customPlanReply;
        private Baby baby;
        private User user;
        private LATheme theme;
        private Set<LAFilter> repliesFilters;
        private List<LACustomPlanReply> possibleReplies;
        private List<Integer> selectedChoices;

        /**
         * This constructor takes the user from the application. The other one keeps the user it is
         * given, which may be null until needUserInfo fills it.
         */
        public CurrentCustomPlan(LACustomPlan customPlan){
            this.customPlan = customPlan;
            this.user =  SelvoNex.getInstance().getUser_2();
        }

        public CurrentCustomPlan(User user, Baby baby, List<Integer> choices, LATheme theme){
            this.user = user;
            this.baby = baby;
            this.theme = theme;
            this.selectedChoices = choices;
        }

        public LACustomPlan getCustomPlan() {
            return customPlan;
        }

        public void setCustomPlan(LACustomPlan customPlan) {
            this.customPlan = customPlan;
        }

        public LACustomPlanReply getCustomPlanReply() {
            return customPlanReply;
        }

        public void setCustomPlanReply(LACustomPlanReply customPlanReply) {
            this.customPlanReply = customPlanReply;
        }

        public Baby getBaby() {
            return baby;
        }

        public void setBaby(Baby baby) {
            this.baby = baby;
        }

        public User getUser() {
            return user;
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

        public void setPossibleReplies(List<LACustomPlanReply> repliesForChoices){
            this.possibleReplies = repliesForChoices;
        }

        public void setRepliesFilters(Set<LAFilter> repliesfilters){
            this.repliesFilters = repliesfilters;
        }

        public List<LACustomPlanReply> getPossibleReplies(){
            return possibleReplies;
        }

        public Set<LAFilter> getRepliesFilters(){
            return  repliesFilters;
        }

    }

    /**
     * Implemented by the screen. The three prompt methods receive callbacks whose Ok and No decide
     * whether selection resumes or the screen finishes.
     */
    public interface CustomPlanSVMListener {
        Baby getSelectedBaby();

        void showMsgGoToEditProfile(DialogUtils.ShowMessageCallback callback);

        void showMsgGoToCreateBaby(DialogUtils.ShowMessageCallback callback);

        void finish();

        void showAskBabyMsg(DialogUtils.ShowMessageCallback callback);

        void showPlanReply(LACustomPlanReply planReply);
    }

}
