/*
 * Holds one validation entry (user, path, integer value, round and comments) that Jackson binds
 * from JSON. The JSON "path" object is split by setNestedPath into pathID, pathString and an
 * LAValidationPath, while the other fields map through ordinary accessors. Unknown JSON keys are
 * ignored, and null fields are left out when serializing.
 */
package es.selvonex.selvonex.model.room.entities.validation;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import es.selvonex.selvonex.model.room.entities.common.LAModel;

import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LAValidatorForm extends LAModel {

    private LAValidationPath path;

    private Integer userID;

    private Integer pathID;

    private String pathString;

    private Integer value;

    private Integer validationRound;

    private String comments;

    public LAValidatorForm() {

    }

    /**
     * Leaves pathID and path null, so in objects built here only pathString identifies the path.
     */
    public LAValidatorForm(Integer userID, String pathString, Integer value,
                           Integer validationRound, String comments) {
        this.userID = userID;
        this.pathString = pathString;
        this.value = value;
        this.validationRound = validationRound;
        this.comments = comments;
    }

    public Integer getUserID() {
        return userID;
    }

    public void setUserID(Integer userID) {
        this.userID = userID;
    }

    /**
     * Jackson sends the JSON "path" value here rather than to a field. A JSON object arrives as a
     * Map: {"path":"a/b","id":7} sets pathString to "a/b", pathID to 7 and a matching
     * LAValidationPath. Any value that is not a Map leaves all three fields unchanged. A missing
     * "id" makes the int cast throw a NullPointerException.
     */
    @JsonProperty(value = "path")
    public void setNestedPath(Object mNestedPath) {
        if (mNestedPath instanceof Map) {
            Map<String, Object> mPath = (Map<String, Object>) mNestedPath;
            this.pathString = (String) mPath.get("path");
            this.pathID = (Integer) mPath.get("id");
            this.path = new LAValidationPath((int) pathID, pathString);
        }
    }

    public Integer getPathID() {
        return pathID;
    }

    public void setPathID(Integer pathID) {
        this.pathID = pathID;
    }

    public String getPathString() {
        return pathString;
    }

    public void setPathString(String pathString) {
        this.pathString = pathString;
    }

    public Integer getValue() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }

    public Integer getValidationRound() {
        return validationRound;
    }

    public void setValidationRound(Integer validationRound) {
        this.validationRound = validationRound;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    /**
     * Prints five fields; pathID and path are not included.
     */
    @Override
    public String toString() {
        return "LAFormValidatorResponse{" +
                "userID=" + userID +
                ", pathString='" + pathString + '\'' +
                ", value=" + value +
                ", validationRound=" + validationRound +
                ", comments='" + comments + '\'' +
                '}';
    }
}
