package com.jalvivo.obvibex.presentation.view.ads

/**
 * The places of the older screens that show an ad.
 */
enum class AdPlacement {
    INTERSTITIAL_DAILY,
    INTERSTITIAL_TRAINING,
    WORKOUTS_LIST,
    DEMO_WORKOUT,
    DISH_DETAILS
}
