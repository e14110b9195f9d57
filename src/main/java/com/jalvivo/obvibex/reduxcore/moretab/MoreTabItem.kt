package com.jalvivo.obvibex.reduxcore.moretab

/**
 * Reordering constants changes ordinal values and the order returned by values().
 */
public enum class MoreTabItem {
    STATISTICS,
    TRAININGS,
    FASTING,
    CALORIE_TRACKER,
    FOOD,
    CHALLENGES,
    REMINDERS,
    HELP,
    PREMIUM_ACCESS,
    MANAGE_SUBSCRIPTION,
    BETTER_ME_BAND,
    LEAVE_FEEDBACK,
    PROMO_CODE,
}
