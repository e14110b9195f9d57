package com.jalvivo.obvibex.reduxcore.permissions

import markers.TypeMarker

/**
 * isSpecial is true only for Alarms; Notification is not special.
 */
@TypeMarker
public enum class PermissionType(public val isSpecial: Boolean) {
    Notification(isSpecial = false),
    Alarms(isSpecial = true)
}
