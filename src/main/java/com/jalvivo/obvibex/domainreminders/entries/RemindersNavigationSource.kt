package com.jalvivo.obvibex.domainreminders.entries

/**
 * Where the workout reminders settings were opened from.
 */
enum class RemindersNavigationSource {
    WORKOUTS,
    MORE_TAB,
}
