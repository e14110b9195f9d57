/*
 * Starts a workout from a plan through the training middleware. It combines the trainings program
 * slice, the versioned content and progress parts of the global norteTix slice, the lifecycle, the
 * feature access state, the device settings and the action's source.
 */
package app.collections

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.factories6.FeatureAccessStateFactory
import app.miberio.dsl.ReduceHandler
import devicesettings.settings

@Suppress("UnusedPrivateMember")
internal class UpdateSettingsHandler(
    private val deps: FeatureComponents,
) : ReduceHandler<WorkoutAction.StartNorteTixWorkout, GlobalState, ReduxAction> {
    override suspend fun reduce(action: WorkoutAction.StartNorteTixWorkout, state: GlobalState) {
        // with(state) scopes to the global state, so norteTixState here is the global
        // slice.
        with(state) {
            // Inside with, state still names the same global state, so
            // FeatureAccessStateFactory.create gets the whole state, and the two norteTix
            // arguments come from one slice.
            deps.caltaTixMiddleware.startWorkoutFromPlan(
                caltaTixState = trainingsState.caltaTixState,
                norteTixState = norteTixState.versionedContentState,
                norteTixProgressState = norteTixState.versionedProgressState,
                appModeLifecycleState = appModeLifecycleState,
                featureAccessState = FeatureAccessStateFactory.create(state),
                deviceSettingsState = deviceSettingsState.settings,
                source = action.source
            )
        }
    }
}
