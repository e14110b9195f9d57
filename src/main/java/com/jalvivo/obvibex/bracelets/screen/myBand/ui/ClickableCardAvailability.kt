/*
 * Marks whether a clickable card is available, unavailable or coming soon.
 */
package com.jalvivo.obvibex.bracelets.screen.myBand.ui

public enum class ClickableCardAvailability {

    AVAILABLE,
    UNAVAILABLE,
    SOON
}
