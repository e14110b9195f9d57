/*
 * Builds a suspend step that reports the answer to a delete confirmation by dispatching
 * ScaleAction.DeleteWeightEntryConfirmResult.
 */
package app.editweight

import app.scale.action.ScaleAction
import com.jalvivo.obvibex.reduxcore.scale.utils.AddWeightTapSource
import allevel.WeightHistoryEntry

internal fun interface MapToViewStateStep4 {
    suspend operator fun invoke(confirmDelete: Boolean)
}

internal fun MapToViewStateStep4(
  mapper: EditWeightEntryViewStateMapper,
  weightHistoryEntry: WeightHistoryEntry,
  addWeightTapSource: AddWeightTapSource,
): MapToViewStateStep4 {
    // The captured entry and tap source go with every result, and confirmDelete is passed through
    // unchanged whether it is true or false.
    return MapToViewStateStep4 { confirmDelete ->
        mapper.actionDispatcher.dispatch(
            ScaleAction.DeleteWeightEntryConfirmResult(
                weightHistoryEntry,
                confirmDelete,
                addWeightTapSource
            )
        )
    }
}
