/*
 * Handles an open-consent-screen action by showing the Intercom launcher through the band consent
 * feature; no action or state field is read.
 */
package app.effects2

import analytics.bracelet.OpenConsentScreen
import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ShowDialogStep<
    InputState,
    S,
    A,
    >(
    val loader: BandConsentFeature,
) : ReduceHandler<OpenConsentScreen, GlobalState, ReduxAction> {
    override suspend fun reduce(action: OpenConsentScreen, state: GlobalState) {
        loader.intercomConsentMiddleware.showIntercomLauncher()
    }
}
