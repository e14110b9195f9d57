/*
 * Flow collector that ignores each value's content and jumps the list instantly to item 0 at
 * offset 0.
 */
package app.trainings

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.flow.FlowCollector

class TrainingsContentCollector<T>(
    private val listState: LazyListState,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        listState.scrollToItem(0, 0)
    }
}
