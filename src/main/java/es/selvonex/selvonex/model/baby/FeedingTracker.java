/*
 * Holds one feeding session for one or two babies, maps it to JSON, and builds maps that hold only
 * the fields that are set. getJSONToAnalytics collects the session values and treats 0, null,
 * empty strings and an emotionalStatus of "0" as unset. getTrackerValues adds the non-zero ids on
 * top of that map. initValues resets every field to exactly those unset values, so a reset tracker
 * yields empty maps. getBabies resolves the two baby ids against a User, and getBabiesNames joins
 * the resolved names. Trackers sort newest start date first and are equal when their ids match.
 */
package es.selvonex.selvonex.model.baby;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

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
 * Model for Feeding Tracker
 */

@JsonIgnoreProperties(ignoreUnknown = true)
public class FeedingTracker implements Serializable, Comparable<FeedingTracker> {

    /**
     * Zero is the unset value for every int id and code below; the map builders drop any field
     * holding 0.
     */
    private int id;
    private int userID;
    /**
     * Values of 0 or below mean no baby is linked in this slot, because getBabies skips them.
     */
    private int baby1ID;
    private int baby2ID;
    private Date startDate;
    private Date endDate;
    private int breast;
    /**
     * The explicit key ties the JSON name "suplBreastmilk" to this field; the accessors spell it
     * differently (getSupplBreastMilk, setSupplBreastmilk), so Jackson cannot pair them with it by
     * name.
     */
    @JsonProperty("suplBreastmilk")
    private float suplBreastmilk;
    /**
     * Same reason as above: the accessors are named getSupplFormula and setSupplFormula.
     */
    @JsonProperty("suplFormula")
    private float suplFormula;
    private int painLevel;
    private int nippleShape;
    private int nippleColor;
    private int milkPearl;
    private int cracks;
    /**
     * Free text rather than a code; the string "0" counts as unset, matching what initValues
     * stores.
     */
    private String emotionalStatus;
    private String notes;

    /**
     * Left empty so JSON mappers can create an instance before filling it; fields start at 0 or
     * null here, not at the initValues defaults, so emotionalStatus is null rather than "0".
     */
    public FeedingTracker() {
    }

    /**
     * Assigns every field as given, with no checks; emotionalStatus and notes may be null.
     */
    public FeedingTracker(final int id, final int userID, final int baby1ID,
                          final int baby2ID, final Date startDate, final Date endDate, final int breast,
                          final float suplBreastmilk, final float suplFormula, final int painLevel,
                          final int nippleShape, final int nippleColor, final int milkPearl,
                          final int cracks, final String emotionalStatus, final String notes) {
        this.id = id;
        this.userID = userID;
        this.baby1ID = baby1ID;
        this.baby2ID = baby2ID;
        this.startDate = startDate;
        this.endDate = endDate;
        this.breast = breast;
        this.suplBreastmilk = suplBreastmilk;
        this.suplFormula = suplFormula;
        this.painLevel = painLevel;
        this.nippleShape = nippleShape;
        this.nippleColor = nippleColor;
        this.milkPearl = milkPearl;
        this.cracks = cracks;
        this.emotionalStatus = emotionalStatus;
        this.notes = notes;
    }

