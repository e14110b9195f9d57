/*
 * Suspend function object dispatching OpenScaleInstruction through the ScaleScreenMappers'
 * dispatcher on each call.
 */
package scale.viewstate

import app.scale.action.ScaleAction

class MyScaleFourthActionLambda(private val mapper: ScaleScreenMappers) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(ScaleAction.OpenScaleInstruction)
    }
}
