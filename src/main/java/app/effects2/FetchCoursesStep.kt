/*
 * Handles dismissal of the notifications access settings by forwarding it to the bracelets
 * middleware's dismissNotificationsAccessSettings; no field of the action or state is read.
 */
package app.effects2

import analytics.bracelet.BraceletsNotificationsAction
import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class FetchCoursesStep<
    InputState,
    S,
    A,
    >(
    val owner: BraceletSideEffects,
) : ReduceHandler<BraceletsNotificationsAction.DismissNotificationsAccessSettings, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BraceletsNotificationsAction.DismissNotificationsAccessSettings, state: GlobalState) {
        owner.braceletsMiddleware.dismissNotificationsAccessSettings()
    }
}
