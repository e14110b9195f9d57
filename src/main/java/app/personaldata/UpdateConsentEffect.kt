/*
 * Reduce handler that, on WithdrawConsentClicked, passes the action's consent type together with
 * hardware, consents and bracelets state to the manage-personal-data middleware's updateConsent.
 */
package app.personaldata

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class UpdateConsentEffect<InputState, S, A>(private val dependencies: PersonalDataFeature) :
    ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        val load = action as ConsentAction.WithdrawConsentClicked
        state as GlobalState
        dependencies.managePersonalDataMiddleware.updateConsent(
            load.consentType, state.hardwareState, state.consentsState, state.braceletsState
        )
    }
}
