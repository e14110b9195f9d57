/*
 * Schedules cycle reminders from the user properties, billing and data slices of GlobalState; the
 * incoming action is unused and a state of another type makes the cast throw.
 */
package app.store.effects

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class CycleScheduleHandler<InputState, S, A>(
    private val dependencies: EffectsMiddleware,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        val globalState = state as GlobalState
        dependencies.reminderSideEffects.scheduleCycleReminders(
            globalState.userState.userPropertiesState,
            globalState.billingState,
            globalState.dalnoLorState.dataState,
        )
    }
}
