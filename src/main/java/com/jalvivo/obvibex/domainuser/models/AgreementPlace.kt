/*
 * Pairs each agreement place with a camel-case string title.
 */
package com.jalvivo.obvibex.domainuser.models

enum class AgreementPlace(val title: String) {
    INITIAL_AGREEMENT("initialAgreement"),
    NEW_AGREEMENT("newAgreement")
}
