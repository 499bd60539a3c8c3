/*
 * Holds a baby's profile and growth data for JSON transfer through both Jackson and Gson, with its
 * tracings kept sorted in a TreeSet. Besides accessors, it supplies an ordering (latest birth
 * first, then by name) and an equality rule that prefers the ID and falls back to comparing
 * fields. It also builds a localized age string from the time elapsed since birth and offers small
 * helpers for growth charts. Unknown JSON properties are ignored on read, and null fields are left
 * out on write.
 */
package es.selvonex.selvonex.model.user;

import android.content.Context;
import android.util.SparseIntArray;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.utils.TimeUtils;
import es.selvonex.selvonex.utils.charts.ChartUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;
import java.util.TreeSet;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Baby implements Serializable, Comparable<Baby> {

    @JsonProperty("id")
    @SerializedName("id")
    private Integer id;

    @JsonProperty("name")
    @SerializedName("name")
    private String name;

    @JsonProperty("idUser")
    @SerializedName("idUser")
    private Integer idUser;

    /**
     * Stored under the JSON key "genre". It is a free String, not a BABY_SEX value.
     */
    @JsonProperty("genre")
    @SerializedName("genre")
    private String sex;

    @JsonProperty("bornDate")
    @SerializedName("bornDate")
    private Date bornDate;

    /**
     * Only Jackson has a key here. Without a SerializedName, Gson uses its own naming for the
     * field isMedical.
     */
    @JsonProperty("medical")
    private boolean isMedical;

    @JsonProperty("premature")
    @SerializedName("premature")
    private boolean premature = false;

    @JsonProperty("gestationWeek")
    @SerializedName("gestationWeek")
    private Integer gestationWeek;

    @JsonProperty("bornWeight")
    @SerializedName("bornWeight")
    private String bornWeight;

    @JsonProperty("bornHeight")
    @SerializedName("bornHeight")
    private String bornHeight;

    @JsonProperty("weight")
    @SerializedName("weight")
    private String weight;

    @JsonProperty("height")
    @SerializedName("height")
    private String height;

    /**
     * Set at construction, so a deserialized baby keeps the construction time when the JSON omits
     * createDate.
     */
    @JsonProperty("createDate")
    @SerializedName("createDate")
    private Date createDate = new Date();

    @JsonProperty("image")
    @SerializedName("image")
    private String image;

    /**
     * The TreeSet has no comparator, so tracings are ordered and deduplicated by Tracing's natural
     * ordering.
     */
    @JsonProperty("tracings")
    private TreeSet<Tracing> tracings = new TreeSet<>();

    public Baby() {

    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public Date getBornDate() {
        return bornDate;
    }

    public void setBornDate(Date bornDate) {
        this.bornDate = bornDate;
    }

    public Integer getIdUser() {
        return idUser;
    }

    public void setIdUser(Integer idUser) {
        this.idUser = idUser;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public boolean isPremature() {
        return premature;
    }

    public void setPremature(boolean premature) {
        this.premature = premature;
    }

    public Integer getGestationWeek() {
        return gestationWeek;
    }

    public void setGestationWeek(Integer gestationWeek) {
        this.gestationWeek = gestationWeek;
    }

    public String getBornWeight() {
        return bornWeight;
    }

    public void setBornWeight(String bornWeight) {
        this.bornWeight = bornWeight;
    }

    public String getBornHeight() {
        return bornHeight;
    }

    public void setBornHeight(String bornHeight) {
        this.bornHeight = bornHeight;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    @JsonProperty("tracings")
    public TreeSet<Tracing> getTracings() {
        return tracings;
    }

    @JsonProperty("tracings")
    public void setTracings(TreeSet<Tracing> tracings) {
        this.tracings = tracings;
    }

    public boolean isMedical() {
        return isMedical;
    }

    public void setMedical(boolean medical) {
        isMedical = medical;
    }

    @Override
    public int compareTo(Baby o) {
        // A missing born date on either side makes the pair compare as equal, so a TreeSet would
        // treat the second one as a duplicate.
        if (o.getBornDate() == null || getBornDate() == null) {
            return 0;
        }

        // The operands are reversed, so a later born date sorts first: if this baby was born after
        // o, the result is negative and this comes first.
        int value = o.getBornDate().compareTo(this.getBornDate());
        if (value == 0) {
            return this.getName().compareTo(o.getName());
        } else {
            return value;
        }
    }

    public enum BABY_SEX {
        F, GIRL, M, BOY
    }

    @Override
    public String toString() {
        return "Baby{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", idUser=" + idUser +
                ", sex='" + sex + '\'' +
                ", bornDate=" + bornDate +
                ", premature=" + premature +
                ", gestationWeek=" + gestationWeek +
                ", bornWeight='" + bornWeight + '\'' +
                ", bornHeight='" + bornHeight + '\'' +
                ", weight='" + weight + '\'' +
                ", height='" + height + '\'' +
                ", createDate=" + createDate +
                ", image='" + image + '\'' +
                ", tracings=" + tracings +
                '}';
    }

    /**
     * Builds text from the years, months and days that TimeUtils.getElapsedTime stores under keys
     * 0, 1 and 2, with unit words taken from string resources. For example, years 1, months 0,
     * days 3 gives "1 " + time_year + ", 3 " + time_days.
     */
    public String getBabyAgeInYears(Context context) {
        SparseIntArray elapsedTime = TimeUtils.getElapsedTime(this.getBornDate());
        StringBuilder sb = new StringBuilder();
        // SparseIntArray.get returns 0 for an absent key, so a missing part counts as zero.
        int years = elapsedTime.get(0);
        int months = elapsedTime.get(1);
        int days = elapsedTime.get(2);
        // Writing years clears month, and writing months clears day. The zero fallback below runs
        // only when both stay true, so years 2, months 0, days 0 gives just "2 " + time_years.
        boolean month = true;
        boolean day = true;
        if (elapsedTime.get(0) > 0) {
            sb.append(years).append(" ");
            if (years == 1) {
                sb.append(context.getString(R.string.time_year));
            } else {
                sb.append(context.getString(R.string.time_years));
            }

            if (months > 0 || days > 0) {
                sb.append(", ");
            }
            month = false;
        }
        if (months > 0) {
            sb.append(months).append(" ");
            if (months == 1) {
                sb.append(context.getString(R.string.time_month));
            } else {
                sb.append(context.getString(R.string.time_months));
            }
            if (days > 0) {
                sb.append(", ");
            } else {
                // With no days after the months, a trailing space is left: months 2, days 0 gives
                // "2 " + time_months + " ".
                sb.append(" ");
            }
            day = false;
        }
        if (days > 0) {
            sb.append(days).append(" ");
            if (days == 1) {
                sb.append(context.getString(R.string.time_day));
            } else {
                sb.append(context.getString(R.string.time_days));
            }
        } else {
            // Nothing was written: no years, months or days
            if (month && day) {
                // Here years, months and days are all zero, so the text becomes "0 " followed by
                // time_days.
                sb.append(days).append(" ");
                if (days == 1) {
                    sb.append(context.getString(R.string.time_day));
                } else {
                    sb.append(context.getString(R.string.time_days));
                }
            }
        }
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Baby) {
            Baby toCompare = (Baby)obj;
            // When both IDs are set, only the IDs decide. Otherwise name, owner, born date, born
            // measures, sex, prematurity and gestation week must all match.
            if (toCompare.getId() != null && this.getId() != null) {
                return toCompare.getId().equals(this.getId());
            } else {
                return  toCompare.getName().equals(this.getName()) &&
                        toCompare.getIdUser().equals(this.getIdUser()) &&
                        toCompare.getBornDate().equals(this.bornDate) &&
                        (toCompare.getBornHeight() == null && this.getBornHeight() == null || toCompare.getBornHeight() != null && this.getBornHeight() != null && toCompare.getBornHeight().equals(this.bornHeight)) &&
                        Objects.equals(toCompare.getBornWeight(), this.bornWeight) &&
                        toCompare.getSex().equals(this.getSex()) &&
                        toCompare.isPremature() == this.isPremature() &&
                        Objects.equals(toCompare.getGestationWeek(), this.getGestationWeek());
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash uses only the ID, so every baby without an ID shares one hash value.
        return Objects.hash(this.id);
    }

    /**
     * Placeholder with a fixed name, born at call time, with no ID and an empty tracing set.
     */
    public static Baby getDefaultBaby() {
        Baby baby = new Baby();
        baby.setName("Jane Doe");
        baby.setBornDate(new Date());
        return baby;
    }

    /**
     * The chart's X range is the number of tracings, as a float. It is 0 when the set has been
     * replaced by null.
     */
    public float getMaxXPercentileChart() {
        if (this.getTracings() != null) {
            return this.getTracings().size();
        }
        return 0;
    }

    /**
     * PAIN and PAIN_FOR_BABY share one title. Any other chart type gets an empty string.
     */
    public static String getChartTypeName(Context context, ChartUtils.CHART_TYPES type) {
        switch (type) {
            case WEIGHT:
                return context.getString(R.string.edit_baby_weight_title);
            case SIZE:
                return context.getString(R.string.edit_baby_height_title);
            case PAIN:
            case PAIN_FOR_BABY:
                return context.getString(R.string.edit_feed_pain_title);
            default:
                return "";
        }
    }
}
