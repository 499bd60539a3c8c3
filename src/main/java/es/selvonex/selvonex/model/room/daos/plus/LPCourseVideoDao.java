package es.selvonex.selvonex.model.room.daos.plus;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import es.selvonex.selvonex.model.room.daos.common.LABaseDao;
import es.selvonex.selvonex.model.room.entities.plus.course.LPCourseVideo;

import java.util.List;

/**
 * getWatchingVideos returns every row of LPCourseVideo, with no filter. getVideo holds null while
 * no video has that id, and LIMIT 1 keeps a single match.
 */
@Dao
public interface LPCourseVideoDao extends LABaseDao<LPCourseVideo> {

    /**
     * Obtenemos un objeto LiveData con la lista de objetos con todos los videos
     * @return Devuelve LiveData con la lista de objetos
     */
    @Query("SELECT * FROM LPCourseVideo")
    LiveData<List<LPCourseVideo>> getWatchingVideos();

    /**
     * Obtenemos un objeto LiveData con el objeto solicitando el video
     * @param idVideo id del video solicitado
     * @return Devuelve LiveData con el video solicitado
     */
    @Query("SELECT * FROM LPCourseVideo WHERE id = :idVideo LIMIT 1")
    LiveData<LPCourseVideo> getVideo(int idVideo);

}
