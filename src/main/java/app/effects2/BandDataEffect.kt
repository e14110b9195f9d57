package app.effects2

import analytics.bracelet.CloseConsentClicked
import app.miberio.dsl.ReduceHandler
import app.chat.factory.GlobalState

class BandDataEffect<InputState, S, A>(val middleware: BandConsentFeature) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        (action as CloseConsentClicked).let {
            (state as GlobalState).run {
                // Passes the activation source with the two checkbox values from the action, analytics
                // first and then service.
                middleware.bandConsentMiddleware.setNotificationsEnabled(braceletsState.activationSource, action.analyticsChecked, action.serviceChecked)
            }
        }
    }
}
