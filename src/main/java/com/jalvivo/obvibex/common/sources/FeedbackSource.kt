/*
 * Fifteen values labelling a feedback source, some plain screens and several SUPPORT variants.
 */
package com.jalvivo.obvibex.common.sources

enum class FeedbackSource {
    PROFILE,
    PROFILE_FIRST_LAUNCH,
    TRAININGS,
    TRAININGS_SUPPORT,
    TODAY_SUPPORT,
    MEAL_PLAN_SUPPORT,
    FOOD_SUPPORT,
    CHALLENGES_SUPPORT,
    WATER_TRACKER,
    FASTING,
    MEAL_PLAN,
    CBT,
    FOOD_DAIRY,
    LEAVE_FEEDBACK,
    TRUST_PILOT_POPUP;
}
