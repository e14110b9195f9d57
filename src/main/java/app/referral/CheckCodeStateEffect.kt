package app.referral

import app.chat.factory.GlobalState
import app.miberio.dsl.AnyInStateActionHandler
import devicesettings.region.RegionState
import devicesettings.region.toRegionState

class CheckCodeStateEffect(val store: ReferralProgramStore) :
    AnyInStateActionHandler<ReferralAction.RetryClicked> {

    override suspend fun reduce(action: ReferralAction.RetryClicked, state: GlobalState) {
        // Retry only acts once the region is loaded. Any other region state drops the action
        // silently.
        when (state.toRegionState()) {
            is RegionState.RegionStateLoaded -> store.middleware.shareOrTerms(
                userState = state.userState,
            )
            else -> return
        }
    }
}
