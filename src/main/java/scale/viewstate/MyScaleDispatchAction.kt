/*
 * Suspending no-argument callback that sends ScaleAction.ViewUnusualWeighInsClicked through the
 * dispatcher exposed by ScaleScreenMappers.
 */
package scale.viewstate

import app.scale.action.ScaleAction

class MyScaleDispatchAction(
    private val viewStateSource: ScaleScreenMappers
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val action = ScaleAction.ViewUnusualWeighInsClicked
        viewStateSource.actionDispatcher.dispatch(action)
    }
}
