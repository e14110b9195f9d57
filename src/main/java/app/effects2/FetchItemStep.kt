package app.effects2

import analytics.bracelet.BraceletsNotificationsAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class FetchItemStep<InputState, S, A>(
    val owner: BraceletSideEffects
) : ReduceHandler<
    InputState,
    S,
    BraceletsNotificationsAction.AllowNotificationsAccessChanged,
    GlobalState
    > {
    override suspend fun reduce(
        action: BraceletsNotificationsAction.AllowNotificationsAccessChanged,
        state: GlobalState
    ) {
        // Forwards only whether notification access is now allowed; state is not consulted.
        owner.notificationsMiddleware.onNotificationsAccessChanged(
            action.isAllowed
        )
    }
}
