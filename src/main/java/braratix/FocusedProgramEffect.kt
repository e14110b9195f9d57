/*
 * State handler that resolves the focus state from the global state on each call. Only when that
 * focus is loaded does it pass the remote config state, the versioned content state and the focus
 * to the misc middleware's focus handler.
 */
package braratix

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState

/**
 * Side effect for [NorteTixStoreConfig] that runs only while the feature focus state is loaded.
 */
internal class FocusedProgramEffect<InputState>(
    private val handler: NorteTixStoreConfig,
) : StateHandler<InputState> {

    override suspend fun handle(
        state: InputState,
    ) {
        val globalState = state as GlobalState
        // Any focus state other than LoadedFocusState ends the call before the middleware is
        // reached.
        val focus = globalState.resolveFendaDexState() as? FocusLoadState.LoadedFocusState ?: return

        with(handler.norteTixMiscMiddleware) {
            onFendaDexAction(
                newFeatureTogglesState = globalState.remoteConfigState,
                versionedContentState = globalState.norteTixState.versionedContentState,
                fendaDexState = focus,
            )
        }
    }
}
