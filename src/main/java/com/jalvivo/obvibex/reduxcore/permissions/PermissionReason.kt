package com.jalvivo.obvibex.reduxcore.permissions

/**
 * The feature a permission request is made for.
 */
public enum class PermissionReason {
    REMINDERS,
    WORKOUT_REMINDERS,
    WORKOUT_REMINDERS_SETUP,
    BULK_NOTIFICATIONS,
    TOGGLE_NOTIFICATIONS,
    BACKGROUND_NOTIFICATIONS,
    SCALE,
    DISTANCE_WORKOUT,
    BARCODE_SCANNER,
    BARCODE_SCANNER_FEATURE,
    AI_MEAL_SCANNER,
    AI_AND_BARCODE_SCANNER_FEATURE,
}
