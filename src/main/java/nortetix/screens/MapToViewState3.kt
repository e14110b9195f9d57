package nortetix.screens

import quavivo.NorteTixAction as ProgramScreenAction

// Asks the program screen to reload its data.
internal class MapToViewState3(
    private val mapper: NorteTixViewStateMapper
) {
    /**
     * Takes no arguments, like no-argument handlers such as Error.onReloadClick.
     */
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(ProgramScreenAction.LoadAction.Reload)
    }
}
