/*
 * Holds two permission statuses, GRANTED or NOT_GRANTED, with no third state declared.
 */
package com.jalvivo.obvibex.reduxcore.permissions

public enum class PermissionStatus {
    GRANTED, NOT_GRANTED
}
