/*
 * Dispatches LoadAction.Reload through the dependencies' dispatcher each time it is invoked, with
 * no arguments.
 */
package nortetix.screens

import quavivo.NorteTixAction as ProgramScreenAction

internal class BraceletScreenState(
    private val dependencies: MapperDependencies
) {
    suspend operator fun invoke() {
        dependencies.actionDispatcher.dispatch(
            ProgramScreenAction.LoadAction.Reload
        )
    }
}
