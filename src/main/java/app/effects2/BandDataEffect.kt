package app.effects2

import analytics.bracelet.CloseConsentClicked
import app.miberio.dsl.ReduceHandler
import app.chat.factory.GlobalState

class BandDataEffect<InputState, S, A>(val middleware: BandConsentFeature) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: A, output: S) {
        (action as CloseConsentClicked).let {
            (output as GlobalState).run {
                // Passes the hardware data with the two checkbox values from the action, analytics
                // first and then service.
                middleware.bandConsentMiddleware.onCloseConsentClicked(braceletsState.hardwareData, action.analyticsChecked, action.serviceChecked)
            }
        }
    }
}
