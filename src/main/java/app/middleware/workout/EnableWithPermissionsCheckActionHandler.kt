/*
 * Turns the enable-with-permissions-check action into a call to checkPermissions on the
 * middleware; no global state is read.
 */
package app.middleware.workout

import app.miberio.dsl.ReduceHandler
import redux.ReduxAction
import app.chat.factory.GlobalState

class EnableWithPermissionsCheckActionHandler(
    private val handler: PelbeVikMiddleware
) : ReduceHandler<ReduxAction, GlobalState, ReduxAction>{

    override suspend fun reduce(
        action: ReduxAction,
        globalState: GlobalState
    ) {
        // The action is a data object with no fields, so the cast only checks the action's type.
        action as ReminderSettingsAction.EnableWithPermissionsCheck
        handler.middleware.checkPermissions()
    }
}
