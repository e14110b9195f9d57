package topbar

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState

/**
 * How appbar.TopBar is raised. OnScroll: flat until the given content is scrolled (a column's
 * [ScrollState] or a lazy list's [LazyListState]). Written from its callers,
 * InputWeightScreenContent and the band screen's settings top bar.
 */
sealed class TopBarElevation {

    class OnScroll private constructor(val isScrolled: () -> Boolean) : TopBarElevation() {
        constructor(scrollState: ScrollState) : this({ scrollState.value > 0 })
        constructor(listState: LazyListState) : this({
            listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0
        })
    }
}
