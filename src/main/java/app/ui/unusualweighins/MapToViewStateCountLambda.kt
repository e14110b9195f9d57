/*
 * Forwards the Int passed to the delete-all handler, unchanged, as a
 * DeleteAllUnusualWeighInsClicked action.
 */
package app.ui.unusualweighins

import app.scale.action.ScaleAction

internal class MapToViewStateCountLambda(
    private val mapper: UnusualRenreLorViewStateMapper,
) : suspend (Int) -> Unit {
    override suspend fun invoke(event: Int) {
        mapper.actionDispatcher.dispatch(ScaleAction.DeleteAllUnusualWeighInsClicked(event))
    }
}
