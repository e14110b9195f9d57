package com.jalvivo.obvibex.common.sources

/**
 * Where the profile details screen was opened from.
 */
enum class ProfileDetailsSource {
    MORE_SCREEN,
    RECOMMENDED_WORKOUTS_INFO
}
