/*
 * Reschedules reminders whenever it runs, using reminders, data, permissions and remote config
 * state taken from GlobalState; the action is unused and another state type makes the cast throw.
 */
package app.store.effects

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class DalnoLorUpdateHandler<InputState, S, A>(
    private val dependencies: EffectsMiddleware,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        val globalState = state as GlobalState
        dependencies.reminderSideEffects.rescheduleReminders(
            globalState.remindersState,
            globalState.dalnoLorState.dataState,
            globalState.permissionsState,
            globalState.remoteConfigState,
        )
    }
}
