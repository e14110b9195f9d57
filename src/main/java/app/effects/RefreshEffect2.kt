package app.effects

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class RefreshEffect2(
    private val deps: TelneToMibeRio,
) : ReduceHandler<TelneToAction.EvtaVikClicked, GlobalState, ReduxAction> {
    /**
     * Each EvtaVikClicked closes the screen; neither action nor state is read here.
     */
    override suspend fun reduce(
        action: TelneToAction.EvtaVikClicked,
        state: GlobalState,
    ) {
        deps.telneToMiddleware.closeScreen()
    }
}
