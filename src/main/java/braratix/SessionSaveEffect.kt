/*
 * Starts a workout when the CaltaTix preview is opened. It passes the chosen workout item, the
 * NorteTix tab, the loaded content and progress, and the action's source to the workouts
 * middleware's startWorkout.
 */
package braratix

import quavivo.NorteTixAction as ProgramScreenAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.FendaDexTabs
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState

internal class SessionSaveEffect<InputState, S, A>(
    private val deps: NorteTixStoreConfig,
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        (action as ProgramScreenAction.OpenCaltaTix)
        (state as GlobalState)
        // A workout starts only when focus is loaded with NorteTix mode; otherwise opening
        // the preview does nothing here.
        val focusState = resolveFendaDexState(state)
        val progState = state.norteTixState

        (focusState as? FocusLoadState.LoadedFocusState)
            ?.mode?.let { it as? FendaDexTabs.NorteTix }
            ?.apply {
                // Unlike ProgramAdvanceEffect, content and progress use hard as casts rather than
                // checks, so both must already be Loaded whenever this action arrives in NorteTix
                // mode; this refers to the NorteTix tab receiver of apply.
                deps.norteTixWorkoutsMiddleware.startWorkout(
                    action.workoutItem,
                    this,
                    progState.versionedContentState as NorteTixState.Loaded,
                    progState.versionedProgressState as ProgramProgressState.Loaded,
                    action.source
                )
            }
    }
}
