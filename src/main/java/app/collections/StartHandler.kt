package app.collections

import app.chat.factory.GlobalState
import app.factories6.FeatureAccessStateFactory
import app.miberio.dsl.ReduceHandler

internal class StartHandler<InputState, S, A>(
    private val deps: FeatureComponents,
) : ReduceHandler<InputState, S, A, CaltaTixEvent.OpenCaltaTix, Unit, GlobalState> {
    override suspend fun reduce(action: CaltaTixEvent.OpenCaltaTix, state: GlobalState) {
        FeatureAccessStateFactory.create(state)
        // Saves the training using the action's id, title, duration, type and status; challenges
        // state is the only global state passed.
        deps.workoutRecommendationMiddleware.saveTraining(
            trainingId = action.workoutId,
            title = action.workoutTitle,
            duration = action.duration,
            type = action.trainingType,
            status = action.status,
            challengesState = state.challengesState
        )
    }
}
