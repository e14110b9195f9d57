/*
 * Dispatches a StartNextStageClicked action with the next stage number and both the recommended
 * and the chosen difficulty levels.
 */
package app.nortetix.nextstage

import com.jalvivo.obvibex.domainpersonalprogram.models.DifficultyLevel
import braratix.ProgramProgressState
import quavivo.NorteTixAction as ProgramScreenAction
import braratix.extractProgram

class MapToViewStateBlock(private val mapper: NextStageViewStateMapper,
    private val stage : ProgramProgressState,
    private val difficultyLevel : DifficultyLevel
) {
    suspend operator fun invoke(
        selectionItem: DifficultyLevel
    ) {
        // The stage must be Loaded, or this cast throws.
        val program = (stage as ProgramProgressState.Loaded).sessionState.extractProgram()
        val nextStage: Int = if (program == null) {
            -1
        } else {
            // For example, 3 completed sessions give stage 5. When no program is found, -1 is sent
            // instead.
            program.completedSessionsCount + 2
        }

        mapper.actionDispatcher.dispatch(
            ProgramScreenAction.CurrentStageAction.StartNextStageClicked(
                nextStage = nextStage,
                recommendedLevel = difficultyLevel,
                selectedLevel = selectionItem
            )
        )
    }
}
