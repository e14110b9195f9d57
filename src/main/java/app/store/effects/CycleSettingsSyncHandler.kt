/*
 * Reschedules reminders from the GlobalState slices for reminders, data, permissions and remote
 * config, without reading the action; the state must be a GlobalState or the cast throws.
 */
package app.store.effects

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class CycleSettingsSyncHandler<InputState, S, A>(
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
