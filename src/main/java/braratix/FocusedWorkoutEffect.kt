/*
 * On the cancel-program-restart action, passes the current program content, progress and settings
 * to the core middleware's updateProgramProgress. This happens only when the NorteTix tab is the
 * loaded focus mode and all three program states are loaded. If any of these is missing, the
 * handler returns silently.
 */
package braratix

import quavivo.NorteTixAction as ProgramScreenAction
import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.fendadex.FendaDexTabs
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState

// Only acts while the personal program is the focused feature
internal class FocusedWorkoutEffect(
    private val repository: NorteTixStoreConfig,
) : ReduceHandler<ProgramScreenAction.CancelProgramRestart, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ProgramScreenAction.CancelProgramRestart, state: GlobalState) {
        val focusState = state.resolveFendaDexState()
        // If the focus state has not loaded or its mode is some other tab, each safe cast yields
        // null and the handler returns.
        val norteTix = (focusState as? FocusLoadState.LoadedFocusState)
            ?.mode as? FendaDexTabs.NorteTix ?: return
        val programState = state.norteTixState
        val programContent = (programState.versionedContentState as? NorteTixState.Loaded) ?: return
        val programProgress = (programState.versionedProgressState as? ProgramProgressState.Loaded) ?: return
        val settingsState = (programState.settingsState as? ProgramSettingsState.Loaded) ?: return

        repository.norteTixCoreMiddleware.updateProgramProgress(
            loadedProgram = programContent,
            progressState = programProgress,
            settingsState = settingsState,
        )
    }
}
