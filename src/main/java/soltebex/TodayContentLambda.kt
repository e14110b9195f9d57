package soltebex

import app.ui.modifier.ChatLabels
import com.jalvivo.obvibex.today.screens.today.TodayFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Calls refresh(0, 0) on the given state for every event of the fragment.
 */
class TodayContentLambda(
    private val fragment: TodayFragment,
    private val scope: ChatLabels
) {
    suspend operator fun invoke() {
        // Suspends for as long as the events flow runs, and each event triggers one refresh.
        fragment.events.collect(TodayContentCollector(scope))
    }

    /**
     * The emitted value is ignored, and the refresh always uses 0 and 0.
     */
    private class TodayContentCollector(private val scope: ChatLabels) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            scope.refresh(0, 0)
        }
    }
}
