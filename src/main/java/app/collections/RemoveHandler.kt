package app.collections

import app.chat.factory.GlobalState
import app.factories6.FeatureAccessStateFactory
import app.miberio.dsl.ReduceHandler

internal class RemoveHandler<InputState, S, A>(
    private val deps: FeatureComponents,
) : ReduceHandler<InputState, S, A, WorkoutAction.StartCollectionWorkout, Unit, GlobalState> {
    override suspend fun reduce(action: WorkoutAction.StartCollectionWorkout, state: GlobalState) {
        // Works like a challenge start but passes collections state instead of activity history;
        // preview and collections state come from trainingsState.
        with(state.trainingsState) {
            deps.caltaTixMiddleware.startTrainingSession(
                caltaTixState = caltaTixState,
                collectionsState = collectionsState,
                appModeLifecycleState = state.appModeLifecycleState,
                featureAccessState = FeatureAccessStateFactory.create(state),
                deviceSettingsState = state.deviceSettingsState.settings,
                source = action.source
            )
        }
    }
}
