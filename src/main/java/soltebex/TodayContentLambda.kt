package soltebex

import androidx.compose.foundation.lazy.LazyListState as ChatLabels
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.jalvivo.obvibex.today.screens.today.TodayFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Scrolls the given list to its top (item 0, offset 0) on every event of the fragment.
 */
class TodayContentLambda(
    private val fragment: TodayFragment,
    private val scope: ChatLabels,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Suspends for as long as the events flow runs, and each event triggers one refresh.
        fragment.events.collect(TodayContentCollector(scope))
    }

    /**
     * The emitted value is ignored, and the scroll always goes to item 0, offset 0.
     */
    private class TodayContentCollector(private val scope: ChatLabels) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            scope.scrollToItem(0, 0)
        }
    }
}
