/*
 * Handles an open request by building a feature access state and then saving a training through
 * the recommendation middleware, using action fields as the call's arguments.
 */
package app.collections

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.factories6.FeatureAccessStateFactory
import app.miberio.dsl.ReduceHandler

internal class StartHandler(
    private val deps: FeatureComponents,
) : ReduceHandler<CaltaTixEvent.OpenCaltaTix, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CaltaTixEvent.OpenCaltaTix, state: GlobalState) {
        FeatureAccessStateFactory.create(state)
        // Arguments map by name, so workoutTitle fills localId, duration fills finishedAt,
        // trainingType fills fitnessLevel, status fills sourceType, and the challenges slice fills
        // shouldHideLoader.
        deps.workoutRecommendationMiddleware.saveTraining(
            remoteId = action.workoutId,
            localId = action.workoutTitle,
            finishedAt = action.duration,
            fitnessLevel = action.trainingType,
            sourceType = action.status,
            shouldHideLoader = state.challengesState
        )
    }
}
