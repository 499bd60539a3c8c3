/*
 * Holds one stool record for a single baby (a date, coded color, texture and size, and notes) and
 * maps it to JSON with both Gson and Jackson, using keys equal to the field names.
 * getTrackerValues turns the record into a map of only the set fields, where 0, null and empty
 * notes mean unset; these are exactly the values initvalues stores. getBabies and getBabiesNames
 * return the same list and name-string shapes as FeedingTracker, here for a single baby id.
 * Records sort oldest date first and are equal when their ids match.
 */
package es.selvonex.selvonex.model.baby;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import es.selvonex.selvonex.model.user.Baby;
import es.selvonex.selvonex.model.user.User;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Model for Poo Tracker
 */

@JsonIgnoreProperties(ignoreUnknown = true)
public class PooTracker implements Serializable, Comparable<PooTracker> {

    /**
     * Each field carries matching Gson and Jackson names, so both libraries read and write the
     * same keys.
     */
    @SerializedName("id")
    @JsonProperty("id")
    private int id;
    @SerializedName("userID")
    @JsonProperty("userID")
    private int userID;
    @SerializedName("babyID")
    @JsonProperty("babyID")
    private int babyID;
    /**
     * The JSON libraries handle this as a Date, but getTrackerValues stores it as epoch
     * milliseconds.
     */
    @SerializedName("date")
    @JsonProperty("date")
    private Date date;
    @SerializedName("color")
    @JsonProperty("color")
    private int color;
    @SerializedName("texture")
    @JsonProperty("texture")
    private int texture;
    @SerializedName("size")
    @JsonProperty("size")
    private int size;
    @SerializedName("notes")
    @JsonProperty("notes")
    private String notes;

    /**
     * Left empty so JSON mappers can create an instance and then fill its fields.
     */
    public PooTracker() {
    }

    public PooTracker(final int id, final int userID, final int babyID, final Date date,
                      final int color, final int texture, final int size, final String notes) {

        this.id = id;
        this.userID = userID;
        this.babyID = babyID;
        this.date = date;
        this.color = color;
        this.texture = texture;
        this.size = size;
        this.notes = notes;
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserID() {
        return userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public int getBabyID() {
        return babyID;
    }

    public void setBabyID(int babyID) {
        this.babyID = babyID;
    }

    public Date getDate() {
        return this.date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public int getColor() {
        return this.color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getTexture() {
        return this.texture;
    }

    public void setTexture(int texture) {
        this.texture = texture;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void initvalues() {

        // Unlike FeedingTracker there is no "0" string marker: notes resets to the empty string,
        // which getTrackerValues skips just like null.
        this.id = 0;
        this.userID = 0;
        this.babyID = 0;
        this.date = null;
        this.color = 0;
        this.texture = 0;
        this.size = 0;
        this.notes = "";
    }

    /**
     * Creates a map with the values that are set (non-zero, non-empty)
     * @return the map of field names to values
     */
    public Map<Object,Object> getTrackerValues(){

        // All fields, ids included, are built in one pass; for example, id 4, babyID 2, color 3
        // and everything else unset gives a map with only id, babyID and color.
        final Map<Object,Object> trackerMap = new HashMap<>();

        if (this.id != 0){
            trackerMap.put("id", this.getId());
        }

        if (this.userID != 0){
            trackerMap.put("userID", this.getUserID());
        }

        if (this.babyID != 0){
            trackerMap.put("babyID", this.getBabyID());
        }

        // The date is stored as epoch milliseconds (Long).
        if (this.date != null){
            trackerMap.put("date", this.date.getTime());
        }

        if (this.color != 0){
            trackerMap.put("color", this.getColor());
        }

        if (this.texture != 0){
            trackerMap.put("texture", this.getTexture());
        }

        if (this.size != 0){
            trackerMap.put("size", this.getSize());
        }

        if (this.notes != null && this.notes.length() > 0){
            trackerMap.put("notes", this.getNotes());
        }

        return trackerMap;
    }

    /**
     * Identity is the id alone, so two unsaved records with id 0 are equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final PooTracker that = (PooTracker) o;
        return id == that.id;
    }

    /**
     * Hashes only the id, to stay consistent with equals.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    /**
     * Sorts ascending by date, oldest first, which is the reverse of FeedingTracker's order; both
     * records need a non-null date, or Date.compareTo throws NullPointerException.
     */
    @Override
    public int compareTo(final PooTracker o) {

        return getDate().compareTo(o.getDate());
    }

    /**
     * Returns at most one baby, in the same list form as FeedingTracker.getBabies; myUser is
     * dereferenced only when babyID is positive.
     */
    public ArrayList<Baby> getBabies(final User myUser) {

        final ArrayList<Baby> babies = new ArrayList<>();

        if (this.babyID > 0) {

            final Baby baby = myUser.getBabyWithID(this.babyID);
            if (baby != null) {
                babies.add(baby);
            }
        }

        return babies;

    }

    /**
     * With a single baby the " | " separator never appears; the result is that baby's name, or
     * null when myUser is null or the id does not resolve.
     */
    public String getBabiesNames(final User myUser) {

        if (myUser != null) {

            final ArrayList<Baby> babies = this.getBabies(myUser);
            if (babies.size() > 0) {

                final ArrayList<String> babyNames = new ArrayList<>();

                for (final Baby baby : babies) {

                    babyNames.add(baby.getName());
                }

                return TextUtils.join(" | ", babyNames);
            } else {
                return null;
            }
        }
        return null;
    }

    @Override
    public String toString() {

        // Here the date is printed unquoted, unlike FeedingTracker.toString; the formatter uses
        // the default locale and time zone.
        final DateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return "PooTracker{" +
                "id=" + id +
                ", userID=" + userID +
                ", babyID=" + babyID +
                ", date=" + dateformat.format(date) +
                ", color=" + color +
                ", texture=" + texture +
                ", size=" + size +
                ", notes='" + notes + '\'' +
                '}';
    }
}
