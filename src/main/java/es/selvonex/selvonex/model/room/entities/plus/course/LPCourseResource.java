/*
 * Holds one course resource: an id and a localized URL. Jackson maps it for the network, and the
 * nested converter turns a stored JSON string back into a list with Gson.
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
public class LPCourseResource implements Serializable {

    private Integer id;
    private LALocalizedString postUrl;

    public LPCourseResource() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public LALocalizedString getPostUrl() {
        return postUrl;
    }

    public void setPostUrl(LALocalizedString postUrl) {
        this.postUrl = postUrl;
    }

    /**
     * Visible only when postUrl exists and resolves to a non-empty localized string.
     */
    public boolean isVisible() {
        return (postUrl != null && !TextUtils.isEmpty(postUrl.getLocalizedString()));
    }

    /**
     * The base class is BaseConverter. Here only string-to-list parsing is overridden, using
     * default Gson settings.
     */
    public static class LPCourseResourceConverter extends BaseConverter<LPCourseResource> {

        @Override
        public ArrayList<LPCourseResource> fromStringToArrayList(String value) {
            // The anonymous TypeToken subclass keeps the element type LPCourseResource at runtime,
            // so Gson builds LPCourseResource objects instead of generic maps. A null input string
            // gives null.
            Type listType = new TypeToken<ArrayList<LPCourseResource>>(){}.getType();
            return (new Gson()).fromJson(value, listType);
        }
    }
}
