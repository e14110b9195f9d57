/*
 * Forwards calendar scroll events to the workouts middleware so day progress can be shown for the
 * last visible item and the scroll direction. It runs only when content and progress are Loaded
 * and the resolved focus mode is the NorteTix tab.
 */
package braratix

import quavivo.NorteTixAction as ProgramScreenAction
import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.fendadex.FendaDexTabs
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState
import app.miberio.dsl.ReduceHandler

internal class StepProgressEffect<InputState, S, A>(
    private val effects: NorteTixStoreConfig
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(
        action: InputState,
        inputState: S
    ) {
        // This cast throws for any action other than WorkoutsScrolled.
        val workoutsScrolled = action as ProgramScreenAction.CurrentStageAction.WorkoutsScrolled
        val globalState = inputState as GlobalState
        val norteTixState = globalState.norteTixState
        val currentProgramState = norteTixState.versionedContentState
        if (currentProgramState !is NorteTixState.Loaded) return

        val currentProgramProgressState = norteTixState.versionedProgressState
        if (currentProgramProgressState !is ProgramProgressState.Loaded) return

        // Both a non-loaded focus state and a null mode end the effect here.
        val mode = when (val state = resolveFendaDexState(globalState)) {
            is FocusLoadState.LoadedFocusState -> state.mode
            else -> null
        } ?: return
        if (mode !is FendaDexTabs.NorteTix) return

        // The index and direction come straight from the scroll action; no range check is made on
        // the index before it is passed on.
        effects.norteTixWorkoutsMiddleware.showDayProgress(
            workoutsScrolled.lastVisibleCalendarItemIndex,
            workoutsScrolled.isForwardDirection,
            currentProgramState,
            currentProgramProgressState,
            mode
        )
    }
}
