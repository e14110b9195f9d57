/*
 * Passes the days from a CompleteProgramDays action to the workouts middleware as the selected
 * day, provided the program content is Loaded.
 */
package braratix

import quavivo.NorteTixAction as ProgramScreenAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class PlanProgressEffect<InputState, S, A>(
    private val effects: NorteTixStoreConfig,
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(
        action: InputState,
        inputState: S,
    ) {
        // Registering this handler for any action other than ProgressAction.CompleteProgramDays
        // makes this cast throw.
        val progressAction = action as ProgramScreenAction.ProgressAction.CompleteProgramDays
        val globalState = inputState as GlobalState
        val versionedContentState = globalState.norteTixState.versionedContentState
        // When the content is not Loaded, nothing is selected; progress and settings slices are
        // not checked here.
        if (versionedContentState !is NorteTixState.Loaded) return
        effects.norteTixWorkoutsMiddleware.selectProgramDay(
            selectedDay = progressAction.days,
            programState = versionedContentState,
        )
    }
}
