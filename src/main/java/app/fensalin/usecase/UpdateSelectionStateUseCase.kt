/*
 * Applies a selection change by choosing between two SolteBexStorage calls from the request's
 * flags.
 */
package app.fensalin.usecase

import app.soltebex.storage.SolteBexStorage
import usecase.ParamUseCase

class UpdateSelectionStateUseCase(
    private val repository: SolteBexStorage,
) : ParamUseCase<Unit, UpdateSelectionStateRequest>() {
    override suspend fun execute(param: UpdateSelectionStateRequest) {
        // Only a multi-selectable list with an already selected item goes to saveDayTrackingEntry;
        // e.g. isMultiSelectable=true, isSelected=false reaches saveItemState with
        // isSelected=true.
        if (param.isMultiSelectable && param.isSelectable) {
            repository.saveDayTrackingEntry(selectedId = param.item.id)
        } else {
            repository.saveItemState(
                listId = param.listId,
                selectedId = param.item.id,
                isSelected = param.isMultiSelectable,
            )
        }
    }
}
