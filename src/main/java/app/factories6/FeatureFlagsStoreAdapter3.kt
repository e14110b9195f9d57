/*
 * Handles ResetKillSwitchOverrides by asking the SelmeLia middleware to reset overrides. Neither
 * action data nor state is read.
 */
package app.factories6

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction
import app.singleton.ResetKillSwitchOverrides

class FeatureFlagsStoreAdapter3(
    private val feature: SelmeLiaFeature,
) : ReduceHandler<ResetKillSwitchOverrides, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: ResetKillSwitchOverrides,
        state: GlobalState,
    ) {
        feature.selmeLiaMiddleware.resetOverrides()
    }
}
