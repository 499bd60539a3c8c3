/*
 * Extension helpers that read answer state from a questionnaire. A question counts as answered as
 * soon as any of its choices has the selected flag set.
 */
package es.selvonex.selvonex.common.questionnaire.utils

import es.selvonex.selvonex.common.questionnaire.domain.model.Questionnaire
import es.selvonex.selvonex.model.questionnaire.QuestionnaireChoiceDTO
import es.selvonex.selvonex.model.questionnaire.QuestionnaireQuestion

/**
 * False when choices is null or empty.
 */
fun QuestionnaireQuestion.hasSelectedAnswer() = choices?.isNotEmpty() == true && choices?.any { it.selected } == true

fun Questionnaire.nextQuestion(): Int {
    questions.forEachIndexed { index, question ->
        if(!question.hasSelectedAnswer()) {
            return index
        }
    }
    // Reached only when every question is answered, e.g. 3 for three questions, or 0 when the list
    // is empty.
    return questions.size
}

fun Questionnaire.selection(): ArrayList<QuestionnaireChoiceDTO> {
    val selected = arrayListOf<QuestionnaireChoiceDTO>()
    questions.forEach { question ->
        question.choices?.forEach {
            if(it.selected) selected.add(it)
        }
    }
    return selected
}
