/*
 * Dispatches the back-click action for the next-stage screen through the mapper's dispatcher.
 */
package app.nortetix.nextstage

import quavivo.NorteTixAction as ProgramScreenAction

class MapToViewStateFirstAction(private val mapper : NextStageViewStateMapper) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(ProgramScreenAction.CurrentStageAction.StartNextStageBackClicked)
    }
}
