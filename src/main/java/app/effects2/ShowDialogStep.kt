package app.effects2

import analytics.bracelet.OpenConsentScreen
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ShowDialogStep<
    InputState,
    S,
    A,
    >(
    val loader: BandConsentFeature,
) : ReduceHandler<OpenConsentScreen, GlobalState> {
    override suspend fun reduce(action: OpenConsentScreen, state: GlobalState) {
        // Opens unconditionally; neither the action nor the global state is read.
        loader.intercomConsentMiddleware.openConsentScreen()
    }
}
