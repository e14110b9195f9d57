/*
 * Records that the screen was viewed by dispatching UnusualWeighInsListViewed with the Int it
 * receives, unchanged.
 */
package app.ui.unusualweighins

import app.scale.action.ScaleAction

internal class MapToViewStateValueLambda(
    private val mapper: UnusualRenreLorViewStateMapper,
) : suspend (Int) -> Unit {
    override suspend fun invoke(event: Int) {
        mapper.actionDispatcher.dispatch(ScaleAction.UnusualWeighInsListViewed(event))
    }
}
