/*
 * A block of a course, parsed by Jackson: an id, a sort key, a localized title and its videos.
 * Unknown keys are skipped, and null fields are left out when it is written. Blocks are ordered by
 * their sorting value, and isVisible tells whether a block has anything to show. The nested
 * converter uses Gson to turn a JSON array string back into a list of blocks.
 */
package es.selvonex.selvonex.model.room.entities.plus.course;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import es.selvonex.selvonex.model.room.entities.BaseConverter;
import es.selvonex.selvonex.model.room.entities.common.LALocalizedString;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LPCourseBlock implements Comparable<LPCourseBlock>, Serializable {

    private Integer id;
    private Integer sorting;
    private LALocalizedString title;
    private ArrayList<LPCourseVideo> videos;

    public LPCourseBlock() {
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

    public ArrayList<LPCourseVideo> getVideos() {
        return videos;
    }

    public void setVideos(ArrayList<LPCourseVideo> videos) {
        this.videos = videos;
    }

    /**
     * True only when the title's localized text is non-empty and there is at least one video. A
     * null title, a null list or an empty list gives false.
     */
    public boolean isVisible() {
        return (title != null && !TextUtils.isEmpty(title.getLocalizedString())
                && videos != null && videos.size() > 0);
    }

    @Override
    public int compareTo(LPCourseBlock o) {
        return this.sorting.compareTo(o.sorting);
    }

    public static class LPCourseBlockConverter extends BaseConverter<LPCourseBlock> {

        @Override
        public ArrayList<LPCourseBlock> fromStringToArrayList(String value) {
            // The anonymous TypeToken subclass keeps the ArrayList<LPCourseBlock> element type
            // that erasure would lose, so Gson builds LPCourseBlock objects rather than maps.
            Type listType = new TypeToken<ArrayList<LPCourseBlock>>(){}.getType();
            return (new Gson()).fromJson(value, listType);
        }
    }
}
