/*
 * Reduces OpenProgramRestartFlow by reading the resolved FendaDex focus state and, in NorteTix
 * mode, forwarding the program's loaded content, progress and settings to onPlanProgress.
 */
package braratix

import redux.ReduxAction
import quavivo.NorteTixAction as ProgramScreenAction
import app.chat.factory.GlobalState as ProgramScreenState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.fendadex.FendaDexTabs
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState as selectFendaDex

internal class FocusedWorkoutEffect2(
    private val owner: NorteTixStoreConfig,
) : ReduceHandler<ProgramScreenAction.OpenProgramRestartFlow, ProgramScreenState, ReduxAction> {

    override suspend fun reduce(action: ProgramScreenAction.OpenProgramRestartFlow, state: ProgramScreenState) {
        // A focus state that is not LoadedFocusState gives a null mode, which fails the type check
        // below, so the action is ignored.
        val mode = (state.selectFendaDex() as? FocusLoadState.LoadedFocusState)?.mode

        // Only the mode's type matters here; unlike the click handler, the mode value is not
        // passed on.
        if (mode is FendaDexTabs.NorteTix) {
            val norteTix = state.norteTixState

            // Progress is reported only in NorteTix mode with content, progress and
            // settings all loaded; otherwise nothing is called.
            val content =
                norteTix.versionedContentState as? NorteTixState.Loaded ?: return
            val progress =
                norteTix.versionedProgressState as? ProgramProgressState.Loaded ?: return
            val settings = norteTix.settingsState as? ProgramSettingsState.Loaded ?: return

            // The three arguments are the smart-cast Loaded instances, so the middleware never
            // receives a loading or failed state.
            owner.norteTixMiscMiddleware.onPlanProgress(content, progress, settings)
        }
    }
}
