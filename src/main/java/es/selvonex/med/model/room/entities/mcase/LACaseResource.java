/*
 * A case resource that is read from JSON. Unknown properties are ignored, "case_id" fills
 * relatedCase and "delete_date" fills deleteDate. Title, image and url are kept as
 * localized-string objects, but their getters return the resolved text for the current locale. The
 * image and url getters return null when the field is unset, while getTitle needs a non-null
 * title.
 */
package es.selvonex.med.model.room.entities.mcase;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import es.selvonex.selvonex.model.common.ResourceType;
import es.selvonex.selvonex.model.room.entities.common.LALocalizedString;
import es.selvonex.selvonex.model.room.entities.common.LAModel;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LACaseResource extends LAModel {

    private int id;

    @JsonProperty("case_id")
    public int relatedCase;

    public ResourceType resourceType;
    public LALocalizedString title, image, url;

    @JsonProperty("delete_date")
    public String deleteDate;

    public LACaseResource() {

    }

    /**
     * The full constructor leaves deleteDate null, which marks a resource that has not been
     * deleted.
     */
    public LACaseResource(int id, int relatedCase, ResourceType resource_type, LALocalizedString title, LALocalizedString image, LALocalizedString url) {
        this.id = id;
        this.relatedCase = relatedCase;
        this.resourceType = resource_type;
        this.title = title;
        this.image = image;
        this.url = url;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getRelatedCase() {
        return relatedCase;
    }

    public void setRelatedCase(int relatedCase) {
        this.relatedCase = relatedCase;
    }

    /**
     * The getter returns the localized text, while the setter takes the localized-string object,
     * so the two do not mirror each other.
     */
    public String getImage() {
        return image == null ? null : image.getLocalizedString();
    }

    public void setImage(LALocalizedString image) {
        this.image = image;
    }

    public ResourceType getResourceType() {
        return resourceType;
    }

    public void setResourceType(ResourceType resourceType) {
        this.resourceType = resourceType;
    }

    public String getTitle() {
        // Unlike getImage and getUrl there is no null check here, so calling this before a title
        // is set throws NullPointerException.
        return title.getLocalizedString();
    }

    public void setTitle(LALocalizedString title) {
        this.title = title;
    }

    public String getUrl() { return url == null ? null : url.getLocalizedString(); }

    public void setUrl(LALocalizedString url) {
        this.url = url;
    }

    public String getDeleteDate() {
        return deleteDate;
    }

    public void setDeleteDate(String deleteDate) {
        this.deleteDate = deleteDate;
    }
}
