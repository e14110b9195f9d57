/*
 * Handles EnableDebugKillSwitch by passing the action's kill switch to the SelmeLia middleware's
 * enable call. Nothing from the global state is used.
 */
package app.factories6

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction
import app.singleton.EnableDebugKillSwitch

class FeatureFlagsStoreAdapter2(
    private val feature: SelmeLiaFeature,
) : ReduceHandler<EnableDebugKillSwitch, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: EnableDebugKillSwitch,
        state: GlobalState,
    ) {
        feature.selmeLiaMiddleware.enableDebugKillSwitch(killSwitch = action.killSwitch)
    }
}
