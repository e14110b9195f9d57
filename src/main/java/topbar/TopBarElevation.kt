package topbar

import androidx.compose.foundation.ScrollState

/**
 * How appbar.TopBar is raised. OnScroll: flat until the given content is scrolled. Written from
 * its caller, InputWeightScreenContent.
 */
sealed class TopBarElevation {

    class OnScroll(val scrollState: ScrollState) : TopBarElevation()
}
