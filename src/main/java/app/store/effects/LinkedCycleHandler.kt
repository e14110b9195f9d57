/*
 * Syncs consents from the loaded access map, billing state and data state in GlobalState.
 */
package app.store.effects

import app.chat.factory.GlobalState
import app.di.factory4.PridaTroState
import app.miberio.dsl.ReduceHandler

internal class LinkedCycleHandler<InputState, S, A>(
    private val dependencies: EffectsMiddleware,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        val globalState = state as GlobalState
        val pridaTroState = globalState.pridaTroState
        // Unlike ConsentChangedHandler, nothing is sent when pridaTroState is not Loaded, so the
        // action is dropped instead of syncing with a null access map.
        if (pridaTroState is PridaTroState.Resolved.Loaded) {
            dependencies.reminderSideEffects.syncConsents(
                pridaTroState.accessMap,
                globalState.billingState,
                globalState.dalnoLorState.dataState,
            )
        }
    }
}
