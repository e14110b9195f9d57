package com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations

/**
 * Two request origin constants; the pair keeps exhaustive matching over it short.
 */
enum class SourceOfRequest {
    STATISTICS,
    BRACELET_FLOW
}
