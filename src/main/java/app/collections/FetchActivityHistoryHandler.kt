package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ConditionalEffectHandler

/**
 * Reloads today's activity history each time a user is loaded.
 */
class FetchActivityHistoryHandler(
    private val owner: WorkoutSideEffects,
) : ConditionalEffectHandler<Long?, GlobalState> {
    override suspend fun handle(value: Long?, state: GlobalState) {
        if (value == null) return
        owner.activityHistoryMiddleware.loadTodayActivityHistory()
    }
}
