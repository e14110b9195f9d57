/*
 * Dispatches the answer to the delete-all confirmation as DeleteAllUnusualWeighInsConfirmResult,
 * passing the Boolean through to the action unchanged.
 */
package app.ui.unusualweighins

import app.scale.action.ScaleAction

internal class MapToViewStateFlagLambda(
    private val mapper: UnusualRenreLorViewStateMapper,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(event: Boolean) {
        mapper.actionDispatcher.dispatch(ScaleAction.DeleteAllUnusualWeighInsConfirmResult(event))
    }
}
