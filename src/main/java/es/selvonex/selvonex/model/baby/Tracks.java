/*
 * Wraps a Jackson payload that holds a flat list of feeding records and a list of per-baby
 * summaries, under the keys "tracks" and "summaries", ignoring any other keys.
 */
package es.selvonex.selvonex.model.baby;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

/**
 * Model for Tracks List
 */

@JsonIgnoreProperties(ignoreUnknown = true)
public class Tracks implements Serializable {

    /**
     * Either list stays null when its key is missing from the JSON, since nothing initialises
     * them.
     */
    @JsonProperty("tracks")
    protected List<FeedingTracker> tracks;

    @JsonProperty("summaries")
    protected List<BabySummary> summaries;

    public List<FeedingTracker> getTracks() {
        return tracks;
    }

    public void setTracks(List<FeedingTracker> tracks) {
        this.tracks = tracks;
    }

    public List<BabySummary> getSummaries() {
        return summaries;
    }

    public void setSummaries(List<BabySummary> summaries) {
        this.summaries = summaries;
    }
}
