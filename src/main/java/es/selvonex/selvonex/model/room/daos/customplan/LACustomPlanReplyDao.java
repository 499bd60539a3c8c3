/*
 * Gives LACustomPlanReply the shared LABaseDao operations without adding any queries of its own.
 */
package es.selvonex.selvonex.model.room.daos.customplan;

import es.selvonex.selvonex.model.room.daos.common.LABaseDao;
import es.selvonex.selvonex.model.room.entities.customplan.LACustomPlanReply;

@SuppressWarnings("ALL")
public interface LACustomPlanReplyDao extends LABaseDao<LACustomPlanReply> {}
