/*
 * Enables one reminder type: the action must be a ReminderAction.Enable, and its which and
 * isAllRemindersEnable go to updateReminderState with the current data state.
 */
package app.store.effects

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class EnableReminderHandler<InputState, S, A>(
    private val dependencies: EffectsMiddleware,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(inputState: InputState, state: S) {
        val action = inputState as ReminderAction.Enable
        val globalState = state as GlobalState
        dependencies.reminderSideEffects.updateReminderState(
            action.which,
            action.isAllRemindersEnable,
            globalState.dalnoLorState.dataState,
        )
    }
}
