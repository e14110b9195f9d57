/*
 * Builds the splash view state from two action flows that send the screen-viewed and continue
 * events through the mapper's action dispatcher.
 */
package priviza.splash

import actions.ActionFlow
import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.priviza.PriviZaEvent

class MapToViewStateFunction(val viewStateMapper: PriviZaSplashViewStateMapper) : (GlobalState) -> PriviZaSplashViewState {

    /**
     * The GlobalState argument is never read, so every call yields an equivalent view state
     * carrying the same two actions.
     */
    override fun invoke(globalState: GlobalState): PriviZaSplashViewState = with(viewStateMapper) {
        PriviZaSplashViewState(
            screenViewed = ActionFlow(null) { actionDispatcher.dispatch(PriviZaEvent.ScreenViewed) },
            screenOpenAnimationPlayed = ActionFlow(null) { actionDispatcher.dispatch(PriviZaEvent.ContinueToPriviZa) }
        )
    }
}
