/*
 * Bound to CancelClicked in ProfileEffects. It reads neither the action nor the state and only
 * asks the profile handler to show the discard dialog.
 */
package app.profile.redux

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler

internal class LogOutClickedEffects(
    private val middleware: ProfileEffects,
) : ReduceHandler<CancelClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CancelClicked, state: GlobalState) {
        middleware.middleware.showDiscardDialog()
    }
}
