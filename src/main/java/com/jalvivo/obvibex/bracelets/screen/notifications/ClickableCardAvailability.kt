/*
 * Lists whether a clickable card is available now or marked soon.
 */
package com.jalvivo.obvibex.bracelets.screen.notifications

enum class ClickableCardAvailability {
 AVAILABLE,
 SOON
}
