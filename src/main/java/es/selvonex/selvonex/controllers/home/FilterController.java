/*
 * Decides whether a piece of content is shown by testing its LAFilter rules against the user and
 * her baby, and builds sample User and Baby objects from a filter list. Each filter is sent, by
 * its type ID, to one private predicate. applyFilters and the isShowAfter methods stop at the
 * first filter that fails. The age predicate and setBabyBornDate share the HOURS to MONTHS unit
 * codes. The size and sex predicates read the same initial-value codes that setBabySize and
 * setBabySex write.
 */
package es.selvonex.selvonex.controllers.home;

import es.selvonex.selvonex.model.room.entities.common.LAFilter;
import es.selvonex.selvonex.model.user.Baby;
import es.selvonex.selvonex.model.user.Tracing;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.selvonex.utils.MeasurementsUtils;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Hours;
import org.joda.time.LocalDateTime;
import org.joda.time.Months;
import org.joda.time.Weeks;

public class FilterController {

    /**
     * Unit codes for a filter's initial and end values. isInRange reads them for age checks, and
     * setBabyBornDate reads them too. Any other code makes the age bound fail and leaves the born
     * date untouched.
     */
    private static final int HOURS = 1;
    private static final int DAYS = 2;
    private static final int WEEKS = 3;
    private static final int MONTHS = 4;

    /**
     * Values returned by LAFilter.getTypeFilterID(), which select the predicate a filter runs.
     */
    public static class TypeFilter {
        public static final int FILTER_PREGNANCY = 1;
        public static final int FILTER_NUM_CHILDREN = 2;
        public static final int FILTER_BABY_AGE = 3;
        public static final int FILTER_BABY_SIZE = 4;
        public static final int FILTER_BABY_SEX = 5;
    }

    /**
     * Every filter must pass, and the method returns false at the first failure. Because result
     * starts false, an empty set also yields false, while isShowAfterUserFilters returns true for
     * no filters.
     */
    public static boolean applyFilters (User user, TreeSet<LAFilter> filters, Baby baby) {
        boolean result = false;
        for (LAFilter filter : filters) {
            result = applyFilter(user, baby, filter);
            if (!result) {
                return false;
            }
        }
        return result;
    }

    /**
     * An unlisted type ID matches no case and leaves result false, so the filter fails.
     */
    public static boolean applyFilter(User user, Baby baby, LAFilter filter) {
        boolean result = false;
        switch (filter.getTypeFilterID()) {
            case TypeFilter.FILTER_PREGNANCY:
                result = pregnantFilter(user, filter);
                break;

            case TypeFilter.FILTER_NUM_CHILDREN:
                result = numChildrenFilter(user, filter);
                break;

            case TypeFilter.FILTER_BABY_AGE:
                result = ageFilter(baby, filter);
                break;

            case TypeFilter.FILTER_BABY_SIZE:
                result = babySizeFilter(baby, filter);
                break;

            case TypeFilter.FILTER_BABY_SEX:
                result = sexFilter(baby, filter);
                break;
        }

        return result;
    }

    /**
     * Indica si hay que mostrar una sección tras aplicar los filtros
     * de la usuaria.
     * @param user Mamá
     * @param filters Filtros
     * @return True si se cumplen los filtros, false en caso contrario.
     */
    public static boolean isShowAfterUserFilters(User user, Set<LAFilter> filters) {
        // Only pregnancy and children-count filters are evaluated here. Baby filters fall through
        // without changing add, so they never block the section.
        boolean add = true;
        for (LAFilter filter : filters) {
            switch (filter.getTypeFilterID()) {
                case TypeFilter.FILTER_PREGNANCY:
                    add = pregnantFilter(user, filter);
                    break;

                case TypeFilter.FILTER_NUM_CHILDREN:
                    add = numChildrenFilter(user, filter);
                    break;

                case TypeFilter.FILTER_BABY_AGE:
                case TypeFilter.FILTER_BABY_SEX:
                case TypeFilter.FILTER_BABY_SIZE:
                default:
                    break;
            }
            if (!add) {
                return false;
            }
        }
        return true;
    }
    /**
     * Indica si hay que mostrar una sección tras aplicar los filtros
     * del bebé.
     * @param baby Bebé
     * @param filters Filtros
     * @return True si se cumplen los filtros, false en caso contrario.
     */
    public static boolean isShowAfterBabyFilters(Baby baby, Set<LAFilter> filters) {
        // Mirror of isShowAfterUserFilters: only age, size and sex filters are evaluated, user
        // filters are skipped, and an empty set returns true.
        boolean add = true;
        for (LAFilter filter : filters) {
            switch (filter.getTypeFilterID()) {
                case TypeFilter.FILTER_BABY_AGE:
                    add = ageFilter(baby, filter);
                    break;

                case TypeFilter.FILTER_BABY_SIZE:
                    add = babySizeFilter(baby, filter);
                    break;

                case TypeFilter.FILTER_BABY_SEX:
                    add = sexFilter(baby, filter);
                    break;

                case TypeFilter.FILTER_NUM_CHILDREN:
                case TypeFilter.FILTER_PREGNANCY:
                default:
                    break;

            }
            if (!add) {
                return false;
            }
        }
        return true;
    }

