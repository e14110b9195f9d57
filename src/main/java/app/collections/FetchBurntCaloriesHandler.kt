package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ConditionalEffectHandler

/**
 * Starts the burnt calories sync to Health Connect each time its burnt calories read/write permissions change; [value] is the (read, write) pair, null while Health Connect is not set up.
 */
class FetchBurntCaloriesHandler(
    private val owner: WorkoutSideEffects,
) : ConditionalEffectHandler<Pair<Boolean?, Boolean?>?, GlobalState> {
    override suspend fun handle(value: Pair<Boolean?, Boolean?>?, state: GlobalState) {
        if (value?.first != true) return
        owner.trainingsCoreMiddleware.syncBurntCaloriesToHealthConnect()
    }
}
