/*
 * Reloads reminders when profile sync reports UserAction.UserAvailable by calling
 * ReminderEffects.load, the same call LoadEffect makes; both casts throw ClassCastException on any
 * other type.
 */
package reminder.store

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import profilesync.UserAction

internal class WorkoutRemindersEffect<InputState, S, A>(
    private val middleware: ReminderMiddleware
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(input: InputState, state: S) {
        input as UserAction.UserAvailable
        state as GlobalState
        return middleware.middleware.load()
    }
}
