package app.effects

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ResetEffect3(
    private val deps: TelneToMibeRio,
) : ReduceHandler<GlobalState, TelneToAction.ConsentAction.ProvideConsentScreenViewed> {
    /**
     * Neither action nor state is read; every ProvideConsentScreenViewed simply calls onDestroy.
     */
    override suspend fun reduce(
        action: TelneToAction.ConsentAction.ProvideConsentScreenViewed,
        state: GlobalState,
    ) = deps.telneToMiddleware.onDestroy()
}
