/*
 * Models one test as read from JSON by Jackson: localized name, indications and description, a
 * display order, a scoring type string, an image string, a default reply, and modification and
 * deletion timestamps. Both the constructor and setId write the id into the inherited backID as
 * well. Callers sort tests with comparator(), which orders by the ordering field. They hide tests
 * with isVisible(), which needs a non-empty localized name. The nested converter rebuilds a list
 * of tests from a JSON string with Gson, for the shared BaseConverter type.
 */
package es.selvonex.selvonex.model.room.entities.test;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import es.selvonex.selvonex.model.room.entities.BaseConverter;
import es.selvonex.selvonex.model.room.entities.common.LALocalizedString;
import es.selvonex.selvonex.model.room.entities.common.LAModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;

/**
 * Unknown JSON keys are skipped instead of failing the read, and null fields are left out when
 * Jackson writes the object.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LATest extends LAModel {
    public static final String POINTS = "puntos";
    public static final String LETTERS = "letras";

    private Integer id;

    @JsonProperty("nameString")
    private LALocalizedString name;
    @JsonProperty("order")
    private Integer ordering;
    @JsonProperty("punctuation_type")
    private String typePunctuation;
    private String image;
    @JsonProperty("indicationsString")
    private LALocalizedString indications;
    @JsonProperty("descriptionString")
    private LALocalizedString description;
    @JsonProperty("default_reply")
    private LATestReply defaultReply;
    @JsonProperty("modification_date")
    private Long modificationDate;
    @JsonProperty("deletion_date")
    private Long deleteDate;

    public LATest() {
    }

    /**
     * Argument order differs from field order: the default reply comes first and both dates come
     * before id, and orden fills ordering.
     */
    public LATest(LATestReply defaultReply, Long modificationDate, Long deleteDate, Integer id, LALocalizedString name, Integer orden, String typePunctuation, String image, LALocalizedString indications, LALocalizedString description) {
        this.id = id;
        // Keeps backID equal to id; setId does the same, so the two always change together.
        this.backID = id;
        this.name = name;
        this.ordering = orden;
        this.typePunctuation = typePunctuation;
        this.image = image;
        this.indications = indications;
        this.description = description;
        this.defaultReply = defaultReply;
        this.modificationDate = modificationDate;
        this.deleteDate = deleteDate;
    }

    public LATestReply getDefaultReply() {
        return defaultReply;
    }

    public void setDefaultReply(LATestReply defaultReply) {
        this.defaultReply = defaultReply;
    }

    public Long getModificationDate() {
        return modificationDate;
    }

    public void setModificationDate(Long modificationDate) {
        this.modificationDate = modificationDate;
    }

    public Long getDeleteDate() {
        return deleteDate;
    }

    public void setDeleteDate(Long deleteDate) {
        this.deleteDate = deleteDate;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
        this.backID = id;
    }

    /**
     * Null-safe: a missing name gives null, which isVisible() treats as not visible.
     */
    public String getLocalizedName() {
        return name != null ? this.name.getLocalizedString() : null;
    }

    public LALocalizedString getName() {
        return name;
    }

    public void setName(LALocalizedString name) {
        this.name = name;
    }

    public Integer getOrdering() {
        return ordering;
    }

    public void setOrdering(Integer ordering) {
        this.ordering = ordering;
    }

    public String getTypePunctuation() {
        return typePunctuation;
    }

    public void setTypePunctuation(String typePunctuation) {
        this.typePunctuation = typePunctuation;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Assumes indications is set; a null field throws NullPointerException here, and
     * getLocalizedDescription does the same for a null description.
     */
    public String getLocalizedIndications() {
        return this.indications.getLocalizedString();
    }

    public LALocalizedString getIndications() {
        return indications;
    }

    public void setIndications(LALocalizedString indications) {
        this.indications = indications;
    }

    public String getLocalizedDescription() {
        return description.getLocalizedString();
    }

    public LALocalizedString getDescription() {
        return description;
    }

    public void setDescription(LALocalizedString description) {
        this.description = description;
    }

    @JsonIgnore
    public static Comparator<LATest> comparator() {
        // Sorts ascending by ordering: tests with orders 3 and 1 come out as 1, then 3. A null
        // ordering on either side throws NullPointerException.
        return (o1, o2) -> o1.ordering.compareTo(o2.ordering);
    }

    @Override
    public String toString() {
        return "LATest{" +
                ", name='" + name + '\'' +
                ", ordering=" + ordering +
                ", typePunctuation='" + typePunctuation + '\'' +
                ", image='" + image + '\'' +
                ", indications='" + indications + '\'' +
                ", description='" + description + '\'' +
                '}';
    }

    public boolean isVisible() {
        // TextUtils.isEmpty is true for both null and a string of length 0, so a test whose
        // localized name is missing or has no characters counts as hidden.
        return !TextUtils.isEmpty(getLocalizedName());
    }

    public static class LATestConverter extends BaseConverter<LATest>{
        @Override
        public ArrayList<LATest> fromStringToArrayList(String value) {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // LATest objects rather than maps. Gson matches keys to the Java field names
            // (ordering, typePunctuation and so on) and does not read the Jackson @JsonProperty
            // names.
            Type listType = new TypeToken<ArrayList<LATest>>() {}.getType();
            return new Gson().fromJson(value, listType);
        }
    }
}
