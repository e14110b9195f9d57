/*
 * Returns true only when remote configs, the program content and the resolved focus state are all
 * loaded. Because && short-circuits, resolveFendaDexState runs only when the first two conditions
 * hold.
 */
package braratix

import app.chat.factory.GlobalState
import app.remoteconfig2.ConfigState
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState

internal class StoriesEnabledPredicate : (GlobalState) -> Boolean {
    override fun invoke(globalState: GlobalState): Boolean {


        return globalState.remoteConfigState.remoteConfigsState is ConfigState.Loaded
            && globalState.norteTixState.versionedContentState is NorteTixState.Loaded
            && resolveFendaDexState(globalState) is FocusLoadState.LoadedFocusState

    }
}
