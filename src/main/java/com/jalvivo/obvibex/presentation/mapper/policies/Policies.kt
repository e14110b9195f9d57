package com.jalvivo.obvibex.presentation.mapper.policies

/**
 * The links of the app's terms and conditions and of its privacy policy.
 */
data class Policies(
    val termsAndConditions: String,
    val privacyPolicy: String
)
