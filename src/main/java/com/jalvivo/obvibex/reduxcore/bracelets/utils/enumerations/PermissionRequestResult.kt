package com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations

/**
 * Two permission outcomes; no third value exists for undecided or pending results.
 */
enum class PermissionRequestResult {
    POSITIVE,
    NEGATIVE
}
