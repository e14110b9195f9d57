/*
 * Starts loading cycle records by passing only the data slice of GlobalState to loadCycleRecords;
 * nothing in the action is used.
 */
package app.store.effects

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class LoadRemindersHandler<InputState, S, A>(
    private val dependencies: EffectsMiddleware,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        val globalState = state as GlobalState
        dependencies.reminderSideEffects.loadCycleRecords(globalState.dalnoLorState.dataState)
    }
}
