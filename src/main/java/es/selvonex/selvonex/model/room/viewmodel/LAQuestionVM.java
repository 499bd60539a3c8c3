/*
 * Loads questions and their related data from the local database and reports them through two
 * listener interfaces. Lookups by ID or by code chain three observers (question, then its theme,
 * then the theme's scope) and link scope into theme and theme into question before calling back.
 * Choice lists keep only entries with a localized name and, depending on configuration, drop those
 * that mention COVID or coronavirus.
 */
package es.selvonex.selvonex.model.room.viewmodel;

import androidx.lifecycle.LifecycleOwner;

import es.selvonex.selvonex.model.configuration.LAConfiguration;
import es.selvonex.selvonex.model.room.entities.common.LANotice;
import es.selvonex.selvonex.model.room.entities.consultation.LAChoice;
import es.selvonex.selvonex.model.room.entities.consultation.LAQuestion;
import es.selvonex.selvonex.model.room.entities.consultation.LATheme;
import es.selvonex.selvonex.model.room.repositories.common.LABaseRepo;
import es.selvonex.selvonex.model.room.repositories.consultation.LAQuestionRepo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LAQuestionVM extends LABaseVM<LAQuestion> {
    /**
     * Receives next-question, notice and choice results, and results by ID when it is set.
     */
    private QuestionListener listener;
    /**
     * Receives results by code, and results by ID only when listener is null.
     */
    private QuestionListenerWithParam listener2;
    private LAQuestionRepo mRepository;

    public LAQuestionVM(LifecycleOwner owner, QuestionListener listener, QuestionListenerWithParam listener2) {
        super(owner);
        this.listener = listener;
        this.listener2 = listener2;
    }

    @Override
    public LABaseRepo<LAQuestion> getRepository(){
        if(mRepository==null){
            mRepository = new LAQuestionRepo();
        }
        return mRepository;
    }

    public void getNoticeForQuestion(Integer noticeID){
        // Forwards the notice with the given ID to listener unchanged.
        mRepository.getNoticeForQuestion(noticeID).observe(lifecycleOwner, notices -> {
            listener.onGetQuestionNotice(notices);
        });
    }

    public void getChoicesForQuestion(Integer id){
        mRepository.getChoicesWithQuestionID(id).observe(lifecycleOwner, choices -> {
            // Copies only choices with a non-empty localized name into a new list, leaving the
            // repository's list as it is, before the topic filter runs on the copy.
            ArrayList<LAChoice> choicesOk = new ArrayList<>();
            for(LAChoice choice: choices){
                if(choice.getLocalizedName()!=null && !choice.getLocalizedName().isEmpty())
                    choicesOk.add(choice);
            }
            listener.onGetChoices(topSecretFilter(choicesOk));
        });
    }

    public void getQuestionByID(Integer id_question) {
        mRepository.getQuestionWithID(id_question).observe(lifecycleOwner, q -> {
            // Runs only after the question has emitted; getThemeID is called on it, so the
            // question must not be null.
            mRepository.getThemeForQuestion(q.getThemeID()).observe(lifecycleOwner, theme -> {
                mRepository.getScopeForTheme(theme.getScopeID()).observe(lifecycleOwner, scope -> {
                        theme.setScope(scope);
                        q.setTheme(theme);
                        // listener takes precedence; listener2 is used only when listener is null,
                        // and nothing is reported when both are null.
                        if (listener != null)
                            listener.onGetQuestionByID(q);
                        else if (listener2 != null)
                            listener2.onGetQuestionByID(q);
                });
            });
        });
    }

    public void getNextQuestionFromTheme(LATheme theme, Integer id_question){
        // Queries by the theme's backID and the current question ID; a null result means no
        // callback. The given theme is attached directly, without any scope lookup.
        mRepository.getNextQuestionFromTheme(theme.backID, id_question).observe(lifecycleOwner, question -> {
            if(question!=null) {
                question.setTheme(theme);
                listener.onGetNextQuestion(question);
            }
        });
    }

    /**
     * Same three-step chain as getQuestionByID, but the result always goes to listener2, which
     * must be set.
     */
    public void getQuestionWithCode(String codeQuestion){
        mRepository.getQuestionWithCode(codeQuestion).observe(lifecycleOwner, q -> {
            mRepository.getThemeForQuestion(q.getThemeID()).observe(lifecycleOwner, theme -> {
                mRepository.getScopeForTheme(theme.getScopeID()).observe(lifecycleOwner, scope -> {
                    theme.setScope(scope);
                    q.setTheme(theme);
                    listener2.onGetQuestionByCode(q);
                });
            });
        });
    }

    /**
     * Filter of COVID/Coronavirus if the [boolean] showTopSecret is false
     * @param choices a list of the different choices of a question
     * @return choices clean of coronavirus.
     */
    protected static List<LAChoice> topSecretFilter(List<LAChoice> choices) {
        // Filters only when showTopSecret is false; matching ignores case, so a choice named
        // "Covid-19 test" is removed, while choices with a null name are kept. The list passed in
        // is changed in place and also returned.
        if(!LAConfiguration.showTopSecret()) {
            for (Iterator<LAChoice> it = choices.iterator(); it.hasNext(); ) {
                LAChoice c = it.next();
                if (c.getLocalizedName() != null &&
                        (c.getLocalizedName().toLowerCase().contains("covid")
                                || c.getLocalizedName().toLowerCase().contains("coronavirus")))
                    it.remove();
            }
        }
        return choices;
    }

    public interface QuestionListener{
        void onGetNextQuestion(LAQuestion question);

        void onGetQuestionByID(LAQuestion question);

        void onGetQuestionNotice(LANotice notice);

        void onGetChoices(List<LAChoice> choices);
    }

    public interface QuestionListenerWithParam {
        void onGetQuestionByCode(LAQuestion question);

        void onGetQuestionByID(LAQuestion question);
    }
}
