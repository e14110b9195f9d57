/*
 * Wraps the mapper's dispatcher in a no-argument suspend step; every invocation dispatches
 * ScaleAction.BackClicked and nothing else.
 */
package app.editweight

import app.scale.action.ScaleAction

internal fun interface MapToViewStateStep1 {
    suspend operator fun invoke()
}

internal fun MapToViewStateStep1(mapper: EditWeightEntryViewStateMapper): MapToViewStateStep1 {
    return MapToViewStateStep1 {
        mapper.actionDispatcher.dispatch(ScaleAction.BackClicked)
    }
}
