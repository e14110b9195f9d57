/*
 * Handles ReminderAction.Load by calling ReminderEffects.load; the input and state casts throw
 * ClassCastException if either has another type.
 */
package reminder.store

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class LoadEffect<InputState, S, A>(
    private val middleware: ReminderMiddleware
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(input: InputState, state: S) {
        input as ReminderAction.Load
        state as GlobalState
        return middleware.middleware.load()
    }
}
