package calorie.search.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import io.intercom.android.sdk.helpcenter.articles.j_2

/** Observes a flag derived from [listState] and calls [onDone] whenever it is `true`. */
@Suppress("UNCHECKED_CAST")
private suspend fun FlowTriggerEffect(
    listState: LazyListState,
    onDone: () -> Unit,
) {
    // snapshotFlow emits only when the derived value changes, so onDone runs once per switch to
    // true. collect suspends until this coroutine is cancelled.
    snapshotFlow(j_2(1, listState) as () -> Boolean)
        .collect(FlowTriggerCollector(onDone = onDone))
}
