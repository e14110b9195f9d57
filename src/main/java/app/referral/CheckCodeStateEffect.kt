/*
 * Handles the retry action by asking the middleware for shareOrTerms with the current user state,
 * but only when the region state derived from the global state is loaded.
 */
package app.referral

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction
import devicesettings.region.RegionState
import devicesettings.region.toRegionState

class CheckCodeStateEffect(val store: ReferralProgramStore) :
    ReduceHandler<ReferralAction.RetryClicked, GlobalState, ReduxAction> {

    override suspend fun reduce(action: ReferralAction.RetryClicked, state: GlobalState) {
        when (state.toRegionState()) {
            is RegionState.Loaded -> store.middleware.shareOrTerms(
                userState = state.userState,
            )
            else -> return
        }
    }
}
