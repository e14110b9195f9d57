package topbarmodels

import androidx.compose.foundation.ScrollState

/** How the top bar follows the content's scrolling: [Scrollable] shows its title once [state] scrolls. */
sealed interface TopBarScroll {
    data class Scrollable(val state: ScrollState) : TopBarScroll
}
