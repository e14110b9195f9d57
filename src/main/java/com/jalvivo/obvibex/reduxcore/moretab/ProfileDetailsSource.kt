package com.jalvivo.obvibex.reduxcore.moretab

/**
 * The screen the profile details were opened from.
 */
enum class ProfileDetailsSource {
    MORE_SCREEN,
    HOME_SCREEN,
    RECOMMENDED_WORKOUTS_INFO,
    MENTAL_HOME_SCREEN,
}
