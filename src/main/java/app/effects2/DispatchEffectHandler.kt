/*
 * When the consent screen is viewed, the bracelets state's activation source is handed to the
 * consent middleware's dismissActivation. The action's own fields are not read.
 */
package app.effects2

import analytics.bracelet.ProvideConsentScreenViewed
import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class DispatchEffectHandler<InputState, State : Any, Action>(
    private val repository: BandConsentFeature,
) : ReduceHandler<ProvideConsentScreenViewed, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ProvideConsentScreenViewed, state: GlobalState) {
        repository.bandConsentMiddleware.dismissActivation(state.braceletsState.activationSource)
    }
}
