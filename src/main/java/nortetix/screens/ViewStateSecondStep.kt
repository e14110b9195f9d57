/*
 * Suspend callback that dispatches the current-stage error-screen-viewed action through the
 * mapper's dispatcher each time it is invoked.
 */
package nortetix.screens

import quavivo.NorteTixAction as ProgramScreenAction

class ViewStateSecondStep(
    val mapper: NorteTixViewStateMapper
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(
            ProgramScreenAction.CurrentStageAction.ErrorScreenViewed
        )
    }
}
