/*
 * Suspend function object dispatching OpenHomeScreen through the ScaleScreenMappers' dispatcher on
 * each call.
 */
package scale.viewstate

import app.scale.action.ScaleAction

class MyScaleThirdActionLambda(private val mapper: ScaleScreenMappers) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(ScaleAction.OpenHomeScreen)
    }
}
