/*
 * Holds one watch record: an id, a video key, a last-view value, the seconds watched and a user
 * id. LPCourseVideo compares secondsWatched with its own secDuration to decide whether the video
 * is finished or in progress.
 */
package es.selvonex.selvonex.model.room.entities.plus.course;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LPCourseVideoWatched implements Serializable  {

    private Integer id;
    private Integer lpCourseVideo;
    private Long lastView;
    /**
     * Must be non-null whenever this record is attached to a video, because
     * LPCourseVideo.isWatched and isWatching unbox it and add 1.
     */
    private Integer secondsWatched;
    private Integer userID;

    public LPCourseVideoWatched() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getLpCourseVideo() {
        return lpCourseVideo;
    }

    public void setLpCourseVideo(Integer lpCourseVideo) {
        this.lpCourseVideo = lpCourseVideo;
    }

    public Long getLastView() {
        return lastView;
    }

    public void setLastView(Long lastView) {
        this.lastView = lastView;
    }

    public Integer getSecondsWatched() {
        return secondsWatched;
    }

    public void setSecondsWatched(Integer secondsWatched) {
        this.secondsWatched = secondsWatched;
    }

    public Integer getUserID() {
        return userID;
    }

    public void setUserID(Integer userID) {
        this.userID = userID;
    }
}
