/*
 * Invoking an instance from a coroutine dispatches ScaleAction.OpenScaleStore through the holder's
 * action dispatcher.
 */
package scale.viewstate

import app.scale.action.ScaleAction

class BelnoRexStepTwoUpdate(
    private val mapper: ScaleActionHolder
) {
    operator suspend fun invoke() = mapper.actionDispatcher.dispatch(ScaleAction.OpenScaleStore)
}
