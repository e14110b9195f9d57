/*
 * Decides from the global state whether the coach feature is visible.
 */
package coach.personal

import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState
import offlinemode.OfflineModeState
import profilesync.isB2bState
import app.chat.factory.GlobalState

class ZaltaDexVisibilityPredicate : (GlobalState) -> Boolean {

    /**
     * All four checks must pass: a B2B user, offline mode loaded and switched on, and a loaded
     * focus state whose mode hasCoach. Because && short-circuits, the cast runs only after the
     * is-check succeeds.
     */
    override fun invoke(globalState: GlobalState): Boolean =
        globalState.userState.userPropertiesState.isB2bState() &&
            globalState.offlineModeState.let { it is OfflineModeState.Loaded && it.isOfflineMode } &&
            globalState.resolveFendaDexState() is FocusLoadState.LoadedFocusState &&
            (globalState.resolveFendaDexState() as FocusLoadState.LoadedFocusState).mode.hasCoach()
}
