/*
 * Serializable coupon record that Jackson fills from JSON keys matching the field names, ignoring
 * unknown keys. It carries texts, images, start and participation dates, a day count, a winner,
 * extra-field data and a status string that can be compared with the OPEN, COMING and CLOSE codes.
 * comparator() orders coupons by start date and then by name.
 */
package es.selvonex.selvonex.model.products;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Coupon implements Serializable {

    /**
     * Static but not final, so these status codes can be compared with getStatus() and can also be
     * reassigned at run time.
     */
    public static String OPEN = "O";
    public static String COMING = "S";
    public static String CLOSE = "C";

    private Integer id;
    private String name;
    private String info;
    private String description;
    private String infoAddAdditionalFields;   //Informacion Adicional para registro
    private Date dateIni;
    private Date dateParticipation;
    private String image;
    private String logo;
    /**
     * Boxed, so it can hold null when no value was set or received; getDays() reports that case as
     * 0.
     */
    private Integer days;
    private String winner;
    private String status;
    /**
     * A primitive int, so it reads 0 when not set, whereas nameAdditionalFields stays null.
     */
    private int numAdditionalFields;
    private String nameAdditionalFields;


    public Date getDateParticipation() {
        return dateParticipation;
    }

    public void setDateParticipation(Date dateParticipation) {
        this.dateParticipation = dateParticipation;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getInfoAddAdditionalFields() {
        return infoAddAdditionalFields;
    }

    public void setInfoAddAdditionalFields(String infoAddAdditionalFields) {
        this.infoAddAdditionalFields = infoAddAdditionalFields;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    /**
     * A null days value returns 0 instead of throwing NullPointerException on unboxing.
     */
    public int getDays() {
        return days != null ? days : 0;
    }

    /**
     * Overloaded by setDays(Integer) below. An int argument picks this version and is autoboxed;
     * passing null needs the Integer overload.
     */
    public void setDays(int days) {
        this.days = days;
    }

    public Date getDateIni() {
        return dateIni;
    }

    public void setDateIni(Date dateIni) {
        this.dateIni = dateIni;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Accepts null, which getDays() then reports as 0.
     */
    public void setDays(Integer days) {
        this.days = days;
    }

    public void setWinner(String winner) {
        this.winner = winner;
    }

    public String getWinner() {
        return winner;
    }

    public int getNumAdditionalFields() {
        return numAdditionalFields;
    }

    public void setNumAdditionalFields(int numAdditionalFields) {
        this.numAdditionalFields = numAdditionalFields;
    }

    public String getNameAdditionalFields() {
        return nameAdditionalFields;
    }

    public void setNameAdditionalFields(String nameAdditionalFields) {
        this.nameAdditionalFields = nameAdditionalFields;
    }

    @Override
    public String toString() {
        // Prints the logo under the label logo_full_white and leaves out dateIni,
        // dateParticipation and winner.
        return "Coupon{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", info='" + info + '\'' +
                ", description='" + description + '\'' +
                ", infoAddAdditionalFields='" + infoAddAdditionalFields + '\'' +
                ", image='" + image + '\'' +
                ", logo_full_white='" + logo + '\'' +
                ", days=" + days +
                ", status='" + status + '\'' +
                ", numAdditionalFields=" + numAdditionalFields +
                ", nameAdditionalFields='" + nameAdditionalFields + '\'' +
                '}';
    }

    /**
     * Returns a raw Comparator built for Coupon objects that sorts ascending by dateIni and breaks
     * ties by name. getDateIni() is dereferenced on every comparison, and getName() when the dates
     * match, so a null in either throws NullPointerException.
     */
    public static Comparator comparator() {
        return new Comparator<Coupon>() {
            @Override
            public int compare(Coupon o1, Coupon o2) {
                int cmpFecha = o1.getDateIni().compareTo(o2.getDateIni());
                // Tie-break on equal start dates: for example, coupons named "B" and "A" that
                // start on the same day sort as A, then B.
                if(cmpFecha == 0) {
                    return o1.getName().compareTo(o2.getName());
                } else {
                    return cmpFecha;
                }
            }
        };
    }

}
