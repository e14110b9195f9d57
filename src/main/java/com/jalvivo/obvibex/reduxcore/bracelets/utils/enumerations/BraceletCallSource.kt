package com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations

/**
 * Three call origin constants; their ordinals run from zero in declaration order.
 */
enum class BraceletCallSource {
    CALL_ON_START,
    REGULAR_CALL,
    CALL_FROM_STATISTICS
}
