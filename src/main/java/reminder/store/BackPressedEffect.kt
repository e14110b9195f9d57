/*
 * Handles ReminderAction.BackPressed by passing the reminders slice of GlobalState to
 * ReminderEffects.onBackPressed; both casts throw ClassCastException on any other type.
 */
package reminder.store

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class BackPressedEffect<InputState, S, A>(
    private val middleware: ReminderMiddleware
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(input: InputState, state: S) {
        input as ReminderAction.BackPressed
        state as GlobalState
        return middleware.middleware.onBackPressed(state.remindersState)
    }
}
