/*
 * Reduces HomeScreenOpened by collecting five slices of the current state and handing them to
 * onPurchase.
 */
package braratix

import redux.ReduxAction
import quavivo.NorteTixAction as ProgramScreenAction
import app.chat.factory.GlobalState as ProgramScreenState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState as selectFendaDex
import app.factories6.toFeatureAccessState

internal class ScheduleEffect(
    private val owner: NorteTixStoreConfig,
) : ReduceHandler<ProgramScreenAction.HomeScreenOpened, ProgramScreenState, ReduxAction> {

    override suspend fun reduce(action: ProgramScreenAction.HomeScreenOpened, state: ProgramScreenState) {
        // No slice is checked for Loaded first, so the middleware gets each state in whatever
        // phase it is in; the focusMode argument comes from toFeatureAccessState, not the focus
        // state.
        owner.norteTixMiscMiddleware.onPurchase(
            fendaDexState = state.selectFendaDex(),
            focusMode = state.toFeatureAccessState(),
            storiesState = state.storiesState.historyState,
            versionedContentState = state.norteTixState.versionedContentState,
            purchaseState = state.billingState.purchaseState,
        )
    }
}
