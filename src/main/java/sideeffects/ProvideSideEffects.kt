package sideeffects

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Written from its callers alone: a screen that takes effects sent to it from outside. ChallengesListFragment
 * is the one implementer; its list collects them (ChallengesListObserver scrolls the list back to the top).
 */
interface ProvideSideEffects {
    val effects: MutableSharedFlow<Any>
}
