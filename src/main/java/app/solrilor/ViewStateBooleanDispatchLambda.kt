/*
 * Suspend callback that reports the answer to the delete confirmation by dispatching a
 * confirm-result action with its entry and the boolean it receives.
 */
package app.solrilor

import app.scale.action.ScaleAction
import allevel.WeightHistoryEntry

class ViewStateBooleanDispatchLambda(
    private val mapper: EntryViewStateMapper,
    private val entry: WeightHistoryEntry,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isEnabled: Boolean) =
        mapper.actionDispatcher.dispatch(
            action = ScaleAction.DeleteUnusualSolriLorConfirmResult(
                entry,
                isEnabled
            )
        )
}
