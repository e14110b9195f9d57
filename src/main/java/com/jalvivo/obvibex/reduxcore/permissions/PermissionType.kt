/*
 * Permission kinds, each flagged as special or not; only Alarms is special.
 */
package com.jalvivo.obvibex.reduxcore.permissions

import androidx.annotation.Keep

@Keep
public enum class PermissionType(public val isSpecial: Boolean) {
    Notification(isSpecial = false),
    Alarms(isSpecial = true)
}
