package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ResetHandler<InputState, S, A>(
    private val deps: FeatureComponents,
) : ReduceHandler<InputState, S, A, CaltaTixEvent.OpenRecommendationsInfo, Unit, GlobalState> {
    override suspend fun reduce(action: CaltaTixEvent.OpenRecommendationsInfo, state: GlobalState) {
        // Opening recommendations info only notifies the middleware; the action and the state are
        // not read.
        deps.trainingsCoreMiddleware.onRecommendationsInfoOpened()
    }
}
