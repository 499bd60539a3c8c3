/*
 * Declares the data-access contract for course blocks, inheriting every operation from LABaseDao.
 */
package es.selvonex.selvonex.model.room.daos.plus;

import es.selvonex.selvonex.model.room.daos.common.LABaseDao;
import es.selvonex.selvonex.model.room.entities.plus.course.LPCourseBlock;

public interface LPCourseBlockDao extends LABaseDao<LPCourseBlock> {



}
