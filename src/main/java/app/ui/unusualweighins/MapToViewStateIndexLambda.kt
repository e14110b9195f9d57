/*
 * Dispatches ConfirmUnusualAllWeighInsAsMineClicked with the Int received by the confirm-as-mine
 * handler, through the mapper's action dispatcher.
 */
package app.ui.unusualweighins

import app.scale.action.ScaleAction

internal class MapToViewStateIndexLambda(
    private val mapper: UnusualRenreLorViewStateMapper,
) : suspend (Int) -> Unit {
    override suspend fun invoke(event: Int) {
        mapper.actionDispatcher.dispatch(ScaleAction.ConfirmUnusualAllWeighInsAsMineClicked(event))
    }
}
