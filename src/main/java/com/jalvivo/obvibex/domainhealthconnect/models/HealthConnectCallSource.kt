package com.jalvivo.obvibex.domainhealthconnect.models

/**
 * The screen from which a Health Connect permission request or sync was started; carried in
 * Health Connect actions and screen arguments so the outcome is reported for that screen.
 */
enum class HealthConnectCallSource {
    TRAININGS,
    CALORIE_TRACKER,
    MY_PROFILE,
    MY_PROFILE_SHORT,
    STATISTICS,
    STEP_TRACKER,
    STEPS_DASHBOARD,
    HR_DASHBOARD,
    SLEEP_DASHBOARD,
    STRESS_LEVEL_DASHBOARD,
}
