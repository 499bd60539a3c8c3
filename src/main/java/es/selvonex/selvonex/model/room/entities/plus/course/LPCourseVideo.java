/*
 * Models one course video with its localized title, description and URL, its duration in seconds
 * and an optional watch record. The watch record and the duration decide whether the video counts
 * as finished or in progress. Natural ordering follows the sorting field, which LPCourse uses to
 * order the videos it gathers from its blocks. The nested converter rebuilds stored lists with
 * Gson.
 */
package es.selvonex.selvonex.model.room.entities.plus.course;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import es.selvonex.selvonex.model.room.entities.BaseConverter;
import es.selvonex.selvonex.model.room.entities.common.LALocalizedString;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LPCourseVideo implements Comparable<LPCourseVideo>, Serializable {

    private Integer id;
    private Integer sorting;
    private LALocalizedString title;
    private LALocalizedString description;
    private LALocalizedString url;
    private Integer secDuration;
    private String image;
    private LPCourseVideoWatched watched;
    /**
     * Jackson neither reads nor writes courseID. Gson ignores Jackson annotations, so the
     * converter below still reads it if the stored JSON has it.
     */
    @JsonIgnore
    private Integer courseID;

    public LPCourseVideo() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getSorting() {
        return sorting;
    }

    public void setSorting(Integer sorting) {
        this.sorting = sorting;
    }

    public LALocalizedString getTitle() {
        return title;
    }

    public void setTitle(LALocalizedString title) {
        this.title = title;
    }

    public LALocalizedString getDescription() {
        return description;
    }

    public void setDescription(LALocalizedString description) {
        this.description = description;
    }

    public LALocalizedString getUrl() {
        return url;
    }

    public void setUrl(LALocalizedString url) {
        this.url = url;
    }

    public Integer getSecDuration() {
        return secDuration;
    }

    public void setSecDuration(Integer secDuration) {
        this.secDuration = secDuration;
    }

    /**
     * Removes leading and trailing whitespace on every read; the stored value keeps it.
     */
    public String getImage() {
        return image == null ? null : image.trim();
    }

    public void setImage(String image) {
        this.image = image;
    }

    public LPCourseVideoWatched getWatched() {
        return watched;
    }

    public void setWatched(LPCourseVideoWatched watched) {
        this.watched = watched;
    }

    public Integer getCourseID() {
        return courseID;
    }

    public void setCourseID(Integer courseID) {
        this.courseID = courseID;
    }

    /**
     * Compares only sorting. A null sorting on either video throws NullPointerException, and equal
     * sorting values compare as 0 even for different videos.
     */
    @Override
    public int compareTo(LPCourseVideo o) {
        return this.sorting.compareTo(o.sorting);
    }

    /**
     * Allows one second of slack. For secDuration 120, secondsWatched 119 gives 120 <= 120, so the
     * video is watched; secondsWatched 118 gives 120 <= 119, so it is not. Once a record exists, a
     * null secDuration or secondsWatched throws NullPointerException on unboxing.
     */
    public boolean isWatched() {
        return ((this.getWatched() != null) && (this.getSecDuration() <= this.getWatched().getSecondsWatched() + 1));
    }

    /**
     * The exact opposite of isWatched when a record exists, so at most one of the two is true.
     * With no record both are false. For secDuration 120, secondsWatched 118 gives 120 > 119, so
     * the video is in progress.
     */
    public boolean isWatching() {
        return ((this.getWatched() != null) && (this.getSecDuration() > this.getWatched().getSecondsWatched() + 1));
    }

    /**
     * A video is shown only when both its title and its URL resolve to non-empty localized
     * strings.
     */
    public boolean isVisible() {
        return (title != null && !TextUtils.isEmpty(title.getLocalizedString())
                && url != null && !TextUtils.isEmpty(url.getLocalizedString()));
    }

    public static class LPCourseVideoConverter extends BaseConverter<LPCourseVideo> {

        @Override
        public ArrayList<LPCourseVideo> fromStringToArrayList(String value) {
            Type listType = new TypeToken<ArrayList<LPCourseVideo>>(){}.getType();
            // Unlike the resource converter, this Gson instance uses a fixed month-day-year time
            // pattern when it parses Date values.
            return (new GsonBuilder().setDateFormat("MMM dd, yyyy HH:mm:ss").create()).fromJson(value, listType);
        }
    }
}
