/*
 * Hands the conversion data of an InstallConfigDataLoaded action and the current install-config
 * state to the owner's install-config middleware; any other action type fails the cast.
 */
package onboarding.autologin

import app.miberio.dsl.ReduceHandler
import redux.ReduxAction
import app.chat.factory.GlobalState

internal class InstallConfigLoadedSideEffect(val owner: OnboardingSideEffects) : ReduceHandler<ReduxAction, GlobalState, ReduxAction> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun reduce(action: ReduxAction, state: GlobalState) {
        val act = action as OnboardingAction.InstallConfigDataLoaded
        owner.installConfigMiddleware.handle(act.conversionData, state.installConfigState)
    }
}