    /**
     * Aplica los filtros indicados por el contenido añadido
     */
    private static boolean ageFilter(Baby baby, LAFilter filter) {

        int ini = filter.getIniFilterValue();
        int end = filter.getEndFilterValue();
        int typeIni = filter.getIniValueType();
        int typeEnd = filter.getEndValueType();
        boolean applyIni = false;
        boolean applyEnd = false;
        boolean result = false;
        // A null baby fails the age filter.
        if (baby != null) {
            DateTime current = new DateTime(new Date());
            DateTime born = new DateTime(baby.getBornDate());

            // The counts run from now back to the birth date and come out negative, so Math.abs
            // turns them into elapsed whole units.
            int hours = Math.abs(Hours.hoursBetween(current, born).getHours());
            int days = Math.abs(Days.daysBetween(current, born).getDays());
            int weeks = Math.abs(Weeks.weeksBetween(current, born).getWeeks());
            int months = Math.abs(Months.monthsBetween(current, born).getMonths());

            // The lower bound is inclusive and the upper bound exclusive, each in its own unit.
            // Example: a baby born 10 days ago, with ini 1 in WEEKS and end 2 in MONTHS, gives
            // weeks 1, so 1 >= 1 holds. It gives months 0, so 0 < 2 holds, and the filter passes.
            applyIni = isInRange(typeIni, hours >= ini, days >= ini, weeks >= ini, months >= ini);
            applyEnd = isInRange(typeEnd, hours < end, days < end, weeks < end, months < end);

            result = applyIni && applyEnd;

        }

        return result;
    }

    /**
     * Aplica los filtros indicados por el contenido añadido
     */
    private static boolean sexFilter(Baby baby, LAFilter filter) {
        int type = filter.getIniFilterValue();
        boolean result = false;
        if (baby != null) {
            if (baby.getSex() != null) {
                // Code 1 matches sex M and code 2 matches F. Any other code, or a null sex, never
                // matches.
                if ((type == 1 && baby.getSex().equals(Baby.BABY_SEX.M.toString())) || (type == 2 && baby.getSex().equals(Baby.BABY_SEX.F.toString()))) {
                    result = true;
                }
            }
        }
        return result;
    }

    private static Boolean babySizeFilter(Baby baby, LAFilter filter) {
        Boolean result = false;
        int value = filter.getIniFilterValue();
        if (baby != null) {
            // Value 1 asks for a correct weight gain as judged by MeasurementsUtils, and any other
            // value asks for the opposite. A null baby fails either way.
            if (value == 1) {
                result = MeasurementsUtils.isCorrectWeightGain(baby);
            } else {
                result = !MeasurementsUtils.isCorrectWeightGain(baby);
            }
        }
        return result;
    }

    private static boolean numChildrenFilter(User user, LAFilter filter) {
        boolean result = false;
        // Passes when the number of babies reaches the filter's initial value, so the value works
        // as a minimum, not an exact count.
        int size = user.getAllBabies().size();
        if (size >= filter.getIniFilterValue()) {
            result = true;
        }
        return result;
    }

    private static boolean pregnantFilter(User user, LAFilter filter) {
        // The filter's initial value is the expected status, compared through equals with the
        // user's status.
        return user.getStatus().equals(filter.getIniFilterValue());
    }

    /**
     * Indica si hay falta información de la usuaria para poder pasar
     * los filtros indicados.
     * @return True si falta información para poder pasar los filtros, false en caso contrario.
     */
    public static boolean isUserInfoMissingForFilters(User user, Set<LAFilter> filters) {
        // Returns at the first pregnancy filter found: information is missing when the status is
        // still STATUS_UNDEFINED. Filters with a null type ID are skipped.
        for (LAFilter filter : filters) {
            if (filter.getTypeFilterID() != null) {
                if (filter.getTypeFilterID() == TypeFilter.FILTER_PREGNANCY) {
                    return user.getStatus().equals(User.STATUS_UNDEFINED);
                }
            }
        }
        return false;
    }

