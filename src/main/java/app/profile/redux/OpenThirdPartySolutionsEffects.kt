/*
 * Handler for LimitationsConsentBackClicked that saves the current consents state together with
 * the loaded user properties.
 */
package app.profile.redux

import app.chat.factory.GlobalState
import profilesync.LoadState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler

internal class OpenThirdPartySolutionsEffects(
    private val middleware: ProfileEffects,
) : ReduceHandler<LimitationsConsentBackClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: LimitationsConsentBackClicked,
        state: GlobalState,
    ) {
        (state.userState.userPropertiesState as? LoadState.Loaded)?.run {
            // Runs only for LoadState.Loaded, where this is that Loaded value. Any other state
            // skips saving and reports nothing.
            middleware.middleware.saveConsents(state.consentsState, this)
        }
    }
}