    public int getId() {
        return id;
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

    public int getBaby1ID() {
        return baby1ID;
    }

    public void setBaby1ID(int baby1ID) {
        this.baby1ID = baby1ID;
    }

    public int getBaby2ID() {
        return baby2ID;
    }

    public void setBaby2ID(int baby2ID) {
        this.baby2ID = baby2ID;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public int getBreast() {
        return breast;
    }

    public void setBreast(int breast) {
        this.breast = breast;
    }

    public float getSupplBreastMilk() {
        return suplBreastmilk;
    }

    public void setSupplBreastmilk(float suplBreastmilk) {
        this.suplBreastmilk = suplBreastmilk;
    }

    public float getSupplFormula() {
        return suplFormula;
    }

    public void setSupplFormula(float suplFormula) {
        this.suplFormula = suplFormula;
    }

    public int getPainLevel() {
        return painLevel;
    }

    public void setPainLevel(int painLevel) {
        this.painLevel = painLevel;
    }

    public int getNippleShape() {
        return nippleShape;
    }

    public void setNippleShape(int nippleShape) {
        this.nippleShape = nippleShape;
    }

    public int getNippleColor() {
        return nippleColor;
    }

    public void setNippleColor(int nippleColor) {
        this.nippleColor = nippleColor;
    }

    public int getMilkPearl() {
        return milkPearl;
    }

    public void setMilkPearl(int milkPearl) {
        this.milkPearl = milkPearl;
    }

    public int getCracks() {
        return cracks;
    }

    public void setCracks(int cracks) {
        this.cracks = cracks;
    }

    public String getEmotionalStatus() {
        return emotionalStatus;
    }

    public void setEmotionalStatus(String emotionalStatus) {
        this.emotionalStatus = emotionalStatus;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    // Set values to 0 or the given default value
    public void initValues(){

        // Resetting id to 0 makes getTrackerValues omit it, and it makes this tracker equal to any
        // other tracker whose id is 0.
        this.id = 0;
        this.userID = 0;
        this.baby1ID = 0;
        this.baby2ID = 0;
        this.startDate = null;
        this.endDate = null;
        this.breast = 0;
        this.suplBreastmilk = 0;
        this.suplFormula = 0;
        this.painLevel = 0;
        this.nippleShape = 0;
        this.nippleColor = 0;
        this.milkPearl = 0;
        this.cracks = 0;
        // This string, not null or empty, is the unset marker that getJSONToAnalytics checks for.
        this.emotionalStatus = "0";
        this.notes = "";
    }

    /**
     * Get the babies with this tracker values
     * @param myUser user owning the babies
     * @return the babies found for this tracker
     */
    public ArrayList<Baby> getBabies(final User myUser) {

        // Babies are added baby1 then baby2, so the list holds zero, one or two entries; ids not
        // above 0 and ids the user cannot resolve are skipped.
        final ArrayList<Baby> babies = new ArrayList<>();

        if (this.baby1ID > 0) {

            // myUser is dereferenced only when an id is positive, so a null user with both ids at
            // 0 still gives an empty list.
            final Baby baby = myUser.getBabyWithID(this.baby1ID);
            if (baby != null){
                babies.add(baby);
            }
        }

        // The two ids are resolved independently, and nothing checks that they differ.
        if (this.baby2ID > 0) {

            final Baby baby = myUser.getBabyWithID(this.baby2ID);
            if (baby != null){
                babies.add(baby);
            }
        }

        return babies;

    }

    /**
     * Get the babies with this tracker values, concatenated names
     * @param myUser user owning the babies
     * @return the names joined by " | ", or null if there are none
     */
    public String getBabiesNames(final User myUser) {

        // A null user and a user with no matching babies both return null, never an empty string.
        if (myUser != null){

            final ArrayList<Baby> babies = this.getBabies(myUser);
            if (babies.size() > 0){

                final ArrayList<String> babyNames = new ArrayList<>();

                for (final Baby baby : babies){

                    babyNames.add(baby.getName());
                }

                // With babies named A and B the result is "A | B"; with one baby it is just that
                // name.
                return TextUtils.join(" | ", babyNames);
            }
            else {
                return null;
            }
        }
        return null;
    }

    /**
     * Creates a map with the values that are set (non-zero, non-empty), dates in milliseconds
     * @return the map of field names to values
     */
    public Map<Object,Object> getTrackerValues(){

        // The session values come first and the ids are added on top; each call returns a fresh
        // HashMap whose key order is unspecified.
        final Map<Object,Object> trackerMap = getJSONToAnalytics();

        // Example: id 7, userID 3, baby1ID 2, baby2ID 0 adds id, userID and baby1ID and leaves
        // baby2ID out.
        if (this.id != 0){
            trackerMap.put("id", this.getId());
        }

        if (this.userID != 0){
            trackerMap.put("userID", this.getUserID());
        }

        if (this.baby1ID != 0){
            trackerMap.put("baby1ID", this.getBaby1ID());
        }

        if (this.baby2ID != 0){
            trackerMap.put("baby2ID", this.getBaby2ID());
        }

        return trackerMap;
    }

    /**
     * Creates a map with the feeding values that are set, without the user and baby ids
     * @return the map of field names to values
     */
    public Map<Object,Object> getJSONToAnalytics(){

        final Map<Object,Object> trackerMap = new HashMap<>();

        // Dates are stored as epoch milliseconds (Long) rather than Date objects; other values are
        // boxed as Integer or Float.
        if (this.startDate != null){
            trackerMap.put("startDate", this.startDate.getTime());
        }

        if (this.endDate != null){
            trackerMap.put("endDate", this.endDate.getTime());
        }

        if (this.breast != 0){
            trackerMap.put("breast", this.getBreast());
        }

        // The float comparison with 0 skips both 0.0 and -0.0; any other amount, however small, is
        // kept.
        if (this.suplBreastmilk != 0){
            trackerMap.put("suplBreastmilk", this.getSupplBreastMilk());
        }

        if (this.suplFormula != 0){
            trackerMap.put("suplFormula", this.getSupplFormula());
        }

        if (this.painLevel != 0){
            trackerMap.put("painLevel", this.getPainLevel());
        }

        if (this.nippleShape != 0){
            trackerMap.put("nippleShape", this.getNippleShape());
        }

        if (this.nippleColor != 0){
            trackerMap.put("nippleColor", this.getNippleColor());
        }

        if (this.milkPearl != 0){
            trackerMap.put("milkPearl", this.getMilkPearl());
        }

        if (this.cracks != 0){
            trackerMap.put("cracks", this.getCracks());
        }

        // All three checks are needed, because null, "" and the reset marker "0" each mean no
        // status was chosen.
        if (this.emotionalStatus != null && this.emotionalStatus.length() > 0 && !this.emotionalStatus.equals("0")){
            trackerMap.put("emotionalStatus", this.getEmotionalStatus());
        }

        if (this.notes != null && this.notes.length() > 0){
            trackerMap.put("notes", this.getNotes());
        }

        return trackerMap;
    }

    /**
     * Both trackers need a non-null start date, or Date.compareTo throws NullPointerException;
     * equal start dates compare as 0 even when the ids differ.
     */
    @Override
    public int compareTo(final FeedingTracker o) {
        // Sort by start date, most recent first
        return o.getStartDate().compareTo(this.getStartDate());

    }

    /**
     * Identity is the id alone, so trackers with different data but the same id are equal,
     * including any two fresh trackers with id 0.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final FeedingTracker that = (FeedingTracker) o;
        return id == that.id;
    }

    /**
     * Hashes only the id, to stay consistent with equals.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    @Override
    public String toString() {

        // A new formatter per call means no SimpleDateFormat instance is shared between threads;
        // it uses the default locale and time zone, and both dates are quoted in the output.
        final DateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return "Tracker{" +
                "id=" + id +
                ", userID=" + userID +
                ", baby1ID=" + baby1ID +
                ", baby2ID=" + baby2ID +
                ", startDate='" + dateformat.format(startDate) + '\'' +
                ", endDate='" + dateformat.format(endDate) + '\'' +
                ", breast=" + breast +
                ", suplBreastmilk=" + suplBreastmilk +
                ", suplFormula=" + suplFormula +
                ", painLevel=" + painLevel +
                ", nippleShape=" + nippleShape +
                ", nippleColor=" + nippleColor +
                ", milkPearl=" + milkPearl +
                ", cracks=" + cracks +
                ", emotionalStatus='" + emotionalStatus + '\'' +
                ", notes='" + notes + '\'' +
                '}';
    }

}
