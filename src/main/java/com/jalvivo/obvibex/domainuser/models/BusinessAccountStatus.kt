/*
 * Lists four account status constants with no ids, fields or behavior.
 */
package com.jalvivo.obvibex.domainuser.models

enum class BusinessAccountStatus {
    GENERAL,
    DEACTIVATED,
    ACTIVE,
    EXCEEDED
}
