package app.effects2

import analytics.bracelet.ConsentCheckboxClicked
import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

/**
 * A checkbox tap on the band consent screen updates that consent for the current activation
 * source.
 */
internal class ProfileActionHandler<InputState, State : Any, Action>(
    private val repository: BandConsentFeature,
) : ReduceHandler<ConsentCheckboxClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ConsentCheckboxClicked, state: GlobalState) {
        repository.bandConsentMiddleware.updateConsent(state.braceletsState.activationSource, action.consentType, action.isChecked)
    }
}
