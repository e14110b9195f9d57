/*
 * Turns a clicked weigh-in into an UnusualSolriLorEntryClicked action that carries only its id,
 * dispatched through the mapper's dispatcher.
 */
package app.ui.unusualweighins

import app.scale.action.ScaleAction
import renrelor.ui.WeightItemProps

internal class MapToViewStateDispatchLambda(
    private val mapper: UnusualRenreLorViewStateMapper,
) : suspend (WeightItemProps) -> Unit {
    override suspend fun invoke(event: WeightItemProps) {
        mapper.actionDispatcher.dispatch(ScaleAction.UnusualSolriLorEntryClicked(event.id))
    }
}
