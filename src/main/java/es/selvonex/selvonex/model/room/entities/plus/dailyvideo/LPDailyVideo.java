/*
 * Holds one daily video record read and written with Jackson: a localized title, video URL and
 * author image, an author, an air date, creation, modification and delete dates, and a public
 * flag. Unknown JSON keys are skipped instead of failing the read. Because it implements
 * Serializable, Java serialization of an instance also needs Author and LALocalizedString to be
 * serializable.
 */
package es.selvonex.selvonex.model.room.entities.plus.dailyvideo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import es.selvonex.selvonex.model.room.entities.common.LALocalizedString;
import es.selvonex.selvonex.model.room.entities.plus.dailyvideo.author.Author;

import java.io.Serializable;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LPDailyVideo implements Serializable {

    private Integer id;
    private LALocalizedString title;
    private LALocalizedString videoUrl;
    private Author author;
    private LALocalizedString authorImage;
    private Date airDate;

    private Date creationDate;
    private Date modificationDate;
    private Date deleteDate;
    /**
     * Pins the JSON key to isPublic; from the isPublic() and setPublic() accessors alone,
     * Jackson's bean naming would derive the name public.
     */
    @JsonProperty("isPublic")
    private boolean isPublic;

    /**
     * Jackson needs this no-argument constructor, since no other constructor is annotated as a
     * creator.
     */
    public LPDailyVideo() {
    }

    /**
     * authorImage is not a parameter, so it stays null until setAuthorImage is called.
     */
    public LPDailyVideo(Integer id, LALocalizedString title, LALocalizedString videoUrl, Author author, Date airDate, Date creationDate,
                        Date modificationDate, Date deleteDate, boolean isPublic) {
        this.id = id;
        this.title = title;
        this.videoUrl = videoUrl;
        this.author = author;
        this.airDate = airDate;
        this.creationDate = creationDate;
        this.modificationDate = modificationDate;
        this.deleteDate = deleteDate;
        this.isPublic = isPublic;
    }

    // region Getters y Setters

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public LALocalizedString getTitle() {
        return title;
    }

    public void setTitle(LALocalizedString title) {
        this.title = title;
    }

    public LALocalizedString getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(LALocalizedString videoUrl) {
        this.videoUrl = videoUrl;
    }

    public Author getAuthor() {
        return author;
    }

    public void setAuthor(Author author) {
        this.author = author;
    }

    public LALocalizedString getAuthorImage() {
        return authorImage;
    }

    public void setAuthorImage(LALocalizedString authorImage) {
        this.authorImage = authorImage;
    }

    /**
     * The date getters return the stored Date object itself, not a copy, so changing the returned
     * object changes this record.
     */
    public Date getAirDate() {
        return airDate;
    }

    public void setAirDate(Date airDate) {
        this.airDate = airDate;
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

    /**
     * This is a plain boolean, so a JSON object without the isPublic key leaves it false.
     */
    public boolean isPublic() {
        return isPublic;
    }

    public void setPublic(boolean aPublic) {
        isPublic = aPublic;
    }
    // endregion Getters & Setters
}
