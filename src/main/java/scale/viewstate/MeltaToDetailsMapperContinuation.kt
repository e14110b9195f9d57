/*
 * When invoked, dispatches BackClicked through the owning mapper's action dispatcher.
 */
package scale.viewstate

import app.scale.action.ScaleAction

class MeltaToDetailsMapperContinuation(val owner: BodyMetricDetailsMapper) {
    suspend operator fun invoke() {
owner.actionDispatcher.dispatch(ScaleAction.BackClicked)
    }
}
