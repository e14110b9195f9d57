/*
 * When recommendations info is opened, notifies the trainings core middleware; nothing from the
 * action or the state is passed along.
 */
package app.collections

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ResetHandler(
    private val deps: FeatureComponents,
) : ReduceHandler<CaltaTixEvent.OpenRecommendationsInfo, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CaltaTixEvent.OpenRecommendationsInfo, state: GlobalState) {
        deps.trainingsCoreMiddleware.onRecommendationsInfoOpened()
    }
}
