/*
 * Callback with one method for selected consultation choices and one for selected test choices.
 */
package es.selvonex.selvonex.listener;

import es.selvonex.selvonex.model.room.entities.consultation.LAChoice;
import es.selvonex.selvonex.model.room.entities.test.LATestChoice;

public interface ChoiceListener {
    void onChoiceSelected(LAChoice choice);

    void onTestChoiceSelected(LATestChoice choice);
}
