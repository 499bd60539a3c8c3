/*
 * Declares read operations for custom plans and their replies, alongside the insert, delete and
 * update it gets from LABaseDao. They cover lookups by plan or reply ID, choices replies for a
 * reply or a plan, replies that match a plan and a choices string, and the filters of a plan's
 * replies. Each returns LiveData, so callers observe the result instead of receiving it at once.
 */
package es.selvonex.selvonex.model.room.daos.customplan;

import androidx.lifecycle.LiveData;

import es.selvonex.selvonex.model.room.daos.common.LABaseDao;
import es.selvonex.selvonex.model.room.entities.common.LAFilter;
import es.selvonex.selvonex.model.room.entities.customplan.LACustomPlan;
import es.selvonex.selvonex.model.room.entities.customplan.LACustomPlanChoicesReply;
import es.selvonex.selvonex.model.room.entities.customplan.LACustomPlanReply;

import java.util.List;

@SuppressWarnings("ALL")
public interface LACustomPlanDao extends LABaseDao<LACustomPlan> {

    LiveData<List<LACustomPlan>> getAll();

    LiveData<LACustomPlan> getCustomPlanWithID(Integer customPlanID);

    /**
     * replyID is a primitive int here, so unlike the other ID parameters it cannot be null.
     */
    LiveData<LACustomPlanReply> getCustomPlanReplyWithID(int replyID);

    LiveData<LACustomPlanChoicesReply> getCustomPlanChoicesReplyForReply(Integer replyID);

    LiveData<List<LACustomPlanChoicesReply>> getAllChoicesReplyPlansForCustomPlan(Integer customPlanID);

    LiveData<List<LACustomPlanReply>> getRepliesFormChoices(Integer customPlanID, String choices);

    LiveData<List<LACustomPlanReply>> getRepliesForCustomPlanID(Integer customPlanID);

    LiveData<LACustomPlanReply> getFirstCustomPlanReply(Integer customPlanID);

    LiveData<List<LAFilter>> getFiltersOfRepliesForCustomPlan(Integer customPlanID);
}
