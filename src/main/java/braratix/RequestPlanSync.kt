/*
 * Forwards the nextStage of an UnlockNextStageClicked action to onTabSelected; the action cast
 * assumes the handler is bound only to that action type.
 */
package braratix

import quavivo.NorteTixAction
import app.miberio.dsl.ReduceHandler

internal class RequestPlanSync<InputState, OutputState, Action>(
    private val deps: NorteTixStoreConfig
) : ReduceHandler<InputState, OutputState, Action> {
    override suspend fun reduce(action: InputState, state: OutputState) {
        deps.norteTixMiscMiddleware.onTabSelected((action as NorteTixAction.CurrentStageAction.UnlockNextStageClicked).nextStage)
    }
}
