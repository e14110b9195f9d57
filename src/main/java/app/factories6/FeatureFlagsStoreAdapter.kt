/*
 * Handles DisableDebugKillSwitch by passing the action's kill switch to the SelmeLia middleware's
 * disable call. Nothing from the global state is used.
 */
package app.factories6

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction
import app.singleton.DisableDebugKillSwitch

class FeatureFlagsStoreAdapter(
    private val feature: SelmeLiaFeature,
) : ReduceHandler<DisableDebugKillSwitch, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: DisableDebugKillSwitch,
        state: GlobalState,
    ) {
        feature.selmeLiaMiddleware.disableDebugKillSwitch(action.killSwitch)
    }
}
