/*
 * Serializable holder for a baby summary: its ID, name and born date, a tracing ID, the current
 * weight and height as text, and a registration date. It has no JSON annotations and no equals,
 * hashCode or ordering of its own, so two instances are equal only when they are the same object.
 */
package es.selvonex.selvonex.model.user;

import java.io.Serializable;
import java.util.Date;

public class BabyDetails implements Serializable {

    /**
     * The IDs are boxed Integers, so they stay null when the no-argument constructor is used.
     */
    private Integer id;
    private Integer idTracing;
    private String name;
    private Date bornDate;
    /**
     * Weight and height are kept as text, like the matching fields of Baby, so no unit or number
     * format is enforced here.
     */
    private String currentWeight;
    private String currentHeight;
    private Date dateOfRegister;

    public BabyDetails() {

    }

    /**
     * Stores each argument as given, with no checks. The Date objects are the caller's own
     * references, so changing them later also changes this summary.
     */
    public BabyDetails(Integer id, Integer idTracing, String name, Date bornDate, String currentWeight, String currentHeight, Date dateOfRegister) {
        this.id = id;
        this.idTracing = idTracing;
        this.name = name;
        this.bornDate = bornDate;
        this.currentWeight = currentWeight;
        this.currentHeight = currentHeight;
        this.dateOfRegister = dateOfRegister;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getIdTracing() {
        return idTracing;
    }

    public void setIdTracing(Integer idTracing) {
        this.idTracing = idTracing;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Date getBornDate() {
        return bornDate;
    }

    public void setBornDate(Date bornDate) {
        this.bornDate = bornDate;
    }

    public String getCurrentWeight() {
        return currentWeight;
    }

    public void setCurrentWeight(String currentWeight) {
        this.currentWeight = currentWeight;
    }

    public String getCurrentHeight() {
        return currentHeight;
    }

    public void setCurrentHeight(String currentHeight) {
        this.currentHeight = currentHeight;
    }

    public Date getDateOfRegister() {
        return dateOfRegister;
    }

    public void setDateOfRegister(Date dateOfRegister) {
        this.dateOfRegister = dateOfRegister;
    }

    @Override
    public String toString() {
        return "BabyDetails{" +
                "id=" + id +
                ", idTracing=" + idTracing +
                ", name='" + name + '\'' +
                ", bornDate=" + bornDate +
                ", currentWeight='" + currentWeight + '\'' +
                ", currentHeight='" + currentHeight + '\'' +
                ", dateOfRegister=" + dateOfRegister +
                '}';
    }
}
