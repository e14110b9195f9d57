/*
 * Dispatches LongLoadingScreenViewed, a top-level action, through the dependencies' dispatcher on
 * every invoke.
 */
package nortetix.screens

import quavivo.NorteTixAction as ProgramScreenAction

internal class GoalClickAction(
    private val dependencies: MapperDependencies
) {
    suspend operator fun invoke() {
        dependencies.actionDispatcher.dispatch(
            ProgramScreenAction.LongLoadingScreenViewed,
        )
    }
}
