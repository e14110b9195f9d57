/*
 * Handles ShowPopupCompletePreviousRound by passing the action's nextStage, the loaded content and
 * the loaded progress to norteTixMiscMiddleware.onDayPlanned.
 */
package braratix

import quavivo.NorteTixAction as ProgramScreenAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class SyncCalendarEffect<InputState, S, A>(private val dependencies: NorteTixStoreConfig) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        action as ProgramScreenAction.ShowPopupCompletePreviousRound
        state as GlobalState
        // Arguments are evaluated in order, so if content or progress is not Loaded, the elvis
        // return leaves the method and onDayPlanned is never called.
        return dependencies.norteTixMiscMiddleware.onDayPlanned(
            action.nextStage,
            state.norteTixState.versionedContentState
                .let { it as? NorteTixState.Loaded }
                ?: return,
            state.norteTixState.versionedProgressState
                .let { it as? ProgramProgressState.Loaded }
                ?: return
        )
    }
}