    /**
     * Indica si hay falta información del bebé para poder pasar
     * los filtros indicados.
     * @return True si falta información para poder pasar los filtros, false en caso contrario.
     */
    public static boolean isBabyInfoMissingForFilters(Baby baby, Set<LAFilter> filters) {
        // The first filter flagged by isBabyFilter decides the result: a null baby then counts as
        // missing information. With no such filter, nothing is missing.
        for (LAFilter filter : filters) {
            if (filter.isBabyFilter()) {
                return baby == null;
            }
        }
        return false;
    }

    /**
     * Writes into the given User, or into a new one when null, the status and child count that the
     * filters ask for, and returns it. Baby filters are left to getConsultationBaby.
     */
    public static User getConsultationUser(List<LAFilter> filters, User user) {
        if (user == null) {
            user = new User();
        }
        for (LAFilter filter : filters) {
            switch (filter.getTypeFilterID()) {
                case TypeFilter.FILTER_PREGNANCY:
                    user.setStatus(filter.getIniFilterValue());
                    break;
                case TypeFilter.FILTER_NUM_CHILDREN:
                    user.setChildrenNumber(filter.getIniFilterValue());
                    break;
                case TypeFilter.FILTER_BABY_AGE:
                case TypeFilter.FILTER_BABY_SIZE:
                case TypeFilter.FILTER_BABY_SEX:
                    break;
            }
        }
        return user;
    }

    /**
     * Counterpart for babies: a new Baby is created when null. Age, size and sex filters then
     * write the born date, weight data and sex into it in place.
     */
    public static Baby getConsultationBaby(List<LAFilter> filters, Baby baby) {
        if (baby == null) {
            baby = new Baby();
        }
        for (LAFilter filter : filters) {
            switch (filter.getTypeFilterID()) {
                case TypeFilter.FILTER_BABY_AGE:
                    setBabyBornDate(baby, filter);
                    break;

                case TypeFilter.FILTER_BABY_SIZE:
                    setBabySize(baby, filter);
                    break;

                case TypeFilter.FILTER_BABY_SEX:
                    setBabySex(baby, filter);
                    break;

                case TypeFilter.FILTER_NUM_CHILDREN:
                case TypeFilter.FILTER_PREGNANCY:
                    break;
            }
        }
        return baby;
    }

    /**
     * Sets a fixed born weight and replaces every existing tracing with a single one dated now.
     * That tracing's weight string depends on whether the filter value is 1, the same code
     * babySizeFilter tests.
     */
    private static void setBabySize(Baby baby, LAFilter filter) {
       LocalDateTime now = LocalDateTime.now();
        if (baby.getBornDate() == null) {
            now = now.minusDays(1);
        }
        baby.setBornWeight("55");
        Tracing tracing = new Tracing();
        tracing.setDateOfRegister(new Date());
        if (filter.getIniFilterValue() == 1) {
            tracing.setWeight("165"); // Peso bien
        } else {
            tracing.setWeight("40"); // Peso mal :(
        }

        TreeSet<Tracing> tracings = new TreeSet<>();
        tracings.add(tracing);
        baby.setTracings(tracings);
    }

    private static void setBabySex(Baby baby, LAFilter filter) {
        // Any value other than 1 becomes F, while sexFilter matches F only for value 2.
        if (filter.getIniFilterValue() == 1) {  //Male
            baby.setSex(Baby.BABY_SEX.M.toString());
        } else {
            baby.setSex(Baby.BABY_SEX.F.toString());
        }
    }

    /**
     * Places the birth date exactly the initial value's number of units before now, which meets
     * the inclusive lower bound of ageFilter. The end value is not used.
     */
    private static void setBabyBornDate(Baby baby, LAFilter filter) {
        LocalDateTime current = LocalDateTime.now();

        switch (filter.getIniValueType()) {
            case HOURS:
                current = current.minusHours(filter.getIniFilterValue());
                break;
            case DAYS:
                current = current.minusDays(filter.getIniFilterValue());
                break;
            case WEEKS:
                current = current.minusWeeks(filter.getIniFilterValue());
                break;
            case MONTHS:
                current = current.minusMonths(filter.getIniFilterValue());
                break;
            default:
                // Unknown unit code: the born date stays as it was.
                return;
        }

        baby.setBornDate(current.toDate());
    }


    /**
     * Returns the comparison that matches the unit code. An unknown code returns false, failing
     * that bound.
     */
    private static boolean isInRange(int selectedConfiguration, boolean hours, boolean days, boolean weeks, boolean months) {
        switch (selectedConfiguration) {
            case HOURS:
                return hours;
            case DAYS:
                return days;
            case WEEKS:
                return weeks;
            case MONTHS:
                return months;
        }
        return false;
    }
}
