/*
 * Pairs one baby with its feeding records so both travel together in JSON; Gson and Jackson both
 * use the keys "baby" and "tracks" and skip unknown keys.
 */
package es.selvonex.selvonex.model.baby;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import es.selvonex.selvonex.model.user.Baby;

import java.io.Serializable;
import java.util.List;

/**
 * Baby summary, the baby and its feeding tracks
 */

@JsonIgnoreProperties(ignoreUnknown = true)
public class BabySummary implements Serializable {

    @SerializedName("baby")
    @JsonProperty("baby")
    public Baby baby;

    /**
     * Each entry is a full FeedingTracker.
     */
    @SerializedName("tracks")
    @JsonProperty("tracks")
    public List<FeedingTracker> tracks;
}
