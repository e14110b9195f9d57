/*
 * Enumerates three profile screens: stats, details and challenge lost.
 */
package com.jalvivo.obvibex.profile.screens.myprofile.analytics

enum class ProfileScreen {
    PROFILE_STATS,
    PROFILE_DETAILS,
    CHALLENGE_LOST
}
