/*
 * Finds the replies of a custom plan whose stored choice combination equals the user's selected
 * choice IDs, loads a filter for any matched reply that lacks one, and hands the replies to a
 * CustomPlanListener. The work runs as three nested observations: plan replies, then choice-reply
 * records, then filters by ID. The listener therefore fires only after all three emit, and again
 * whenever any of them emits later.
 */
package es.selvonex.selvonex.model.room.viewmodel;

import androidx.lifecycle.LifecycleOwner;

import es.selvonex.selvonex.model.room.entities.common.LAFilter;
import es.selvonex.selvonex.model.room.entities.customplan.LACustomPlan;
import es.selvonex.selvonex.model.room.entities.customplan.LACustomPlanChoicesReply;
import es.selvonex.selvonex.model.room.entities.customplan.LACustomPlanReply;
import es.selvonex.selvonex.model.room.repositories.common.LABaseRepo;
import es.selvonex.selvonex.model.room.repositories.common.LAFilterRepo;
import es.selvonex.selvonex.model.room.repositories.customplan.LACustomPlanRepo;
import es.selvonex.selvonex.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class LACustomPlanVM extends LABaseVM<LACustomPlan> {

    private LACustomPlanRepo mRepository;
    private CustomPlanListener listener;
    private LAFilterRepo filterRepo;

    public LACustomPlanVM(LifecycleOwner lifecycleOwner, CustomPlanListener listener) {
        super(lifecycleOwner);
        this.listener = listener;
        this.filterRepo = new LAFilterRepo();
    }

    @Override
    public LABaseRepo<LACustomPlan> getRepository() {
        if (mRepository == null) {
            mRepository = new LACustomPlanRepo();
        }
        return mRepository;
    }

    public void getCustomPlanReply(Integer customPlanID, List<Integer> selectedIDs) {
        // Obtener todas las replies del plan personalizado
        // filtrar por choices
        mRepository.getPlanRepliesForCustomPlanID(customPlanID).observe(lifecycleOwner, replies ->
                // Obtener todas la "choicesReplyPlan" para cada reply y filtrarlo
                mRepository.getAllChoicesReplyPlansForCustomPlan(customPlanID).observe(lifecycleOwner, customReplyPlans -> {
                    List<LACustomPlanReply> postFilterReplies = new ArrayList<>();
                    List<Integer> filterIDs = new ArrayList<>();
                    // Each record names a reply and a comma-separated choice ID string, e.g. "3,7"
                    // parses to [3, 7]. A matched record's reply must be in replies, found via
                    // equals on a reply built from its ID; otherwise indexOf gives -1 and get
                    // throws.
                    for (LACustomPlanChoicesReply customPlan : customReplyPlans) {
                        // Convertir lista concatenada a lista
                        List<Integer> savedChoicesIDs = StringUtils.convertToIntList(customPlan.getChoicesIDs().split(","));

                        // Filtrar si las 2 listas tienen los mismos IDs
                        if (sameChoices(selectedIDs, savedChoicesIDs)) {
                            // Obtener la reply con el ID
                            LACustomPlanReply customPlanReply = replies.get(replies.indexOf
                                    (new LACustomPlanReply(customPlan.getCustomPlanReplyID())));

                            // Only replies with a filter ID but no loaded filters need a lookup.
                            if (customPlanReply.getFilterID() != null && customPlanReply.getFilters().size() == 0) {
                                filterIDs.add(customPlanReply.getFilterID());
                            }
                            // Matched replies are kept whether or not a filter lookup is queued
                            // for them.
                            postFilterReplies.add(customPlanReply);
                        }
                    }
                    // Runs even with no IDs queued, so the listener is still reached when every
                    // reply already has filters.
                    filterRepo.getByIDs(filterIDs).observe(lifecycleOwner, filters -> {

                        for (LACustomPlanReply reply : postFilterReplies) {
                            if (reply.getFilterID() != null && reply.getFilters().size() == 0) {
                                for (LAFilter f : filters) {
                                    // Matches the reply's filter ID against each filter's backID;
                                    // the reply gets a one-element list, and if several filters
                                    // match, the last one wins.
                                    if (reply.getFilterID().equals(f.backID)) {
                                        ArrayList<LAFilter> list = new ArrayList<>();
                                        list.add(f);
                                        reply.setFilters(list);
                                    }
                                }
                            }
                        }
                        listener.onGetCustomPlanReplies(postFilterReplies);
                    });
                }));
    }

    /**
     * Set comparison ignores order and duplicates: [1, 2, 2] equals [2, 1], while [1, 2] differs
     * from [1, 2, 3].
     */
    public static boolean sameChoices(List<Integer> choicesIDs, List<Integer> savedChoicesIDs) {
        return new HashSet<>(choicesIDs).equals(new HashSet<>(savedChoicesIDs));
    }

    public void getCustomPlanReplyByID(Integer replyID) {
        // Observes one reply by ID and forwards each emission to the listener.
        mRepository.getPlanReplyWithID(replyID).observe(lifecycleOwner, customPlan ->
                listener.onGetCustomPlanReply(customPlan));
    }

    public interface CustomPlanListener {
        void onGetCustomPlanReplies(List<LACustomPlanReply> customPlans);

        void onGetCustomPlanReply(LACustomPlanReply customPlans);
    }

}
