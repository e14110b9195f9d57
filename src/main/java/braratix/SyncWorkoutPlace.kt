/*
 * Forwards the currentProgressDays of a RecreateSession action to selectWorkout once content and
 * progress are both loaded; otherwise the action has no effect.
 */
package braratix

import quavivo.NorteTixAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class SyncWorkoutPlace<InputState, OutputState, Action>(
    private val deps: NorteTixStoreConfig
) : ReduceHandler<InputState, OutputState, Action> {
    @Suppress("BracesOnIfStatements")
    override suspend fun reduce(action: InputState, state: OutputState) {
        val currentState = (state as GlobalState).norteTixState

        val contentState = currentState.versionedContentState
        if (contentState !is NorteTixState.Loaded) return

        val progressState = currentState.versionedProgressState
        if (progressState !is ProgramProgressState.Loaded) return

        // Only the session state inside the loaded progress is passed on, not the whole progress
        // state, and the action cast requires a ProgressAction.RecreateSession.
        deps.norteTixCoreMiddleware.selectWorkout(
            (action as NorteTixAction.ProgressAction.RecreateSession).currentProgressDays,
            loadedProgram = contentState,
            sessionState = progressState.sessionState
        )
    }
}
