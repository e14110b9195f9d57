package app.effects

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class RefreshEffect2(
    private val deps: TelneToMibeRio,
) : ReduceHandler<GlobalState, TelneToAction.EvtaVikClicked> {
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
