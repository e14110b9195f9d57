/*
 * Invoking an instance from a coroutine dispatches DeleteScaleAction.DeleteScaleDeclineClick
 * through the holder's action dispatcher.
 */
package scale.viewstate

import app.scale.action.ScaleAction

class RemoveScaleStepThreeUpdate(
    private val mapper: ActionDispatcherHolder
) {
    operator suspend fun invoke() = mapper.actionDispatcher.dispatch(ScaleAction.DeleteScaleAction.DeleteScaleDeclineClick)
}
