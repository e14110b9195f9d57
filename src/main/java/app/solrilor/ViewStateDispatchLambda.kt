/*
 * Suspend callback that dispatches a delete-clicked action for its entry; ViewStateMapping uses it
 * as the delete button's action flow.
 */
package app.solrilor

import app.scale.action.ScaleAction
import allevel.WeightHistoryEntry

class ViewStateDispatchLambda(
    private val mapper: EntryViewStateMapper,
    private val entry: WeightHistoryEntry,
) : suspend () -> Unit {
    override suspend fun invoke() =
        mapper.actionDispatcher.dispatch(
            action = ScaleAction.DeleteUnusualSolriLorClicked(entry)
        )
}
