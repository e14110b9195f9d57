/*
 * Three launch points: after auth, after the today screen, or after an active challenge.
 */
package com.jalvivo.obvibex.reduxcore.personaldata

enum class LaunchType {
    AFTER_AUTH,
    AFTER_TODAY_SCREEN,
    AFTER_ACTIVE_CHALLENGE
}
