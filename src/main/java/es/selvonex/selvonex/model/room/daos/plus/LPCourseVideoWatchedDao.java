/*
 * Declares DAO access to watch records, taking the generic operations from LABaseDao and adding
 * one LiveData query that returns LPCourseVideo rows.
 */
package es.selvonex.selvonex.model.room.daos.plus;

import androidx.lifecycle.LiveData;

import es.selvonex.selvonex.model.room.daos.common.LABaseDao;
import es.selvonex.selvonex.model.room.entities.plus.course.LPCourseVideo;
import es.selvonex.selvonex.model.room.entities.plus.course.LPCourseVideoWatched;

import java.util.List;

public interface LPCourseVideoWatchedDao extends LABaseDao<LPCourseVideoWatched> {

    LiveData<List<LPCourseVideo>> getWatchingVideos();
}
