/*
 * Suspend block that collects the fragment's event flow for as long as its coroutine runs,
 * scrolling listState to the top on each event.
 */
package app.trainings

import androidx.compose.foundation.lazy.LazyListState
import com.jalvivo.obvibex.trainings.screens.trainings.TrainingsFragment
import kotlinx.coroutines.CoroutineScope

class TrainingsContentCollectLambda(
    private val fragment: TrainingsFragment,
    private val listState: LazyListState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getEvents().collect(collector = TrainingsContentCollector<Any?>(listState))
    }
}
