package com.jalvivo.obvibex.presentation.utils.policies

/**
 * The links of the policies a purchase screen shows.
 */
data class Policies(
    val termsAndConditionsUrl: String,
    val billingTermsUrl: String,
    val privacyPolicyUrl: String,
)
