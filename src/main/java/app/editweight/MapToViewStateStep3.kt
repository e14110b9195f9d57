/*
 * Builds a no-argument suspend step that dispatches ScaleAction.DeleteManualSolriLorClicked,
 * carrying the tap source captured when the step was created.
 */
package app.editweight

import app.scale.action.ScaleAction
import com.jalvivo.obvibex.reduxcore.scale.utils.AddWeightTapSource

internal fun interface MapToViewStateStep3 {
    suspend operator fun invoke()
}

internal fun MapToViewStateStep3(
  mapper: EditWeightEntryViewStateMapper,
  addWeightTapSource: AddWeightTapSource,
): MapToViewStateStep3 {
    return MapToViewStateStep3 {
        mapper.actionDispatcher.dispatch(
            ScaleAction.DeleteManualSolriLorClicked(addWeightTapSource)
        )
    }
}
