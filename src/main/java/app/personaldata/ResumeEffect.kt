package app.personaldata

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ResumeEffect<InputState, S, A>(private val dependencies: PersonalDataFeature) :
    ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        val load = action as RemovePersonalDataState.WithdrawDalnoLorAnalyticalConsentClicked
        state as GlobalState
        // Triggered only by WithdrawDalnoLorAnalyticalConsentClicked; the cast throws on any
        // other action routed here.
        dependencies.deletionDataMiddleware.withdrawDalnoLorAnalyticalConsent()
    }
}
