/*
 * Invoking it sends ScaleAction.BackClicked through the dispatcher held by the mapper.
 */
package app.di.factory2

import app.scale.action.ScaleAction

class WeightRecordsLoadAction(
    private val mapper: WeightRecordsDebugViewStateMapper
) {
    suspend operator fun invoke() = mapper.actionDispatcher.dispatch(ScaleAction.BackClicked)
}
