/*
 * Forwards the completed workout progress from a ForceComplete action to updateSelectedDays, but
 * only after the NorteTix content and progress slices are both loaded; otherwise the action has no
 * effect.
 */
package braratix

import quavivo.NorteTixAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ChangeWorkoutPlace<InputState, OutputState, Action>(
    private val deps: NorteTixStoreConfig
) : ReduceHandler<InputState, OutputState, Action> {
    @Suppress("BracesOnIfStatements")
    override suspend fun reduce(action: InputState, state: OutputState) {
        val currentState = (state as GlobalState).norteTixState
        val contentState = currentState.versionedContentState
        if (contentState !is NorteTixState.Loaded) return

        val progressState = currentState.versionedProgressState
        if (progressState !is ProgramProgressState.Loaded) return

        // The action cast assumes this handler is bound only to ProgressAction.ForceComplete, and
        // the loaded progress state is what fills the pridaTroState parameter.
        deps.norteTixWorkoutsMiddleware.updateSelectedDays(
            selectedDays = (action as NorteTixAction.ProgressAction.ForceComplete).completedWorkoutProgress,
            programState = contentState,
            pridaTroState = progressState
        )
    }
}
