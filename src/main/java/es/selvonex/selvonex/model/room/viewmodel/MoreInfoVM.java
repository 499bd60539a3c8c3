/*
 * Attaches scopes to the given themes, and to the themes fetched for the given questions, then
 * links each question to a theme and hands both lists to a listener. The scopes query is observed
 * first. Inside its callback the themes-for-questions query is observed, so both result sets are
 * in hand when the listener runs. Objects are changed in place through their setters, so the
 * listener gets the same lists the caller passed in.
 */
package es.selvonex.selvonex.model.room.viewmodel;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;

import es.selvonex.selvonex.model.room.entities.common.LAModel;
import es.selvonex.selvonex.model.room.entities.consultation.LAQuestion;
import es.selvonex.selvonex.model.room.entities.consultation.LAScope;
import es.selvonex.selvonex.model.room.entities.consultation.LATheme;
import es.selvonex.selvonex.model.room.repositories.common.LABaseRepo;
import es.selvonex.selvonex.model.room.repositories.common.LAModelRepo;

import java.util.ArrayList;
import java.util.List;

public class MoreInfoVM extends LABaseVM<LAModel> {

    /**
     * Created lazily by getRepository. getMaybeInterestedIn reads this field directly, so
     * getRepository must have run before it.
     */
    private LAModelRepo mRepository;
    private Application application;
    private LifecycleOwner lifecycleOwner;
    private MoreInfoListener moreInfoListener;

    public interface MoreInfoListener {
        void onGetMaybeInterestedIn(List<LATheme> themes, List<LAQuestion> questions);
    }

    /**
     * Creates the view model bound to the given lifecycle owner.
     * @param lifecycleOwner the current activity or fragment
     * @param moreInfoListener receives the themes and questions once resolved
     */
    public MoreInfoVM(LifecycleOwner lifecycleOwner, MoreInfoListener moreInfoListener) {
        super(lifecycleOwner);
        this.lifecycleOwner = lifecycleOwner;
        this.moreInfoListener = moreInfoListener;
    }

    @Override
    public LABaseRepo<LAModel> getRepository() {

        if (mRepository == null) {
            mRepository = new LAModelRepo();
        }

        return mRepository;
    }

    public void getMaybeInterestedIn(ArrayList<LAQuestion> questions, ArrayList<LATheme> themes) {

        // Both observers are tied to lifecycleOwner, so they stop receiving results once that
        // owner is destroyed.
        mRepository.getAllScopes().observe(lifecycleOwner, scopes -> {

            for (LATheme theme: themes) {
                if (scopes.size() > 0) {
                    if (theme.getScopeID() != null) {
                        // The lookup goes through LAScope's equals, using a probe built only from
                        // the theme's scope ID. A miss gives -1 and leaves the theme's scope
                        // untouched.
                        int scopeIndex = scopes.indexOf(new LAScope(theme.getScopeID()));
                        if (scopeIndex >= 0) theme.setScope(scopes.get(scopeIndex));
                    }
                }
            }

            // Nested inside the scopes callback, so that same scopes list is available when the
            // question themes arrive.
            mRepository.getAllThemesForQuestions(questions).observe(lifecycleOwner, questionThemes -> {

                for (LATheme theme: questionThemes) {
                    if (theme.getScopeID() != null) {
                        int scopeIndex = scopes.indexOf(new LAScope(theme.getScopeID()));
                        if (scopeIndex >= 0) {
                            theme.setScope(scopes.get(scopeIndex));
                        }
                    }
                }

                // Questions are only linked when at least one theme came back and the question has
                // a theme ID.
                for (LAQuestion question: questions) {
                    if (questionThemes.size() > 0) {
                        if (question.getThemeID() != null) {
                            question.setTheme(questionThemes.get(questionThemes.indexOf(new LAQuestion(question.getThemeID()))));
                        }
                    }
                }

                moreInfoListener.onGetMaybeInterestedIn(themes, questions);
            });
        });
    }
}
