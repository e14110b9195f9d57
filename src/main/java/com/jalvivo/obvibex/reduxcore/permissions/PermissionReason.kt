package com.jalvivo.obvibex.reduxcore.permissions

/**
 * Why a permission is asked for: carried with a permission check so the rationale screen and the
 * analytics name the feature that needs it.
 */
enum class PermissionReason {
    AI_AND_BARCODE_SCANNER_FEATURE,
    AI_MEAL_SCANNER,
    BACKGROUND_NOTIFICATIONS,
    BARCODE_SCANNER,
    BARCODE_SCANNER_FEATURE,
    BULK_NOTIFICATIONS,
    DISTANCE_WORKOUT,
    REMINDERS,
    SCALE,
    TOGGLE_NOTIFICATIONS,
    WORKOUT_REMINDERS,
    WORKOUT_REMINDERS_SETUP,
}
