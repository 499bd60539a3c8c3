package es.selvonex.selvonex.singletons.commons;

import es.selvonex.selvonex.constants.SelvoNexConstants;
import es.selvonex.selvonex.model.room.entities.common.LALocalizedString;
import es.selvonex.selvonex.model.room.entities.consultation.LAChoice;
import es.selvonex.selvonex.model.room.entities.consultation.LAQuestion;
import es.selvonex.selvonex.model.room.entities.consultation.LAReply;
import es.selvonex.selvonex.model.room.entities.consultation.LAScope;
import es.selvonex.selvonex.model.room.entities.consultation.LATheme;
import es.selvonex.selvonex.model.room.entities.customplan.LACustomPlanReply;
import es.selvonex.selvonex.model.room.entities.plus.course.LPCourse;
import es.selvonex.selvonex.model.room.entities.test.LATest;
import es.selvonex.selvonex.model.room.entities.test.LATestChoice;
import es.selvonex.selvonex.model.room.entities.test.LATestQuestion;
import es.selvonex.selvonex.model.room.entities.test.LATestReply;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks the navigation of the user through the contents (home, scope, theme, question, choice, reply...).
 *
 * The path is made of the codes/ids of the visited items; the historic path of their names, as shown
 * in the user's history (a question and the choice that answers it are joined as "question -> answer").
 */
public class PathTrackerSingleton {

    private static PathTrackerSingleton instance;

    private final List<PathItem> items = new ArrayList<>();

    public static PathTrackerSingleton getInstance() {
        if (instance == null) {
            instance = new PathTrackerSingleton();
        }
        return instance;
    }

    /**
     * Adds a step to the path: the id or code of the item and the item itself (or its class when only the
     * kind of item is known). A call without id and item starts a new path.
     */
    public void setPath(String id, Object item) {
        // Both null clears every step, so the next call starts a new path.
        if (id == null && item == null) {
            items.clear();
            return;
        }
        // A Class passed as item matches none of the checks. The step gets no name and no question
        // flag, so it appears in getPath only.
        items.add(new PathItem(id, getName(id, item), isQuestion(item)));
    }

    /**
     * Does nothing on an empty path.
     */
    public void removeLastPath() {
        if (!items.isEmpty()) {
            items.remove(items.size() - 1);
        }
    }

    public String getPath() {
        StringBuilder path = new StringBuilder();
        for (PathItem item : items) {
            // Steps without an id are skipped. For example, ids a, null, b give "a", the
            // separator, then "b".
            if (item.id != null) {
                if (path.length() > 0) {
                    path.append(SelvoNexConstants.SEPARATOR_NAVIGATION_PATH);
                }
                path.append(item.id);
            }
        }
        return path.toString();
    }

    /**
     * @return the names of the visited items, or null when nothing with a name has been visited
     */
    public String getHistoricPath() {
        StringBuilder path = new StringBuilder();
        // Scope S, question Q, choice C give S, the navigation separator, Q, the question-answer
        // separator, then C.
        boolean afterQuestion = false;
        for (PathItem item : items) {
            if (item.name != null) {
                if (path.length() > 0) {
                    path.append(afterQuestion ? SelvoNexConstants.SEPARATOR_QUESTION_ANSWER : SelvoNexConstants.SEPARATOR_NAVIGATION_PATH);
                }
                path.append(item.name);
                // Only named steps update the flag, so an unnamed step between a question and its
                // answer does not break the join.
                afterQuestion = item.isQuestion;
            }
        }
        // Null rather than "" when no step has a name.
        return path.length() == 0 ? null : path.toString();
    }

    private static boolean isQuestion(Object item) {
        return item instanceof LAQuestion || item instanceof LATestQuestion;
    }

    // Name of the item in the user's language; the id itself for steps without item (such as HOME)
    private static String getName(String id, Object item) {
        // With no item the id is the name. setPath guarantees the id is then non-null.
        if (item == null) {
            return id;
        } else if (item instanceof LAScope) {
            return ((LAScope) item).getLocalizedName();
        } else if (item instanceof LATheme) {
            return ((LATheme) item).getLocalizedName();
        } else if (item instanceof LAQuestion) {
            return localized(((LAQuestion) item).getName());
        } else if (item instanceof LAChoice) {
            return ((LAChoice) item).getLocalizedName();
        } else if (item instanceof LAReply) {
            return ((LAReply) item).getName();
        } else if (item instanceof LACustomPlanReply) {
            return ((LACustomPlanReply) item).getName();
        } else if (item instanceof LATest) {
            return localized(((LATest) item).getName());
        } else if (item instanceof LATestQuestion) {
            return localized(((LATestQuestion) item).getQuestion());
        } else if (item instanceof LATestChoice) {
            return localized(((LATestChoice) item).getChoice());
        } else if (item instanceof LATestReply) {
            return localized(((LATestReply) item).getReply());
        } else if (item instanceof LPCourse) {
            return localized(((LPCourse) item).getTitle());
        }
        // Other kinds of item have no name and are left out of the historic path.
        return null;
    }

    private static String localized(LALocalizedString text) {
        return text == null ? null : text.getLocalizedString();
    }

    private static class PathItem {
        private final String id;
        private final String name;
        private final boolean isQuestion;

        PathItem(String id, String name, boolean isQuestion) {
            this.id = id;
            this.name = name;
            this.isQuestion = isQuestion;
        }
    }
}
