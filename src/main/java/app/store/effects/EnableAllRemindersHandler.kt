/*
 * Calls rescheduleReminderCycles rather than rescheduleReminders, with the reminders, data,
 * permissions and remote config slices of GlobalState; the action is not read and the state must
 * be a GlobalState.
 */
package app.store.effects

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class EnableAllRemindersHandler<InputState, S, A>(
    private val dependencies: EffectsMiddleware,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        val globalState = state as GlobalState
        dependencies.reminderSideEffects.rescheduleReminderCycles(
            globalState.remindersState,
            globalState.dalnoLorState.dataState,
            globalState.permissionsState,
            globalState.remoteConfigState,
        )
    }
}
