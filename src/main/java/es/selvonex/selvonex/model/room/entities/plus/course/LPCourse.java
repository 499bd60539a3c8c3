/*
 * Models a course that Jackson reads from JSON and Java can serialize, and derives its progress
 * state from the videos of its blocks. getVideos gathers every block's videos into one new list
 * sorted by each video's sorting value. isWatching and isWatched both go through that list, so
 * they depend on the blocks, on LPCourseVideo's one-second tolerance and on the sort. Equality and
 * hashing use only id.
 */
package es.selvonex.selvonex.model.room.entities.plus.course;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import es.selvonex.selvonex.model.room.entities.common.LALocalizedString;
import es.selvonex.selvonex.model.room.entities.consultation.LAReply;
import es.selvonex.selvonex.model.room.entities.consultation.LATheme;
import es.selvonex.selvonex.model.room.entities.symptoms.LASymptom;
import es.selvonex.selvonex.model.room.entities.test.LATest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Objects;

/**
 * Unknown JSON keys are skipped on reading, and null fields are left out when Jackson writes this
 * object.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LPCourse implements Serializable {

    private Integer id;
    private Integer sorting;
    private LALocalizedString title;
    private LALocalizedString description;
    private LALocalizedString learningDesc;
    private LALocalizedString learningGoals;
    private String keywords;
    private Integer minutes;
    private Date creationDate;
    private Date modificationDate;
    private Date deleteDate;
    private ArrayList<LPCourseResource> resources;
    private ArrayList<LPCourseBlock> blocks;
    private ArrayList<LATheme> relatedThemes;
    private ArrayList<LATest> relatedTests;
    private ArrayList<LASymptom> relatedSymptoms;
    private ArrayList<LAReply> relatedReplies;

    /**
     * A primitive boolean, so it defaults to false and is never omitted by the NON_NULL rule.
     */
    private boolean isFeatured;

    public LPCourse() {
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

    public LALocalizedString getLearningDesc() {
        return learningDesc;
    }

    public void setLearningDesc(LALocalizedString learningDesc) {
        this.learningDesc = learningDesc;
    }

    public LALocalizedString getLearningGoals() {
        return learningGoals;
    }

    public void setLearningGoals(LALocalizedString learningGoals) {
        this.learningGoals = learningGoals;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public Integer getMinutes() {
        return minutes;
    }

    public void setMinutes(Integer minutes) {
        this.minutes = minutes;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public Date getModificationDate() {
        return modificationDate;
    }

    public void setModificationDate(Date modificationDate) {
        this.modificationDate = modificationDate;
    }

    public Date getDeleteDate() {
        return deleteDate;
    }

    public void setDeleteDate(Date deleteDate) {
        this.deleteDate = deleteDate;
    }

    public ArrayList<LPCourseResource> getResources() {
        return resources;
    }

    public void setResources(ArrayList<LPCourseResource> resources) {
        this.resources = resources;
    }

    public ArrayList<LPCourseBlock> getBlocks() {
        return blocks;
    }

    public void setBlocks(ArrayList<LPCourseBlock> blocks) {
        this.blocks = blocks;
    }

    public ArrayList<LATheme> getRelatedThemes() {
        return relatedThemes;
    }

    public void setRelatedThemes(ArrayList<LATheme> relatedThemes) {
        this.relatedThemes = relatedThemes;
    }

    public ArrayList<LATest> getRelatedTests() {
        return relatedTests;
    }

    public void setRelatedTests(ArrayList<LATest> relatedTests) {
        this.relatedTests = relatedTests;
    }

    public ArrayList<LASymptom> getRelatedSymptoms() {
        return relatedSymptoms;
    }

    public void setRelatedSymptoms(ArrayList<LASymptom> relatedSymptoms) {
        this.relatedSymptoms = relatedSymptoms;
    }

    public ArrayList<LAReply> getRelatedReplies() {
        return relatedReplies;
    }

    public void setRelatedReplies(ArrayList<LAReply> relatedReplies) {
        this.relatedReplies = relatedReplies;
    }

    /**
     * Builds a new list on each call, so adding to or removing from it does not change the blocks.
     * A null block list gives an empty list. Each block's getVideos() result is added whole.
     */
    public ArrayList<LPCourseVideo> getVideos() {
        ArrayList<LPCourseVideo> videos = new ArrayList<>();

        if (getBlocks() != null) {
            for (LPCourseBlock block : getBlocks()) {
                videos.addAll(block.getVideos());
            }
        }

        // Orders videos by LPCourseVideo.compareTo, that is by sorting. Any video with a null
        // sorting makes this throw NullPointerException, and so does every caller: isWatching and
        // isWatched. For example, sorting values 3, 1, 2 taken from two blocks come out as 1, 2,
        // 3.
        Collections.sort(videos);

        return videos;
    }

    public boolean isFeatured() {
        return isFeatured;
    }

    public void setFeatured(boolean featured) {
        isFeatured = featured;
    }

    /**
     * Two courses are equal when their ids are equal, whatever their other fields hold. Two
     * courses that both have a null id also count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LPCourse lpCourse = (LPCourse) o;
        return Objects.equals(id, lpCourse.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    /**
     * True as soon as one video has a watched record, whether finished or partly seen. A course
     * with no blocks or no videos gives false. For example, videos with no record, a partial
     * record and a finished record give true at the second one.
     */
    public boolean isWatching() {
        boolean isWatching = false;
        for (LPCourseVideo video : getVideos()) {
            if (video.isWatching() || video.isWatched()) {
                isWatching = true;
                break;
            }
        }
        return isWatching;
    }

    /**
     * Starts at true, so a course with no videos counts as watched. The first video that fails
     * LPCourseVideo.isWatched sets false and ends the loop. isWatched is still true whenever it is
     * tested, so only the video's state decides the result.
     */
    public boolean isWatched() {
        boolean isWatched = true;
        for (LPCourseVideo video : getVideos()) {
            if ( !isWatched || !video.isWatched() ) {
                isWatched = false;
                break;
            }
        }
        return isWatched;
    }

    /**
     * A course is shown only if it has a title, that title resolves to a non-empty localized
     * string, and it has at least one block. The blocks themselves are not checked for content.
     */
    public boolean isVisible() {
        return (title != null && !TextUtils.isEmpty(title.getLocalizedString())
                && blocks != null && blocks.size() > 0);
    }
}
