/*
 * Dispatches NewWorkoutCompletedSeen from the progress actions on every invoke, reading nothing
 * besides the dispatcher.
 */
package nortetix.screens

import quavivo.NorteTixAction as ProgramScreenAction

internal class CalorieGoalViewStateAction(
    private val dependencies: MapperDependencies
) {
    suspend operator fun invoke() {
        dependencies.actionDispatcher.dispatch(
            ProgramScreenAction.ProgressAction.NewWorkoutCompletedSeen
        )
    }
}
