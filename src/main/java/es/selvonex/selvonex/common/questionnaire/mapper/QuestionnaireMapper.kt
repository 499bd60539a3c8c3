package es.selvonex.selvonex.common.questionnaire.mapper

import es.selvonex.selvonex.common.questionnaire.domain.model.Questionnaire
import es.selvonex.selvonex.common.questionnaire.domain.model.ResourceItem
import es.selvonex.selvonex.common.questionnaire.domain.model.UserReview
import es.selvonex.selvonex.model.questionnaire.QuestionnaireDTO
import es.selvonex.selvonex.model.questionnaire.QuestionnaireResource
import es.selvonex.selvonex.model.questionnaire.QuestionnaireUserReviewDTO
import es.selvonex.selvonex.model.room.entities.common.LALocalizedString

/**
 * Null questions and resources become empty lists, so callers can iterate them without null
 * checks.
 */
fun QuestionnaireDTO.toChallenge(): Questionnaire {
    return Questionnaire(
        id = id,
        description = title,
        resolution = resolution,
        iniDate = iniDate,
        endDate = endDate,
        questions = questions ?: emptyList(),
        resources = resources ?: emptyList(),
        info = info,
        sectionTitle = sectionTitle
    )
}

/**
 * info and sectionTitle are not set here, so they don't survive a round trip through toChallenge.
 */
fun Questionnaire.toChallengeDTO(): QuestionnaireDTO {
    return QuestionnaireDTO(
        id = id,
        title = description,
        resolution = resolution,
        iniDate = iniDate,
        endDate = endDate,
        questions = questions,
        resources = resources
    )
}

// Mappers para ResourceItem Versión DTO y Modelo
fun QuestionnaireResource.toResourceItem(): ResourceItem {
    return ResourceItem(
        id = id ?: 0, // Si `id` es null, se le asigna 0 por defecto
        resourceType = resourceType,
        title = title ?: LALocalizedString(), // Si `title` es null, se usa un objeto vacío
        image = image ?: LALocalizedString(), // Si `image` es null, se usa un objeto vacío
        url = url,
        deleteDate = deleteDate?.toString(), // Si `deleteDate` es null, se deja como null
        questionnaireID = questionnaireID ?: 0 // Si `questionnaireID` es null, se usa 0
    )
}

// Mappers para UserReview Versión DTO y Modelo
fun QuestionnaireUserReviewDTO.toUserReview(): UserReview {
    // Fields map one to one; the DTO's id has no counterpart in the model.
    return UserReview(
        userID = userID,
        questionnaireID = questionnaireID,
        positiveReview = positiveReview,
        negativeReview = negativeReview,
        comment = comment
    )
}

fun UserReview.toUserReviewDTO(): QuestionnaireUserReviewDTO {
    // A null userID is sent as an empty string rather than null.
    return QuestionnaireUserReviewDTO(
        id = null, // No está en el modelo
        userID = userID ?: "",
        questionnaireID = questionnaireID,
        positiveReview = positiveReview,
        negativeReview = negativeReview,
        comment = comment
    )
}
