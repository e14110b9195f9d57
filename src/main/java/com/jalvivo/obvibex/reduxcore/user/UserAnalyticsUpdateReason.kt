/*
 * Declares two analytics update reason constants, ordinals following declaration order.
 */
package com.jalvivo.obvibex.reduxcore.user

enum class UserAnalyticsUpdateReason {
    ACCESSED_HOME,
    CONNECTED_BAND,
}
