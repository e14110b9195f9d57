/*
 * Dispatches the top-level UnlockCompletedProgram action through the dependencies' dispatcher
 * whenever it is invoked.
 */
package nortetix.screens

import quavivo.NorteTixAction as ProgramScreenAction

internal class ChapterHost(
    private val dependencies: MapperDependencies
) {
    suspend operator fun invoke() {
        dependencies.actionDispatcher.dispatch(
            ProgramScreenAction.UnlockCompletedProgram
        )
    }
}
