package app.ui.components3

import androidx.compose.foundation.gestures.ScrollableState

/**
 * ScrollVisible is the only mode carrying state; the others are singletons.
 */
sealed interface VisibilityMode {
    data object AlwaysVisible : VisibilityMode
    data object NeverVisible : VisibilityMode
    data object VisibleAndAnimateBottomBorder : VisibilityMode
    data class ScrollVisible(val state: ScrollableState) : VisibilityMode
}
