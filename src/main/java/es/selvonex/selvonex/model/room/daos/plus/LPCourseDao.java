package es.selvonex.selvonex.model.room.daos.plus;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import es.selvonex.selvonex.model.room.daos.common.LABaseDao;
import es.selvonex.selvonex.model.room.entities.plus.course.LPCourse;

import java.util.List;

/**
 * The queries return LiveData, so observers get fresh results when LPCourse changes. getCourse
 * holds null while no course has that id. getFeatured returns at most ten courses with featured =
 * 1, lowest sorting first.
 */
@Dao
public interface LPCourseDao extends LABaseDao<LPCourse> {

    /**
     * Obtenemos un objeto LiveData con la lista de objetos con todos los cursos PLUS
     * @return Devuelve LiveData con la lista de objetos
     */
    @Query("SELECT * FROM LPCourse")
    LiveData<List<LPCourse>> getAll();

    /**
     * Obtenemos un objeto LiveData con un objeto curso PLUS
     * @return Devuelve LiveData con un objeto curso PLUS
     */
    @Query("SELECT * FROM LPCourse WHERE id = :idCourse LIMIT 1")
    LiveData<LPCourse> getCourse(int idCourse);

    /**
     * Obtenemos un objeto LiveData con la lista de cursos PLUS destacados
     * @return Devuelve LiveData con la lista de objetos
     */
    @Query("SELECT LPCourse.* FROM LPCourse WHERE featured = 1 ORDER BY sorting ASC LIMIT 10")
    LiveData<List<LPCourse>> getFeatured();

}
