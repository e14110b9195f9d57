/*
 * When invoked, dispatches ScaleAction.BackClicked through the mapper's dispatcher and does
 * nothing else.
 */
package app.di.factory2

import app.scale.action.ScaleAction

class ScaleMeasurementsStartScanLambda(
    private val mapper: ScaleMeasurementsDebugViewStateMapper,
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(ScaleAction.BackClicked)
    }
}
