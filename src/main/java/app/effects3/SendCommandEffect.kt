/*
 * Reacts to a scale card tap by giving the owner's scale middleware a feature-access snapshot
 * built from the current global state, with the tapped card's type and value.
 */
package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.factories6.FeatureAccessStateFactory
import app.scale.action.ScaleAction
import redux.ReduxAction

/**
 * Opens the tapped card's details and tracks the tap.
 */
internal class SendCommandEffect(
    private val owner: ScaleStoreFeature
) : ReduceHandler<ScaleAction.ScaleCardTap, GlobalState, ReduxAction> {

    override suspend fun reduce(action: ScaleAction.ScaleCardTap, state: GlobalState) {
        owner.scaleMiddleware.trackCardClick(FeatureAccessStateFactory.create(state), action.type, action.value)
    }
}
