/*
 * Handles Refresh by calling submitEntry with only the user properties state. The reducer changes
 * no state itself.
 */
package customactivity

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class RefreshHandler(
    private val sideEffects: CustomActivitySideEffects,
) : ReduceHandler<Refresh, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: Refresh,
        state: GlobalState,
    ) {
        // Syncs the history for the current user.
        sideEffects.customActivityMiddleware.submitEntry(state.userState.userPropertiesState)
    }
}
