/*
 * Receives (scrolling, index) pairs and, for each pair where scrolling is false, launches
 * ScrollToCenterAction in the given scope, so collection continues without waiting for the
 * callback.
 */
package app.ui.picker

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class ScrollStatusCollector(
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val onIndexChanged: suspend (Int) -> Unit,
    private val state: PickerColumnState
) : FlowCollector<Pair<Boolean, Int>> {
    override suspend fun emit(value: Pair<Boolean, Int>) {
        val scrolling = value.first
        if (!scrolling) scope.launch {
            ScrollToCenterAction(
                onIndexChanged = onIndexChanged,
                state = state
            ).run()
        }
    }
}
