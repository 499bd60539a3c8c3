/*
 * Static front for FilterController that takes filters as lists. The four checks copy the list
 * into a LinkedHashSet before delegating, which drops duplicate filters (by equals) and keeps the
 * first-seen order. A null list throws NullPointerException during that copy.
 */
package es.selvonex.selvonex.services;

import es.selvonex.selvonex.controllers.home.FilterController;
import es.selvonex.selvonex.model.room.entities.common.LAFilter;
import es.selvonex.selvonex.model.user.Baby;
import es.selvonex.selvonex.model.user.User;

import java.util.LinkedHashSet;
import java.util.List;

/**
 * Filters of the content (custom plans) for a list of filters; the rules are those of
 * {@link FilterController}.
 */
public class FilterService {

    public static boolean isShowAfterUserFilters(User user, List<LAFilter> filters) {
        return FilterController.isShowAfterUserFilters(user, new LinkedHashSet<>(filters));
    }

    public static boolean isShowAfterBabyFilters(Baby baby, List<LAFilter> filters) {
        return FilterController.isShowAfterBabyFilters(baby, new LinkedHashSet<>(filters));
    }

    public static boolean isUserInfoMissingForFilters(User user, List<LAFilter> filters) {
        return FilterController.isUserInfoMissingForFilters(user, new LinkedHashSet<>(filters));
    }

    public static boolean isBabyInfoMissingForFilters(Baby baby, List<LAFilter> filters) {
        return FilterController.isBabyInfoMissingForFilters(baby, new LinkedHashSet<>(filters));
    }

    /**
     * There is no set conversion here: FilterController receives the list itself, duplicates
     * included.
     */
    public static User getConsultationUser(List<LAFilter> filters, User user) {
        return FilterController.getConsultationUser(filters, user);
    }

    public static Baby getConsultationBaby(List<LAFilter> filters, Baby baby) {
        return FilterController.getConsultationBaby(filters, baby);
    }
}
