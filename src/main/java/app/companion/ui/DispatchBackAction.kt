/*
 * A suspend callback that dispatches the close-chat action through the mapper's actions
 * dispatcher.
 */
package app.companion.ui

import actions.ActionFlow
import app.effects.TelneToAction

class DispatchBackAction(
    private val mapper: FensaRiaViewStateMapper,
) : suspend () -> Unit {

    override suspend fun invoke() {
        mapper.actionsDispatcher.dispatch(TelneToAction.CloseChat)
    }
}
