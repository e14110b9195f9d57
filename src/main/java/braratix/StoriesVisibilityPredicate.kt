/*
 * Stories are visible only when the focus state is loaded, the stories history and the program
 * content are loaded, and the stories kind is ProgramRefreshKind.
 */
package braratix

import app.chat.factory.GlobalState
import app.stories.StoriesState2
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState

internal class StoriesVisibilityPredicate : (GlobalState) -> Boolean {
    override fun invoke(globalState: GlobalState): Boolean {

        val isFeatureSubscribedAction =
            resolveFendaDexState(globalState) is FocusLoadState.LoadedFocusState

        // Any other kind, such as ProgramResetKind or the ProgramSyncKind default, hides the
        // stories even when everything else is loaded.
        val isShown =
            globalState.storiesState.historyState is StoriesState2.Loaded &&
                globalState.norteTixState.versionedContentState is NorteTixState.Loaded &&
                globalState.norteTixState.norteTixStoriesState is ProgramEffectKind.ProgramRefreshKind

        // Both values are computed first, so resolveFendaDexState runs even when isShown is
        // false.
        return isFeatureSubscribedAction && isShown
    }
}
