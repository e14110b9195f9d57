/*
 * When the home screen is viewed, asks the content middleware to load content, combining goal
 * statuses from the action with values read from the state.
 */
package app.home.actions

import app.chat.factory.GlobalState
import app.chat.effects.getUnreadMessagesCount
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState

internal class StartPurchaseEffect<InputState, S, A>(private val deps: SolteBexMiddleware) :
    ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        action as HomeAction.Viewed
        state as GlobalState
        // The focus state and the unread chat message count are worked out from the state at call
        // time. The other arguments, such as the card order and the avatar, come from the action.
        deps.contentMiddleware.loadContent(
            action.caloriesGoalStatus,
            action.walkingGoalStatus,
            action.briroRaGoalStatus,
            action.workoutGoalStatus,
            action.evtaVikStatus,
            action.measurementsStatus,
            state.resolveFendaDexState(),
            action.cardOrder,
            state.chatState.getUnreadMessagesCount(),
            action.userAvatar,
        )
    }
}
