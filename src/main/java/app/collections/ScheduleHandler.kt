/*
 * Starts a challenge workout asynchronously through the training middleware. It combines the
 * program and activity history slices with the lifecycle, a newly built feature access state, the
 * device settings and the action's source.
 */
package app.collections

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.factories6.FeatureAccessStateFactory
import app.miberio.dsl.ReduceHandler
import devicesettings.settings

internal class ScheduleHandler(
    private val deps: FeatureComponents,
) : ReduceHandler<WorkoutAction.StartChallengeWorkout, GlobalState, ReduxAction> {
    override suspend fun reduce(action: WorkoutAction.StartChallengeWorkout, state: GlobalState) {
        // Inside with(state.trainingsState), caltaTixState and activityHistoryState come from the
        // trainings slice; unlike the collection start, no collections state is passed.
        with(state.trainingsState) {
            deps.caltaTixMiddleware.startWorkoutAsync(
                caltaTixState = caltaTixState,
                activityHistoryState = activityHistoryState,
                appModeLifecycleState = state.appModeLifecycleState,
                featureAccessState = FeatureAccessStateFactory.create(state),
                deviceSettingsState = state.deviceSettingsState.settings,
                source = action.source
            )
        }
    }
}
