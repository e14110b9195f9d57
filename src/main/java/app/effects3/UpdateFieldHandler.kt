/*
 * Reacts to an ExploreScaleClicked action by passing two values from the global state,
 * scaleState.activationSource and userState.userPropertiesState, to
 * scaleMiddleware.updateActivationSource. The action itself is not read.
 */
package app.effects3

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleAction

class UpdateFieldHandler(
    val store: ScaleStoreFeature
) : ReduceHandler<ScaleAction.ExploreScaleClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: ScaleAction.ExploreScaleClicked,
        state: GlobalState
    ) {
        store.scaleMiddleware.updateActivationSource(
            state.scaleState.activationSource, state.userState.userPropertiesState
        )
    }
}
