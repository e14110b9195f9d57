/*
 * Requests gift info on global state updates rather than on actions, whenever the derived region
 * state is Loaded.
 */
package app.referral

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler
import devicesettings.region.RegionState
import devicesettings.region.toRegionState

class LoadGiftInfoStateEffect<InputState>(val store: ReferralProgramStore) :
    StateHandler<InputState>
        where InputState : GlobalState {

    override suspend fun handle(state: InputState) {
        val regionState = state.toRegionState()
        // Each handled state with a loaded region triggers another loadGiftInfo call; other region
        // states do nothing.
        if (regionState is RegionState.Loaded) {
            store.middleware.loadGiftInfo(regionState)
        }
    }
}
