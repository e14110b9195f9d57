package com.jalvivo.obvibex.reduxcore.profile

/**
 * Where the user changed their physical limitations from: the profile, or the recovery info screen.
 * Passed to the limitations screen as a navigation argument (an enum, so Serializable).
 */
enum class LimitationChangeSource {
    PROFILE,
    RECOVERY_INFO,
}
