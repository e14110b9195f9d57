/*
 * Builds a no-argument suspend step that dispatches ScaleAction.BackClicked through the mapper's
 * dispatcher each time it is invoked.
 */
package app.editweight

import app.scale.action.ScaleAction

internal fun interface MapToViewStateEntryStep {
    suspend operator fun invoke()
}

internal fun MapToViewStateEntryStep(mapper: EditWeightEntryViewStateMapper): MapToViewStateEntryStep {
    return MapToViewStateEntryStep {
        mapper.actionDispatcher.dispatch(ScaleAction.BackClicked)
    }
}
