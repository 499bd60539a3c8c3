/*
 * Declares two top-level string constants in the questionnaire utilities package.
 */
package es.selvonex.selvonex.common.questionnaire.utils

const val MEDICAL_PACKAGE_NAME = "es.selvonex.med"
const val campaignName = "smlm23"
