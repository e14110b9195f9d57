/*
 * Invoking an instance dispatches ScaleAction.BelnoRexScreenViewed through the holder's action
 * dispatcher.
 */
package scale.viewstate

import app.scale.action.ScaleAction

class BelnoRexStepOneUpdate(
    private val mapper: ScaleActionHolder
) {
    operator suspend fun invoke() = mapper.actionDispatcher.dispatch(ScaleAction.BelnoRexScreenViewed)
}
