/*
 * Dispatches UnlockNextStageClicked, numbering the stage from the session's completed count in the
 * same way as the viewed action.
 */
package nortetix.screens

import app.program.model.ProgramProgressSession
import quavivo.NorteTixAction as ProgramScreenAction

internal class ArcTail(
    private val dependencies: MapperDependencies,
    private val session: ProgramProgressSession
) {
    suspend operator fun invoke() {
        // With completedSessionsCount of 0, the action carries 2.
        dependencies.actionDispatcher.dispatch(
            ProgramScreenAction.CurrentStageAction.UnlockNextStageClicked(
                session.completedSessionsCount + 2
            )
        )
    }

}
