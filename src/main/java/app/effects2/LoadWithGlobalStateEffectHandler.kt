/*
 * When consent is accepted, the consent middleware's activate receives three values: the bracelets
 * state's activation source, the action's analyticsChecked flag and the hardware state.
 */
package app.effects2

import analytics.bracelet.AcceptConsentClicked
import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class LoadWithGlobalStateEffectHandler<InputState, State : Any, Action>(
    private val repository: BandConsentFeature,
) : ReduceHandler<AcceptConsentClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: AcceptConsentClicked, state: GlobalState) {
        repository.bandConsentMiddleware.activate(state.braceletsState.activationSource, action.analyticsChecked, state.hardwareState)
    }
}
