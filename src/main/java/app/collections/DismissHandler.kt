/*
 * On an OpenInfo action, resets the recovery middleware; neither the action nor the state is read.
 */
package app.collections

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

@Suppress("UnusedPrivateMember")
internal class DismissHandler(
    private val deps: FeatureComponents,
) : ReduceHandler<OpenInfo, GlobalState, ReduxAction> {
    override suspend fun reduce(action: OpenInfo, state: GlobalState) {
        deps.recoveryMiddleware.reset()
    }
}
