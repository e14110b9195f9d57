package com.jalvivo.obvibex.presentation.utils.policies

/**
 * The links of the app's policies that its screens show. The terms link is read as
 * termsAndConditionsUrl, termsUrl or termsAndConditions, the privacy link as privacyPolicyUrl or privacyPolicy.
 */
data class Policies(
    val termsAndConditionsUrl: String,
    val billingTermsUrl: String,
    val privacyPolicyUrl: String,
) {
    val termsUrl: String
        get() = termsAndConditionsUrl

    val termsAndConditions: String
        get() = termsAndConditionsUrl

    val privacyPolicy: String
        get() = privacyPolicyUrl
}
