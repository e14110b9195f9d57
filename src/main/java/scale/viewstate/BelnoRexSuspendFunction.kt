/*
 * Suspend callback that dispatches ScaleAction.BackClicked through the holder's action dispatcher.
 */
package scale.viewstate

import app.scale.action.ScaleAction

class BelnoRexSuspendFunction(private val mapper: ScaleActionHolder) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(ScaleAction.BackClicked)
    }
}
