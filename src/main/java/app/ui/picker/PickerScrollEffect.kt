/*
 * Combines scroll activity and the selected index into one flow and feeds each pair to
 * ScrollStatusCollector. Once both inputs have emitted, combine emits whenever either changes, and
 * it runs until the calling effect is cancelled.
 */
package app.ui.picker

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.combine

internal class PickerScrollEffect(
    private val state: PickerColumnState,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val onIndexChanged: suspend (Int) -> Unit,
) {
    suspend fun run() {
        combine(
            snapshotFlow { state.lazyListState.isScrollInProgress },
            snapshotFlow {
                state.selectedIndex()
            },
            { scroll, index ->
                Pair(scroll, index)
            },
        ).collect(
            ScrollStatusCollector(
                scope = scope,
                onIndexChanged = onIndexChanged,
                state = state,
            )
        )
    }
}
