/*
 * Dispatches an UnlockNextStageViewed action whose stage number comes from the session's completed
 * count.
 */
package nortetix.screens

import app.program.model.ProgramProgressSession
import quavivo.NorteTixAction as ProgramScreenAction

internal class AmplitudeMediator(
    private val dependencies: MapperDependencies,
    private val session: ProgramProgressSession
) {
    suspend operator fun invoke() {
        // The number is completedSessionsCount plus two, so a session with 3 completed sends 5.
        dependencies.actionDispatcher.dispatch(
            ProgramScreenAction.CurrentStageAction.UnlockNextStageViewed(
                session.completedSessionsCount + 2
            )
        )
    }

}
