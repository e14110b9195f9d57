/*
 * Forwards any action straight to disableAllReminders, without reading either the action or the
 * state.
 */
package app.store.effects

import app.miberio.dsl.ReduceHandler

internal class DisableAllRemindersHandler<InputState, S, A>(
    private val dependencies: EffectsMiddleware,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        dependencies.reminderSideEffects.disableAllReminders()
    }
}
