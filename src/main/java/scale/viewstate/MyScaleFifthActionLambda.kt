/*
 * Suspend function object dispatching OpenScaleSupport through the ScaleScreenMappers' dispatcher
 * on each call.
 */
package scale.viewstate

import app.scale.action.ScaleAction

class MyScaleFifthActionLambda(private val mapper: ScaleScreenMappers) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(ScaleAction.OpenScaleSupport)
    }
}
