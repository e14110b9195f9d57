/*
 * On the screen-viewed action, reports an event through the workouts middleware. This happens only
 * when the focus state is loaded and its mode is the NorteTix tab.
 */
package braratix

import redux.ReduxAction
import quavivo.NorteTixAction as ProgramScreenAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.fendadex.FendaDexTabs
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState

internal class ProgramDayEffect<InputState>(
    private val handler: NorteTixStoreConfig,
) : ReduceHandler<ProgramScreenAction.CurrentStageAction.ScreenViewed, InputState, ReduxAction> {

    override suspend fun reduce(
        action: ProgramScreenAction.CurrentStageAction.ScreenViewed,
        state: InputState,
    ) {
        // The cast throws if the store's state is not a GlobalState.
        val globalState = state as GlobalState
        val focus = globalState.resolveFendaDexState() as? FocusLoadState.LoadedFocusState ?: return
        // A loaded focus in any other tab mode also skips tracking.
        if (focus.mode !is FendaDexTabs.NorteTix) return

        return with(handler.norteTixWorkoutsMiddleware) {
            // storeState gets the personal program state; userAvatar gets the avatar analytics model.
            trackEvent(
                storeState = globalState.norteTixState,
                userAvatar = action.userAvatarAnalyticsModel,
            )
        }
    }
}
