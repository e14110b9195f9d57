/*
 * Watches the picker list's scrolling flag and, each time a scroll ends, calls onServingPicked
 * with the first visible item index wrapped by itemCount.
 */
package app.ui.numericinput

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop

/**
 * Reports the index of the picked serving each time the list stops scrolling.
 */
class ServingPickerCollectEffect(
    private val state: ServingPickerState,
    private val onServingPicked: suspend (index: Int) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // drop(1) skips the value present when collection starts, so the callback fires only after
        // an actual scroll stops.
        snapshotFlow { state.lazyListState.isScrollInProgress }
            .distinctUntilChanged()
            .drop(1)
            .collect { isScrollInProgress ->
                if (!isScrollInProgress) {
                    onServingPicked(state.lazyListState.firstVisibleItemIndex % state.itemCount)
                }
            }
    }
}
