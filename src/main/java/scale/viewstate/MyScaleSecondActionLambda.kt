/*
 * Suspend function object dispatching BackClicked through the ScaleScreenMappers' dispatcher on
 * each call.
 */
package scale.viewstate

import app.scale.action.ScaleAction

class MyScaleSecondActionLambda(private val mapper: ScaleScreenMappers) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(ScaleAction.BackClicked)
    }
}
