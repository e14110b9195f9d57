/*
 * Handles a LoadCode action by starting a referral code load through the middleware, but only when
 * the region derived from the global state has loaded.
 */
package app.referral

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import devicesettings.region.RegionState
import devicesettings.region.toRegionState

class LoadCodeEffect<InputState, S, A>(val store: ReferralProgramStore) :
    ReduceHandler<InputState, S, A>
        where InputState : ReferralAction.LoadCode,
              S : GlobalState {

    override suspend fun reduce(action: InputState, state: S) {
        val regionState = state.toRegionState()
        // Any other region state ends the action here with no load and no retry, because loadCode
        // accepts only a loaded region.
        if (regionState is RegionState.Loaded) {
            store.middleware.loadCode(state = regionState)
        }
    }
}
