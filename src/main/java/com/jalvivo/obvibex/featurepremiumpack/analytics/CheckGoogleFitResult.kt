package com.jalvivo.obvibex.featurepremiumpack.analytics

/**
 * Reports one of three check outcomes: NO_GOOGLE_FIT_HISTORY, OTHER or OK.
 */
enum class CheckGoogleFitResult {
    NO_GOOGLE_FIT_HISTORY,
    OTHER,
    OK
}
