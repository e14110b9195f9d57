package com.jalvivo.obvibex.reduxcore.profile

/**
 * Where the edit weight screen was opened from: the profile or the scale dashboard. Passed in the
 * screen's deep link.
 */
enum class EditWeightOpenSource {
    PROFILE,
    SCALE_DASHBOARD,
}
