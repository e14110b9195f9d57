package com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations

/**
 * Seven help origin constants; any change in declaration order also changes their ordinals.
 */
enum class HelpViewSource {
    SEARCH_RESULTS,
    SEARCH_BAND,
    COULD_NOT_FIND,
    PAIRING_BAND,
    CONNECTION_FAILED,
    ACTIVATION_FAILED,
    ACTIVATION_IMPOSSIBLE
}
