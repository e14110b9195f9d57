/*
 * Reacts to a click on a locked workout by passing the workout, its lock reason and whether the
 * click came from a preview to the workouts middleware's updateLockReason. The chain resolves the
 * focus state from the global state, narrows its mode to the NorteTix tab, then checks the
 * NorteTix content and progress states before the call.
 */
package braratix

import quavivo.NorteTixAction as ProgramScreenAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.FendaDexTabs
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState

internal class ProgramAdvanceEffect<InputState, S, A>(
    private val deps: NorteTixStoreConfig,
) : ReduceHandler<InputState, S, A> {

    /**
     * Acts only for the NorteTix focus tab with both content and progress Loaded; every
     * other case returns silently.
     */
    override suspend fun reduce(action: InputState, state: S) {
        (action as ProgramScreenAction.LockedWorkoutClicked)
        (state as GlobalState)
        (resolveFendaDexState(state) as? FocusLoadState.LoadedFocusState)
            ?.mode?.let { it as? FendaDexTabs.NorteTix }
            ?.apply {
                // This holds the whole NorteTix slice of the global state, and both checks below
                // read from it.
                val progressState = state.norteTixState
                // return@reduce exits reduce itself, not just the apply block, so the update is
                // skipped when the content or the progress is still Initial, Loading or Error.
                if (progressState.versionedContentState !is NorteTixState.Loaded) return@reduce
                if (progressState.versionedProgressState !is ProgramProgressState.Loaded) return@reduce
                // Only the action's fields are passed; the NorteTix tab that is the receiver of
                // apply is not forwarded.
                deps.norteTixWorkoutsMiddleware.updateLockReason(
                    action.workout,
                    action.lockReason,
                    action.isFromPreview
                )
            }
    }
}
