/*
 * Turns the postnatal analytics withdraw screen's back, view, withdraw and keep taps into
 * dispatched actions. Each handler is a suspend function, so it must run in a coroutine.
 */
package app.compose.screens

import app.personaldata.ConsentAction
import app.personaldata.RemovePersonalDataState
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

/**
 * The postnatal analytics withdraw screen's handlers: each dispatches its action through
 * [actionDispatcher].
 */
class WithdrawMapper(private val actionDispatcher: ActionDispatcher) {

    suspend fun onBackClick() {
        // Back dispatches the personal data removal flow's action, which carries no consent type.
        actionDispatcher.dispatch(RemovePersonalDataState.BackSelected)
    }

    suspend fun onScreenViewed() {
        // All three consent actions name POSTNATAL_ANALYTICS, tying this screen to that one
        // consent type.
        actionDispatcher.dispatch(ConsentAction.WithdrawConsentScreenViewed(ConsentType.POSTNATAL_ANALYTICS))
    }

    suspend fun onWithdrawClick() {
        actionDispatcher.dispatch(ConsentAction.WithdrawConsentClicked(ConsentType.POSTNATAL_ANALYTICS))
    }

    suspend fun onCancelWithdrawClick() {
        actionDispatcher.dispatch(ConsentAction.KeepConsentClicked(ConsentType.POSTNATAL_ANALYTICS))
    }
}
