/*
 * Handles a GlobalState by passing its NorteTix content state to the misc middleware's
 * onPlanOpened; the hard cast requires that content to be NorteTixState.Loaded already.
 */
package braratix

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler

internal class ContentSaveEffect<InputState>(
    private val deps: NorteTixStoreConfig,
) : StateHandler<InputState> {

    override suspend fun handle(state: InputState) {
        (state as GlobalState)
        deps.norteTixMiscMiddleware.onPlanOpened(
            state.norteTixState.versionedContentState
                    as NorteTixState.Loaded
        )
    }
}
