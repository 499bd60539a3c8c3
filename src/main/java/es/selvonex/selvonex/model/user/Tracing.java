/*
 * Weight and height record of a baby, mapped to the same JSON keys by both Jackson (@JsonProperty)
 * and Gson (@SerializedName). Weight and height are kept as strings. The only logic is compareTo,
 * which puts newer records first.
 */
package es.selvonex.selvonex.model.user;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

/**
 * A weight (and optionally height) record of a baby. Babies keep their tracings in a TreeSet ordered from the most
 * recent record to the oldest, so that first() is the latest one.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Tracing implements Serializable, Comparable<Tracing> {

    @JsonProperty("id")
    @SerializedName("id")
    private Integer id;

    @JsonProperty("idBaby")
    @SerializedName("idBaby")
    private Integer idBaby;

    @JsonProperty("weight")
    @SerializedName("weight")
    private String weight;

    @JsonProperty("height")
    @SerializedName("height")
    private String height;

    @JsonProperty("dateOfRegister")
    @SerializedName("dateOfRegister")
    private Date dateOfRegister;

    public Tracing() {

    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getIdBaby() {
        return idBaby;
    }

    public void setIdBaby(Integer idBaby) {
        this.idBaby = idBaby;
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

    public Date getDateOfRegister() {
        return dateOfRegister;
    }

    public void setDateOfRegister(Date dateOfRegister) {
        this.dateOfRegister = dateOfRegister;
    }

    @Override
    public int compareTo(Tracing other) {
        // A null date counts as 0 ms, the epoch, so undated records sort after every record dated
        // after 1970.
        long mine = dateOfRegister == null ? 0 : dateOfRegister.getTime();
        long theirs = other.dateOfRegister == null ? 0 : other.dateOfRegister.getTime();
        if (mine != theirs) {
            // The arguments are swapped to get descending order. For example, this at 100 ms and
            // other at 200 ms gives Long.compare(200, 100) = 1, so the newer other comes first.
            return Long.compare(theirs, mine);
        }
        // When the dates are equal, the higher id comes first, and a null id is read as 0. Equal
        // date and id return 0, and a TreeSet then keeps only one of the two records.
        int myId = id == null ? 0 : id;
        int theirId = other.id == null ? 0 : other.id;
        return Integer.compare(theirId, myId);
    }
}
