package app.ui.components3

import androidx.compose.foundation.ScrollState

/**
 * Scroll is the only mode carrying state; Always and None are singletons.
 */
sealed interface VisibilityMode {
    data object Always : VisibilityMode
    data object None : VisibilityMode
    data class Scroll(val state: ScrollState) : VisibilityMode
}
