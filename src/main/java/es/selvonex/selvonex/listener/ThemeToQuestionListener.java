/*
 * Callback through which theme and question lookups drive the screen: open a question, possibly
 * toward a notice; show a notice with a dialog callback; list themes; or report that nothing was
 * found.
 */
package es.selvonex.selvonex.listener;

import es.selvonex.selvonex.model.room.entities.common.LANotice;
import es.selvonex.selvonex.model.room.entities.consultation.LAQuestion;
import es.selvonex.selvonex.model.room.entities.consultation.LATheme;
import es.selvonex.selvonex.utils.DialogUtils;

import java.util.List;

public interface ThemeToQuestionListener {
    void goToQuestion(LAQuestion question, boolean isToNotice);
    void showNotice(LANotice notice, DialogUtils.ShowMessageCallback showMessageCallback);
    void showThemes(List<LATheme> themeList);
    void showMsgNoInfo();

}
