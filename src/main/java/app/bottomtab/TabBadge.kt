/*
 * A badge is either a dot, optionally ringed, or a short text label.
 */
package app.bottomtab

sealed interface TabBadge {
    data class Dot(val withBorder: Boolean) : TabBadge
    data class Text(val text: String) : TabBadge
}
