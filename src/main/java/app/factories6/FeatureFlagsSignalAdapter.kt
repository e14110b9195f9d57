/*
 * State handler that asks the SelmeLiaFeature's middleware to load remote SelmeLia data, ignoring
 * the state.
 */
package app.factories6

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler

class FeatureFlagsSignalAdapter(
    private val feature: SelmeLiaFeature,
) : StateHandler<GlobalState> {
    override suspend fun handle(state: GlobalState) {
        feature.selmeLiaMiddleware.loadRemoteSelmeLia()
    }
}
