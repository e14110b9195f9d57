package com.jalvivo.obvibex.presentation.utils.policies

/**
 * The links of the policies a purchase screen shows. The terms link is read as
 * termsAndConditionsUrl or termsUrl.
 */
data class Policies(
    val termsAndConditionsUrl: String,
    val billingTermsUrl: String,
    val privacyPolicyUrl: String,
) {
    val termsUrl: String
        get() = termsAndConditionsUrl
}
