/*
 * On the error-screen-viewed action, calls the misc middleware's reset. Neither the action nor the
 * state is read, so every such action triggers a reset.
 */
package braratix

import redux.ReduxAction
import quavivo.NorteTixAction as ProgramScreenAction
import app.miberio.dsl.ReduceHandler

internal class ProgramSaveEffect<InputState>(
    private val handler: NorteTixStoreConfig,
) : ReduceHandler<ProgramScreenAction.CurrentStageAction.ErrorScreenViewed, InputState, ReduxAction> {

    override suspend fun reduce(
        action: ProgramScreenAction.CurrentStageAction.ErrorScreenViewed,
        state: InputState,
    ) {
        return with(handler.norteTixMiscMiddleware) {
            onReset()
        }
    }
}
