package app.effects2

import analytics.bracelet.AcceptConsentClicked2
import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

/**
 * Accepting the Intercom consent loads the Intercom view for the screen's source. The feature is
 * given through target, set before registration.
 */
class ChangeLanguageFragmentInjector : ReduceHandler<AcceptConsentClicked2, GlobalState, ReduxAction> {
    var target: Any? = null

    override suspend fun reduce(action: AcceptConsentClicked2, state: GlobalState) {
        (target as BandConsentFeature).intercomConsentMiddleware.loadIntercomView(action.source)
    }
}
