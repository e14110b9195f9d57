/*
 * When the close button for starting the next stage is clicked, passes the resolved focus state to
 * the misc middleware's focus-change handler. The state goes through as resolved, whether or not
 * it is loaded.
 */
package braratix

import redux.ReduxAction
import quavivo.NorteTixAction as ProgramScreenAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState

internal class ProgramDayLoadEffect<InputState>(
    private val handler: NorteTixStoreConfig,
) : ReduceHandler<ProgramScreenAction.CurrentStageAction.StartNextStageCloseClicked, InputState, ReduxAction> {

    override suspend fun reduce(
        action: ProgramScreenAction.CurrentStageAction.StartNextStageCloseClicked,
        state: InputState,
    ) = with(handler.norteTixMiscMiddleware) { onFocusChanged(fendaDexState = (state as GlobalState).resolveFendaDexState()) }
}
