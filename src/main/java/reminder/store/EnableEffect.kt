/*
 * Handles ReminderAction.Enable by calling ReminderEffects.enable; the input and state casts throw
 * ClassCastException if either has another type.
 */
package reminder.store

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class EnableEffect<InputState, S, A>(
    private val middleware: ReminderMiddleware
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(input: InputState, state: S) {
        input as ReminderAction.Enable
        state as GlobalState
        return middleware.middleware.enable()
    }
}
