package com.jalvivo.obvibex.domainreminders.entries

/**
 * Which reminders settings are loaded: the default schedule or the advanced per-day settings.
 */
enum class WorkoutRemindersSettingsType {
    DEFAULT,
    ADVANCED,
}
