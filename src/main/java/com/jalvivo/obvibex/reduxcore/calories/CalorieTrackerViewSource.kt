package com.jalvivo.obvibex.reduxcore.calories

/**
 * Where the calorie tracker was opened from.
 */
enum class CalorieTrackerViewSource {
    TODAY,
    BOTTOM_TAB,
    MORE_TAB,
    COURSES,
    UNKNOWN,
}
