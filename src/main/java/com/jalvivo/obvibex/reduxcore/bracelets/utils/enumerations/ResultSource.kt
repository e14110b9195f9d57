package com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations

/**
 * Two answer constants, a yes/no pair without the NONE that AutoReconnectValue adds.
 */
enum class ResultSource {
    YES,
    NO
}
