package es.selvonex.selvonex.adapters.home;

import android.app.Activity;

import es.selvonex.selvonex.model.room.entities.consultation.LAScope;
import es.selvonex.selvonex.model.room.entities.consultation.LATheme;

import java.util.ArrayList;
import java.util.List;

/**
 * Home sections: every {@link LAScope} gets its themes from the given list; blog, tests and
 * featured cards are shown as {@link HomeSectionAdapter} does.
 */
public class ScopeAdapter extends HomeSectionAdapter {

    /**
     * The super constructor runs before the themes are attached. Anything it reads from a scope's
     * themes sees the value the scope had beforehand.
     */
    public ScopeAdapter(Activity context, List<Object> objects, List<LATheme> themes, ThemeAdapter.OnClickScopeListener listener) {
        super(context, objects, listener);
        for (Object object : objects) {
            if (object instanceof LAScope) {
                LAScope scope = (LAScope) object;
                List<LATheme> scopeThemes = new ArrayList<>();
                // A null themes list gives every scope an empty list, never null.
                if (themes != null) {
                    for (LATheme theme : themes) {
                        // Themes with a null scope id match no scope. Matching themes keep the
                        // order of the given list.
                        if (theme.getScopeID() != null && theme.getScopeID().equals(scope.getBackID())) {
                            scopeThemes.add(theme);
                        }
                    }
                }
                scope.setThemes(scopeThemes);
            }
        }
    }
}
