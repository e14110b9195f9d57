package nortetix.screens

import quavivo.NorteTixAction as ProgramScreenAction

// Reports that the error screen was shown.
internal class MapToViewState4(
    private val mapper: NorteTixViewStateMapper
) {
    /**
     * Takes no arguments, like no-argument handlers such as Error.screenViewed.
     */
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(ProgramScreenAction.CurrentStageAction.ErrorScreenViewed)
    }
}
