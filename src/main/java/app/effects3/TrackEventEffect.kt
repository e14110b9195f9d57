/*
 * Passes a BMI tap to the owner's scale middleware's openBmiDetails, with a feature-access
 * snapshot built from the current state and the tap's BMI type, score and message.
 */
package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.factories6.FeatureAccessStateFactory
import app.scale.action.ScaleAction
import redux.ReduxAction

/**
 * Opens the BMI details and tracks the tap.
 */
internal class TrackEventEffect(
    private val owner: ScaleStoreFeature
) : ReduceHandler<ScaleAction.ScaleBmiTap, GlobalState, ReduxAction> {

    override suspend fun reduce(action: ScaleAction.ScaleBmiTap, state: GlobalState) {
        owner.scaleMiddleware.openBmiDetails(FeatureAccessStateFactory.create(state), action.bmiType, action.bmiScore, action.bmiMessage)
    }
}
