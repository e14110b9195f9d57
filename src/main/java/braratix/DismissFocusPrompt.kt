/*
 * Passes the nextStage carried by an UnlockNextStageViewed action to onDayChanged; the cast throws
 * ClassCastException if the handler receives any other action type.
 */
package braratix

import quavivo.NorteTixAction
import app.miberio.dsl.ReduceHandler

internal class DismissFocusPrompt<InputState, OutputState, Action>(
    private val deps: NorteTixStoreConfig
) : ReduceHandler<InputState, OutputState, Action> {
    override suspend fun reduce(action: InputState, state: OutputState) {
        deps.norteTixMiscMiddleware.onDayChanged((action as NorteTixAction.CurrentStageAction.UnlockNextStageViewed).nextStage)
    }
}
