/*
 * Scrolls a lazy list back to its first item each time the fragment's effects flow emits, using
 * each value only as a trigger. invoke suspends while collecting, so it must run in a coroutine
 * that lives as long as the list.
 */
package app.challenges4

import androidx.compose.foundation.lazy.LazyListState
import com.jalvivo.obvibex.featurechallengesnew.screens.list.ChallengesListFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class ChallengesListObserver(
    private val fragment: ChallengesListFragment,
    private val challengeState: LazyListState,
) {
    suspend operator fun invoke(
        scope: CoroutineScope
    ) {
        fragment.effects.collect(ChallengeStateCollector(challengeState))
    }

    // Scrolls the list back to the top on every emission
    private class ChallengeStateCollector<T>(
        private val challengeState: LazyListState,
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // Jumps to item 0 at zero offset without animating.
            challengeState.scrollToItem(0, 0)
        }
    }
}
