/*
 * Serializable holder for a stage: an id, a day offset from a birthdate, a duration in days and a
 * localized title, read and written through plain accessors.
 */
package es.selvonex.selvonex.model.plus;

import es.selvonex.selvonex.model.room.entities.common.LALocalizedString;

import java.io.Serializable;

public class Stage implements Serializable {
    /**
     * These fields have package access, so classes in the same package can use them without the
     * accessors. The ints are 0 until set.
     */
    int id;
    int daysFromBirthdate;
    int daysDuration;
    LALocalizedString title;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDaysFromBirthdate() {
        return daysFromBirthdate;
    }

    public void setDaysFromBirthdate(int daysFromBirthdate) {
        this.daysFromBirthdate = daysFromBirthdate;
    }

    public int getDaysDuration() {
        return daysDuration;
    }

    public void setDaysDuration(int daysDuration) {
        this.daysDuration = daysDuration;
    }

    public LALocalizedString getTitle() {
        return title;
    }

    public void setTitle(LALocalizedString title) {
        this.title = title;
    }
}
