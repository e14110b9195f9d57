package com.jalvivo.obvibex.reduxcore.profile

/**
 * Where the profile details were opened from.
 */
enum class ProfileOpenSource {
    MORE_SCREEN,
    RECOMMENDED_WORKOUTS_INFO,
}
