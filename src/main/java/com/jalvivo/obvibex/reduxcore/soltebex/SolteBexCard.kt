package com.jalvivo.obvibex.reduxcore.soltebex

/**
 * Fourteen cards; declaration order sets ordinals from QUIZ at 0 to PREMIUM_PACK_OFFER at 13.
 */
enum class SolteBexCard {
    QUIZ,
    PRIMARY_CHALLENGE,
    OFFLINE_MODE,
    WEB_TAG,
    CBT,
    WORKOUT,
    WATER_TRACKER,
    MEAL_PLAN,
    WALKING,
    FASTING,
    SNAP_YOUR_MEAL,
    UPDATE_MEASUREMENTS,
    HEADER,
    PREMIUM_PACK_OFFER
}
