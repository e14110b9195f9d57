/*
 * On CurrentStageFeedbackBackClicked, calls the misc middleware's onBack; the state is never read,
 * so this runs whatever has loaded.
 */
package braratix

import quavivo.NorteTixAction as ProgramScreenAction
import app.miberio.dsl.ReduceHandler

internal class ProgressClearEffect<InputState, S, A>(
    private val deps: NorteTixStoreConfig,
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        (action as ProgramScreenAction.CurrentStageAction.CurrentStageFeedbackBackClicked)
        deps.norteTixMiscMiddleware.onBack()
    }
}
