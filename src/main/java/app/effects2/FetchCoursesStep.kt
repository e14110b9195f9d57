package app.effects2

import analytics.bracelet.BraceletScreenEvent
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class FetchCoursesStep<
    InputState,
    S,
    A,
    >(
    val owner: BraceletSideEffects,
) : ReduceHandler<BraceletScreenEvent.DismissNotificationsAccessSettings, GlobalState> {
    override suspend fun reduce(action: BraceletScreenEvent.DismissNotificationsAccessSettings, state: GlobalState) {
        // Goes through braceletsMiddleware, not the user interactions middleware; no action or
        // state data is used.
        owner.braceletsMiddleware.dismissNotificationsAccessSettings()
    }
}
