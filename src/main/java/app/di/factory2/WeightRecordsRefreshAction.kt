/*
 * Dispatches ScaleAction.BackClicked through the mapper's dispatcher, the same action the load
 * action sends.
 */
package app.di.factory2

import app.scale.action.ScaleAction

class WeightRecordsRefreshAction(
    private val mapper: WeightRecordsDebugViewStateMapper
) {

    suspend operator fun invoke() = mapper.actionDispatcher.dispatch(ScaleAction.BackClicked)
}
