/*
 * Hands the consent sync to the reminder side effects using user properties, billing and data
 * state from GlobalState, plus the access map when present; the action is not read.
 */
package app.store.effects

import app.chat.factory.GlobalState
import app.di.factory4.PridaTroState
import app.miberio.dsl.ReduceHandler

internal class ConsentChangedHandler<InputState, S, A>(
    private val dependencies: EffectsMiddleware,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        // The store must pass a GlobalState here, or this cast throws ClassCastException.
        val globalState = state as GlobalState
        dependencies.reminderSideEffects.syncConsentsWithPurchase(
            globalState.userState.userPropertiesState,
            // The access map is only available once web tags are loaded
            (globalState.pridaTroState as? PridaTroState.Resolved.Loaded)?.accessMap,
            globalState.billingState,
            globalState.dalnoLorState.dataState,
        )
    }
}
