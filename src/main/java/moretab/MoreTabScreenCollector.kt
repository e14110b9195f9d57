/*
 * Scrolls the list to its top whenever the flow emits, ignoring the value; collectLatest cancels a
 * scroll still running when a newer emission arrives.
 */
package moretab

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

@Suppress("UnusedReceiverParameter")
internal suspend fun CoroutineScope.moreTabScreenCollector(
    flow: Flow<Any>,
    listState: LazyListState,
) {

    flow.collectLatest {

        listState.scrollToItem(0, 0)
    }
}
