/*
 * Gives LACustomPlanChoicesReply the shared LABaseDao operations and adds no queries of its own.
 */
package es.selvonex.selvonex.model.room.daos.customplan;

import es.selvonex.selvonex.model.room.daos.common.LABaseDao;
import es.selvonex.selvonex.model.room.entities.customplan.LACustomPlanChoicesReply;

@SuppressWarnings("ALL")
public interface LACustomPlanChoicesReplyDao extends LABaseDao<LACustomPlanChoicesReply> {}
