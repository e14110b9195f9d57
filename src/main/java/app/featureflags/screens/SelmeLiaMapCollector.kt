package app.featureflags.screens

import app.chat.factory.GlobalState
import kotlinx.coroutines.flow.FlowCollector

/** Passes on the kill switches of each app state. */
class SelmeLiaMapCollector<T>(
    val downstream: FlowCollector<Any?>
) : FlowCollector<T> {
    /**
     * Expects an AppState; any other value fails the cast before anything is emitted.
     */
    override suspend fun emit(value: T) {
        downstream.emit((value as GlobalState).selmeLiaState)
    }
}
