/*
 * Two consent choices, each with an integer id of one or two.
 */
package com.jalvivo.obvibex.domainuser.models

enum class DiabetesConsent(val id: Int) {
    PERSONALIZATION_AND_ANALYTICS(1),
    PERSONALIZATION(2)
}
