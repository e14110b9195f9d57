/*
 * On the intensity Launch action, passes the NorteTix focus tab to the misc middleware's
 * onFeatureSelected, but only once the program settings have loaded as well.
 */
package braratix

import quavivo.NorteTixAction as ProgramScreenAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.FendaDexTabs
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState

internal class FocusedProgramEffect2<InputState, S, A>(
    private val deps: NorteTixStoreConfig,
) : ReduceHandler<InputState, S, A> {

    /**
     * Runs only when feature focus is loaded and its mode is NorteTix; otherwise the let
     * block is skipped.
     */
    override suspend fun reduce(action: InputState, state: S) {
        (action as ProgramScreenAction.IntensityAction.Launch)
        (state as GlobalState)
        ((resolveFendaDexState(state) as? FocusLoadState.LoadedFocusState)
            ?.mode as? FendaDexTabs.NorteTix)?.let {
            // return@reduce leaves the whole reduce, so with settings in any state other than
            // Loaded the feature selection is dropped rather than deferred.
            if (state.norteTixState.settingsState
                !is ProgramSettingsState.Loaded) return@reduce
            // Here it is the FendaDexTabs.NorteTix mode value, not the focus state or the action.
            deps.norteTixMiscMiddleware.onFeatureSelected(it)
        }
    }
}
