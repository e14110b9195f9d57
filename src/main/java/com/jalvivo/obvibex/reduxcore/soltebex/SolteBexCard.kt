package com.jalvivo.obvibex.reduxcore.soltebex

/**
 * Declaration order sets ordinals from QUIZ at 0; new cards go at the end.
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
    PREMIUM_PACK_OFFER,
    PERIOD_TRACKER,
    DIABETES_TIPS,
    COURSE,
    COLLECTION,
}
