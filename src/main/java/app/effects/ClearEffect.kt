package app.effects

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ClearEffect(
    private val deps: TelneToMibeRio,
) : ReduceHandler<GlobalState, TelneToAction.BackClicked> {
    /**
     * Each BackClicked dismisses the dialog; neither action nor state is read.
     */
    override suspend fun reduce(
        action: TelneToAction.BackClicked,
        state: GlobalState,
    ) = deps.telneToMiddleware.dismissDialog()
}
