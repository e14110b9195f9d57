package com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations

/**
 * Where the about-your-heart-rate explainer was opened from.
 */
enum class AboutYourHeartRateSource {
    MAX_RATE,
    LOWER_IT
}
