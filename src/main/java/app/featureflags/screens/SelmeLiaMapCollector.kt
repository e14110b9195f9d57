package app.featureflags.screens

import appstate.AppState
import qg2.h_2

/** Passes on the kill switches of each app state. */
class SelmeLiaMapCollector<T>(
    val downstream: h_2<Any?>
) : h_2<T> {
    /**
     * Expects an AppState; any other value fails the cast before anything is emitted.
     */
    override suspend fun emit(value: T) {
        downstream.emit((value as AppState).selmeLia)
    }
}
