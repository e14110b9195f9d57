/*
 * Handles ReminderAction.EnableWithPermissionsCheck by calling
 * ReminderEffects.enableWithPermissionsCheck with no arguments; the input and state casts throw
 * ClassCastException if either has another type.
 */
package reminder.store

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class EnableWithPermissionsCheckEffect<InputState, S, A>(
    private val middleware: ReminderMiddleware
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(input: InputState, state: S) {
        input as ReminderAction.EnableWithPermissionsCheck
        state as GlobalState
        val permissionState = state.permissionsState
        return middleware.middleware.enableWithPermissionsCheck()
    }
}
