/*
 * Dispatches ErrorScreenViewed through the dependencies' dispatcher on every invoke, taking no
 * arguments and reading no other state.
 */
package nortetix.screens

import quavivo.NorteTixAction as ProgramScreenAction

internal class AnimatedVisibilityScope(
    private val dependencies: MapperDependencies
) {
    suspend operator fun invoke() {
        dependencies.actionDispatcher.dispatch(
            ProgramScreenAction.CurrentStageAction.ErrorScreenViewed,
        )
    }
}
