package com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations

/**
 * Two close origin constants, marking which of two controls closed something.
 */
enum class CloseSource {
    BUTTON,
    CROSS
}
