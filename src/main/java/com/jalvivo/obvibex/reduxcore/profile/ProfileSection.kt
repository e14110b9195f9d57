package com.jalvivo.obvibex.reduxcore.profile

/**
 * The rows of the profile screen a user can open or edit: the user's parameters, then the account,
 * subscription and privacy entries.
 */
enum class ProfileSection {
    NAME,
    BIRTHDAY,
    HEIGHT,
    CURRENT_WEIGHT,
    STARTING_WEIGHT,
    TARGET_WEIGHT,
    FOCUS_ZONES,
    ACTIVITY_LEVEL,
    ACTIVITIES,
    PHYSICAL_LIMITATIONS,
    STEP_GOAL,
    UNITS,
    REMINDERS,
    CHANGE_LANGUAGE,
    PROMO_CODE,
    MANAGE_SUBSCRIPTION,
    MANAGE_PERSONAL_DATA,
    HEALTH_DATA,
    YOUR_PRIVACY_CHOICES,
    E_PRIVACY_SETTINGS,
    PRIVACY_POLICY,
    CONSUMER_HEALTH_DATA_PRIVACY_POLICY,
    TERMS_OF_USE,
    BILLING_TERMS,
}
