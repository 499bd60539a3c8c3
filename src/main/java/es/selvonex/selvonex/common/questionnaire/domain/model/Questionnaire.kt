/*
 * Holds a questionnaire: its id, optional localized texts and start and end dates, and its
 * questions and resources. The questions and resources default to empty lists rather than null,
 * and every field is mutable.
 */
package es.selvonex.selvonex.common.questionnaire.domain.model

import es.selvonex.selvonex.model.questionnaire.QuestionnaireQuestion
import es.selvonex.selvonex.model.questionnaire.QuestionnaireResource
import es.selvonex.selvonex.model.room.entities.common.LALocalizedString
import java.util.Date

data class Questionnaire(
    var id: Int,
    var description: LALocalizedString? = null,
    var resolution: LALocalizedString? = null,
    var iniDate: Date? = null,
    var endDate: Date? = null,
    var questions: List<QuestionnaireQuestion> = listOf(),
    var resources: List<QuestionnaireResource> = listOf(),
    var info: LALocalizedString? = null,
    var sectionTitle: LALocalizedString? = null
)
