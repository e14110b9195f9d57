package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ConditionalEffectHandler

/**
 * Starts the exercises sync to Health Connect each time its exercises read/write permissions change; [value] is the (read, write) pair, null while Health Connect is not set up.
 */
class RequestReadPermissionHandler(
    private val owner: WorkoutSideEffects,
) : ConditionalEffectHandler<Pair<Boolean?, Boolean?>?, GlobalState> {
    override suspend fun handle(value: Pair<Boolean?, Boolean?>?, state: GlobalState) {
        if (value?.first != true) return
        owner.trainingsCoreMiddleware.syncExercisesToHealthConnect()
    }
}
