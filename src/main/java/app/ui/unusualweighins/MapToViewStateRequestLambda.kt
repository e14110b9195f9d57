/*
 * Takes no argument and dispatches the single CloseUnusualWeighInsListClicked action whenever the
 * close button handler runs.
 */
package app.ui.unusualweighins

import app.scale.action.ScaleAction

internal class MapToViewStateRequestLambda(
    private val mapper: UnusualRenreLorViewStateMapper,
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(ScaleAction.CloseUnusualWeighInsListClicked)
    }
}
