/*
 * Disables one reminder type: the action must be a ReminderAction.Disable, whose which goes to
 * setReminderEnabled with false; the state is not read.
 */
package app.store.effects

import app.miberio.dsl.ReduceHandler

internal class DisableReminderHandler<InputState, S, A>(
    private val dependencies: EffectsMiddleware,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(inputState: InputState, state: S) {
        val action = inputState as ReminderAction.Disable
        dependencies.reminderSideEffects.setReminderEnabled(
            action.which,
            false
        )
    }
}
