/*
 * Dispatches the close-click action for the next-stage screen through the mapper's dispatcher.
 */
package app.nortetix.nextstage

import quavivo.NorteTixAction as ProgramScreenAction

class MapToViewStateSecondAction(private val mapper : NextStageViewStateMapper) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(ProgramScreenAction.CurrentStageAction.StartNextStageCloseClicked)
    }
}
